package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import b.b.b_2;
import c.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.module.contract.MineInfoModel2;
import com.obvotix.midou.module.contract.MineInfoView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds six providers for MineInfoPresenter and resolves none of them before get() is called.
 */
public final class MineInfoPresenterFactory implements b_2<MineInfoPresenter> {
  private final a_2<MineInfoModel2> modelProvider;

  private final a_2<MineInfoView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public MineInfoPresenterFactory(
      a_2<MineInfoModel2> modelProvider,
      a_2<MineInfoView> viewProvider,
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
   * A new presenter on every call. The model and view go to the constructor, and the other four
   * fields are assigned afterwards, so they are null inside the constructor.
   */
  @Override
  public MineInfoPresenter get() {
    MineInfoPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    MineInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    MineInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor.
   */
  public static MineInfoPresenterFactory create(
      a_2<MineInfoModel2> modelProvider,
      a_2<MineInfoView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new MineInfoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs the presenter with no field injection.
   */
  public static MineInfoPresenter newInstance(MineInfoModel2 model, MineInfoView view) {
    return new MineInfoPresenter(model, view);
  }
}
