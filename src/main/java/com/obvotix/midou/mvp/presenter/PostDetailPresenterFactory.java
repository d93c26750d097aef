/*
 * Builds PostDetailPresenter instances as a Dagger Factory that holds six providers. Each get()
 * constructs the presenter from an IPostDetailModel and a PostDetailView, then fills four fields
 * through PostDetailPresenterInjector. create() and providePostDetailPresenter() give the same
 * construction without calling get().
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.model.IPostDetailModel;
import com.obvotix.midou.contract.view.PostDetailView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于构建{@link PostDetailPresenter} 实例对象
 *
 */
public final class PostDetailPresenterFactory implements Factory<PostDetailPresenter> {
  private final Provider<IPostDetailModel> modelProvider;
  /**
   * Supplies the PostDetailView that is passed as the presenter's second constructor argument.
   */
  private final Provider<PostDetailView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  public PostDetailPresenterFactory(
          Provider<IPostDetailModel> modelProvider,
          Provider<PostDetailView> repositoryProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<AppManager> appManagerProvider,
          Provider<ImageLoader> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;

  }

  /**
   * Lists ImageLoader before AppManager, the reverse of the constructor's order. The call below
   * puts each provider into its matching slot, and the differing Provider types make a swap a
   * compile error.
   */
  public static PostDetailPresenterFactory create(
          Provider<IPostDetailModel> modelProvider,
          Provider<PostDetailView> repositoryProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    return new PostDetailPresenterFactory(
            modelProvider,
            repositoryProvider,
            errorHandlerProvider,
            applicationProvider,
            appManagerProvider,
            imageLoaderProvider);
  }

  /**
   * Only the constructor runs. The error handler, application, ImageLoader and AppManager stay unset on a
   * presenter built here.
   */
  public static PostDetailPresenter providePostDetailPresenter(
          IPostDetailModel model,
          PostDetailView repository) {
    return new PostDetailPresenter(model, repository);
  }

  @Override
  public PostDetailPresenter get() {
    // Every call builds a new presenter; the factory keeps no instance between calls, and each
    // provider is asked once.
    PostDetailPresenter presenter =
        providePostDetailPresenter(
                modelProvider.get(),
                repositoryProvider.get());
    // Runs after construction, so the PostDetailPresenter constructor sees the error handler,
    // Application, AppManager and ImageLoader still unset. Each setter writes only its own field.
    PostDetailPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    PostDetailPresenterInjector.injectApplication(presenter, applicationProvider.get());
    PostDetailPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    PostDetailPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());

    return presenter;
  }
}
