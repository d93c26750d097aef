/*
 * Builds HomePostPresenter instances as a Dagger Factory. The constructor stores six providers.
 * Each get() pulls an IHomePostModel and a HomePostView, constructs the presenter with them, and
 * then hands it to HomePostPresenterInjector to set four more fields. The static create() and
 * provideHomePostPresenter() methods let callers build the factory, or a bare presenter, without
 * going through get().
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.model.IHomePostModel;
import com.obvotix.midou.contract.view.HomePostView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于构建{@link HomePostPresenter} 实例对象
 *
 *
 */
public final class HomePostPresenterFactory implements Factory<HomePostPresenter> {
  private final Provider<IHomePostModel> modelProvider;
  /**
   * Supplies the HomePostView that is passed as the presenter's second constructor argument.
   */
  private final Provider<HomePostView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  public HomePostPresenterFactory(
          Provider<IHomePostModel> modelProvider,
          Provider<HomePostView> repositoryProvider,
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
   * Takes the ImageLoader provider before the AppManager provider, which is the reverse of the
   * constructor's order, and passes each one into its own constructor slot. The two Provider types
   * differ, so a call site that swaps them fails to compile.
   */
  public static HomePostPresenterFactory create(
          Provider<IHomePostModel> modelProvider,
          Provider<HomePostView> repositoryProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    return new HomePostPresenterFactory(
            modelProvider,
            repositoryProvider,
            errorHandlerProvider,
            applicationProvider,
            appManagerProvider,
            imageLoaderProvider);
  }

  /**
   * Calls the constructor alone. A presenter made here has no error handler, application, ImageLoader or
   * AppManager until the HomePostPresenterInjector methods run.
   */
  public static HomePostPresenter provideHomePostPresenter(
          IHomePostModel model,
          HomePostView repository) {
    return new HomePostPresenter(model, repository);
  }

  @Override
  public HomePostPresenter get() {
    // Every call constructs a new presenter; the factory keeps no instance between calls, so only
    // the providers decide what is shared.
    HomePostPresenter presenter =
        provideHomePostPresenter(
                modelProvider.get(),
                repositoryProvider.get());
    // Field injection runs after the constructor returns, so the presenter's constructor cannot
    // rely on these four fields. Each provider's get() is called once per call to this method.
    HomePostPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    HomePostPresenterInjector.injectApplication(presenter, applicationProvider.get());
    HomePostPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    HomePostPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());

    return presenter;
  }
}
