/*
 * Supplies H5Presenter instances to Dagger. get() constructs the presenter from an H5Model and an
 * H5View through newInstance. It then hands the error handler, application, app manager and image
 * loader to static methods on H5PresenterInjector, one call per field. Those four setters run
 * after the constructor, and all six providers are queried afresh on each get().
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.mvp.model.H5Model;
import com.obvotix.midou.contract.view.H5View;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class H5PresenterFactory implements Factory<H5Presenter> {
  private final Provider<H5Model> modelProvider;

  /**
   * Supplies the H5View given to the presenter as its second constructor argument.
   */
  private final Provider<H5View> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public H5PresenterFactory(Provider<H5Model> modelProvider, Provider<H5View> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Accepts the image-loader provider ahead of the app-manager provider and restores constructor
   * order in the call below. The two have different Provider types, so a mismatched call site is
   * rejected at compile time.
   */
  public static H5PresenterFactory create(Provider<H5Model> modelProvider,
      Provider<H5View> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new H5PresenterFactory(modelProvider, serviceProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Builds the presenter from model and view only; unlike get(), it performs no field injection.
   */
  public static H5Presenter newInstance(H5Model model, H5View service) {
    return new H5Presenter(model, service);
  }

  @Override
  public H5Presenter get() {
    // Each provider is called exactly once per get(); whether that yields a new or a reused object
    // is up to the provider passed in.
    H5Presenter instance = newInstance(modelProvider.get(), serviceProvider.get());
    H5PresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    H5PresenterInjector.injectApplication(instance, applicationProvider.get());
    H5PresenterInjector.injectAppManager(instance, appManagerProvider.get());
    H5PresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
