package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import b.b.b_2;
import c.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.module.contract.SiftModel;
import com.obvotix.midou.module.contract.SiftView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds six providers for SiftPresenter and reads none of them until get() is called.
 */
public final class SiftPresenterFactory implements b_2<SiftPresenter> {
  private final a_2<SiftModel> modelProvider;

  private final a_2<SiftView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public SiftPresenterFactory(
      a_2<SiftModel> modelProvider,
      a_2<SiftView> viewProvider,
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
   * Every call builds a fresh presenter. The error handler, application, image loader and app
   * manager are set after the constructor, so they are null inside it.
   */
  @Override
  public SiftPresenter get() {
    SiftPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    SiftPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SiftPresenterInjector.injectApplication(instance, applicationProvider.get());
    SiftPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SiftPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same arguments and order as the constructor. The providers are only stored.
   */
  public static SiftPresenterFactory create(
      a_2<SiftModel> modelProvider,
      a_2<SiftView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new SiftPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter without injecting any field.
   */
  public static SiftPresenter newInstance(SiftModel model, SiftView view) {
    return new SiftPresenter(model, view);
  }
}
