/*
 * Provides SiftRecommendPresenter objects through Dagger's Factory interface. Its six providers
 * have two roles. The SiftRecommendContract model and SiftRecommendView view go into the
 * constructor. The error handler, application, image loader and app manager are written into the
 * presenter's package-private fields by SiftRecommendPresenterInjector. create() and the public
 * constructor are equivalent, and newInstance() builds without injection.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.model.SiftRecommendContract;
import com.obvotix.midou.contract.view.SiftRecommendView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SiftRecommendPresenterFactory implements Factory<SiftRecommendPresenter> {
  /**
   * Only this provider and viewProvider are consulted for construction; the other four are
   * consulted afterwards in get().
   */
  private final Provider<SiftRecommendContract> modelProvider;

  private final Provider<SiftRecommendView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SiftRecommendPresenterFactory(
      Provider<SiftRecommendContract> modelProvider,
      Provider<SiftRecommendView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SiftRecommendPresenter get() {
    // A new presenter is created on every get(), and with it fresh paging state starting at page
    // 1.
    SiftRecommendPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The error handler must be injected before the view triggers loadPosts, since that method
    // passes mErrorHandler to its subscriber.
    SiftRecommendPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SiftRecommendPresenterInjector.injectApplication(instance, applicationProvider.get());
    SiftRecommendPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SiftRecommendPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SiftRecommendPresenterFactory create(
      Provider<SiftRecommendContract> modelProvider,
      Provider<SiftRecommendView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SiftRecommendPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Bypasses injection, so mErrorHandler remains null until the injector runs; calling loadPosts
   * on such an instance hands a null handler to the subscriber.
   */
  public static SiftRecommendPresenter newInstance(
      SiftRecommendContract model, SiftRecommendView view) {
    return new SiftRecommendPresenter(model, view);
  }
}
