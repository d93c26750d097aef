/*
 * Builds PhoneAttrPresenter instances as a Dagger Factory. The constructor stores six providers.
 * Each get() constructs the presenter from a PhoneAttrModel and a PhoneAttrModule, then sets its
 * error handler, Application, AppManager and ImageLoader through PhoneAttrPresenterInjector.
 * create() and providePhoneAttrPresenter() allow the same construction without calling get().
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.mvp.model.PhoneAttrModel;
import com.obvotix.midou.contract.view.PhoneAttrModule;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于构建{@link PhoneAttrPresenter} 实例对象
 *
 *
 */
public final class PhoneAttrPresenterFactory implements Factory<PhoneAttrPresenter> {
  private final Provider<PhoneAttrModel> modelProvider;
  /**
   * Supplies the PhoneAttrModule that is given to the presenter as its second constructor
   * argument.
   */
  private final Provider<PhoneAttrModule> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  public PhoneAttrPresenterFactory(
          Provider<PhoneAttrModel> modelProvider,
          Provider<PhoneAttrModule> repositoryProvider,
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
   * Takes ImageLoader before AppManager, the reverse of the constructor's order, and passes each
   * one to its matching constructor slot. The distinct Provider types mean a swap fails to
   * compile.
   */
  public static PhoneAttrPresenterFactory create(
          Provider<PhoneAttrModel> modelProvider,
          Provider<PhoneAttrModule> repositoryProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    return new PhoneAttrPresenterFactory(
            modelProvider,
            repositoryProvider,
            errorHandlerProvider,
            applicationProvider,
            appManagerProvider,
            imageLoaderProvider);
  }

  /**
   * Runs the constructor only, leaving the error handler, Application, AppManager and ImageLoader
   * unset until PhoneAttrPresenterInjector fills them in.
   */
  public static PhoneAttrPresenter providePhoneAttrPresenter(
          PhoneAttrModel model,
          PhoneAttrModule repository) {
    return new PhoneAttrPresenter(model, repository);
  }

  @Override
  public PhoneAttrPresenter get() {
    // Each call constructs a fresh presenter and asks each provider once.
    PhoneAttrPresenter presenter =
        providePhoneAttrPresenter(
                modelProvider.get(),
                repositoryProvider.get());
    // Injection runs after the constructor has returned, so the PhoneAttrPresenter constructor
    // cannot use these four fields.
    PhoneAttrPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    PhoneAttrPresenterInjector.injectApplication(presenter, applicationProvider.get());
    PhoneAttrPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    PhoneAttrPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());

    return presenter;
  }
}
