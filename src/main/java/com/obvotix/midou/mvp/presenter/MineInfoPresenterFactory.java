/*
 * Creates MineInfoPresenter objects behind Dagger's Factory interface. The constructor only stores
 * six providers. get() draws the MineInfoModel2 and MineInfoView for the presenter's constructor.
 * It then draws the error handler, application, image loader and app manager and writes them in
 * through MineInfoPresenterInjector. create() is a static equivalent of the constructor, and
 * newInstance() stops after construction.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.core.contract.MineInfoModel2;
import com.obvotix.midou.core.contract.MineInfoView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineInfoPresenterFactory implements Factory<MineInfoPresenter> {
  /**
   * No provider is asked for a value until get() runs; the constructor only keeps the references.
   */
  private final Provider<MineInfoModel2> modelProvider;

  private final Provider<MineInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineInfoPresenterFactory(
      Provider<MineInfoModel2> modelProvider,
      Provider<MineInfoView> viewProvider,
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
  public MineInfoPresenter get() {
    // Construction precedes injection because the injector needs an existing presenter to assign
    // to, and each get() yields a new one.
    MineInfoPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    MineInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    MineInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MineInfoPresenterFactory create(
      Provider<MineInfoModel2> modelProvider,
      Provider<MineInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineInfoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Used by get() for the construction step; calling it alone leaves the four injected fields
   * unset by this factory.
   */
  public static MineInfoPresenter newInstance(MineInfoModel2 model, MineInfoView view) {
    return new MineInfoPresenter(model, view);
  }
}
