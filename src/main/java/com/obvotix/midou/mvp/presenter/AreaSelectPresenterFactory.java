package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import b.b.b_2;
import c.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.module.contract.AreaSelectModel;
import com.obvotix.midou.module.contract.AreaSelectView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds six providers for AreaSelectPresenter and reads none of them until get() is called.
 */
public final class AreaSelectPresenterFactory implements b_2<AreaSelectPresenter> {
  private final a_2<AreaSelectModel> modelProvider;

  private final a_2<AreaSelectView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public AreaSelectPresenterFactory(
      a_2<AreaSelectModel> modelProvider,
      a_2<AreaSelectView> viewProvider,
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
   * Every call constructs a new presenter, then fills four fields through
   * AreaSelectPresenterInjector. Those fields are still null while the constructor runs.
   */
  @Override
  public AreaSelectPresenter get() {
    AreaSelectPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    AreaSelectPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AreaSelectPresenterInjector.injectApplication(instance, applicationProvider.get());
    AreaSelectPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AreaSelectPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the arguments in the same order.
   */
  public static AreaSelectPresenterFactory create(
      a_2<AreaSelectModel> modelProvider,
      a_2<AreaSelectView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new AreaSelectPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter without setting any injected field.
   */
  public static AreaSelectPresenter newInstance(AreaSelectModel model, AreaSelectView view) {
    return new AreaSelectPresenter(model, view);
  }
}
