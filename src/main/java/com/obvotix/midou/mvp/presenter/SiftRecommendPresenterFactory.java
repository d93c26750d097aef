package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import b.b.b_2;
import c.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.module.contract.SiftRecommendContract;
import com.obvotix.midou.module.contract.SiftRecommendView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds six providers for SiftRecommendPresenter and calls none of them until get() is called.
 */
public final class SiftRecommendPresenterFactory implements b_2<SiftRecommendPresenter> {
  private final a_2<SiftRecommendContract> modelProvider;

  private final a_2<SiftRecommendView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public SiftRecommendPresenterFactory(
      a_2<SiftRecommendContract> modelProvider,
      a_2<SiftRecommendView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call builds a fresh presenter, so its mIsFirstLoad and pageIndex start over. The error
   * handler and the other three fields are set after the constructor returns.
   */
  @Override
  public SiftRecommendPresenter get() {
    SiftRecommendPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    SiftRecommendPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SiftRecommendPresenterInjector.injectApplication(instance, applicationProvider.get());
    SiftRecommendPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SiftRecommendPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same arguments and order as the constructor. The providers are only stored here.
   */
  public static SiftRecommendPresenterFactory create(
      a_2<SiftRecommendContract> modelProvider,
      a_2<SiftRecommendView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new SiftRecommendPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Runs no injection, so mErrorHandler stays null until it is set.
   */
  public static SiftRecommendPresenter newInstance(
      SiftRecommendContract model, SiftRecommendView view) {
    return new SiftRecommendPresenter(model, view);
  }
}
