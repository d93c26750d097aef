package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import b.b.b_2;
import c.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.module.contract.AboutUsModel;
import com.obvotix.midou.module.contract.AboutUsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds six providers for AboutUsPresenter and reads none of them until get() is called.
 */
public final class AboutUsPresenterFactory implements b_2<AboutUsPresenter> {
  private final a_2<AboutUsModel> modelProvider;

  private final a_2<AboutUsView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public AboutUsPresenterFactory(
      a_2<AboutUsModel> modelProvider,
      a_2<AboutUsView> viewProvider,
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
   * Each call constructs a new presenter from model and view, then fills four fields through
   * AboutUsPresenterInjector. Those fields are null while the constructor runs.
   */
  @Override
  public AboutUsPresenter get() {
    AboutUsPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    AboutUsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutUsPresenterInjector.injectApplication(instance, applicationProvider.get());
    AboutUsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static AboutUsPresenterFactory create(
      a_2<AboutUsModel> modelProvider,
      a_2<AboutUsView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new AboutUsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter only. Its injected fields remain null.
   */
  public static AboutUsPresenter newInstance(AboutUsModel model, AboutUsView view) {
    return new AboutUsPresenter(model, view);
  }
}
