package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import b.b.b_2;
import c.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.mvp.contract.SearchContract;
import com.obvotix.midou.mvp.contract.SearchView;
import com.obvotix.midou.mvp.ui.adapter.PostAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SearchPresenter on each get() call: two constructor arguments, then five field
 * assignments, the last of which is postAdapter.
 */
public final class SearchPresenterFactory implements b_2<SearchPresenter> {
  private final a_2<SearchContract> modelProvider;

  private final a_2<SearchView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<PostAdapter> postAdapterProvider;

  /**
   * Providers are stored unchecked; a null one fails with a NullPointerException only once get()
   * calls it.
   */
  public SearchPresenterFactory(
      a_2<SearchContract> modelProvider,
      a_2<SearchView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider,
      a_2<PostAdapter> postAdapterProvider) {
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
    // The injected fields, postAdapter included, are not yet assigned by this factory while the
    // constructor runs.
    SearchPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    SearchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // postAdapter is injected after the other four fields and comes from its own provider.
    SearchPresenterMembersInjector.injectPostAdapter(instance, postAdapterProvider.get());
    // Each call returns a new presenter; no instance is kept here.
    return instance;
  }

  public static SearchPresenterFactory create(
      a_2<SearchContract> modelProvider,
      a_2<SearchView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider,
      a_2<PostAdapter> postAdapterProvider) {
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
   * Skips all five field injections, so postAdapter and the rest stay unset on the result.
   */
  public static SearchPresenter newInstance(SearchContract model, SearchView repository) {
    return new SearchPresenter(model, repository);
  }
}
