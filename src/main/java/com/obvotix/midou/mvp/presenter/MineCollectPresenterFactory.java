package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import b.b.b_2;
import c.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.module.contract.MineCollectModel2;
import com.obvotix.midou.module.contract.MineCollectView;
import com.obvotix.midou.mvp.ui.adapter.MineCollectAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MineCollectPresenter from seven providers. The providers are stored only, and none is
 * read until get() is called.
 */
public final class MineCollectPresenterFactory implements b_2<MineCollectPresenter> {
  private final a_2<MineCollectModel2> modelProvider;

  private final a_2<MineCollectView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<MineCollectAdapter> adapterProvider;

  public MineCollectPresenterFactory(
      a_2<MineCollectModel2> modelProvider,
      a_2<MineCollectView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider,
      a_2<MineCollectAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Each call creates a new presenter from the model and view, then assigns the five remaining
   * fields. Those fields are null while the constructor runs, so the constructor must not use
   * them.
   */
  @Override
  public MineCollectPresenter get() {
    MineCollectPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // If a provider throws, this stops partway and the presenter is left partly injected.
    MineCollectPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineCollectPresenterInjector.injectApplication(instance, applicationProvider.get());
    MineCollectPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineCollectPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter is the one dependency the other presenter factories do not supply.
    MineCollectPresenterInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same arguments, in the same order, as the constructor.
   */
  public static MineCollectPresenterFactory create(
      a_2<MineCollectModel2> modelProvider,
      a_2<MineCollectView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider,
      a_2<MineCollectAdapter> adapterProvider) {
    return new MineCollectPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider);
  }

  /**
   * Runs no injection. A caller using this directly has to set the package-private fields itself.
   */
  public static MineCollectPresenter newInstance(
      MineCollectModel2 model, MineCollectView view) {
    return new MineCollectPresenter(model, view);
  }
}
