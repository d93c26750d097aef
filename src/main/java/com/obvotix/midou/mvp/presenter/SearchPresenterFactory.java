/*
 * Builds SearchPresenter objects for Dagger. get() constructs the presenter from a SearchContract
 * model and a SearchView, then injects the four shared fields plus a PostAdapter through
 * SearchPresenterMembersInjector. This factory holds seven providers rather than six. All are
 * stored untouched until get(), which reads each one once per call.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.model.SearchContract;
import com.obvotix.midou.contract.view.SearchView;
import com.obvotix.midou.mvp.ui.adapter.PostAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<SearchContract> modelProvider;

  /**
   * Gives the SearchView used as the presenter's second constructor argument.
   */
  private final Provider<SearchView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Extra provider for the list adapter. It is injected as a field, not passed to the constructor.
   */
  private final Provider<PostAdapter> postAdapterProvider;

  public SearchPresenterFactory(
      Provider<SearchContract> modelProvider,
      Provider<SearchView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PostAdapter> postAdapterProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.postAdapterProvider = postAdapterProvider;
  }

  @Override
  public SearchPresenter get() {
    // The constructor runs first and receives only the model and view. None of the five injected
    // fields is set yet.
    SearchPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // The injection order is error handler, application, image loader, app manager and, last, the
    // post adapter. A throwing provider stops the sequence and the presenter is dropped.
    SearchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SearchPresenterMembersInjector.injectPostAdapter(instance, postAdapterProvider.get());
    return instance;
  }

  /**
   * Same seven providers in the same order as the constructor. Returns a new factory and calls no
   * provider.
   */
  public static SearchPresenterFactory create(
      Provider<SearchContract> modelProvider,
      Provider<SearchView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PostAdapter> postAdapterProvider) {
    return new SearchPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        postAdapterProvider);
  }

  /**
   * Direct construction without providers. The post adapter and the other four fields stay unset
   * by this method.
   */
  public static SearchPresenter newInstance(SearchContract model, SearchView repository) {
    return new SearchPresenter(model, repository);
  }
}
