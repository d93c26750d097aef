/*
 * Creates ZxingPresenter instances for Dagger. get() constructs the presenter from a ZxingModel
 * and a ZxingService taken from their providers. It then fills the four m-prefixed framework
 * fields through ZxingPresenterMembersInjector: error handler, application, app manager and image
 * loader. Each get() call asks all six stored providers for a value and returns a newly
 * constructed presenter.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.mvp.model.ZxingModel;
import com.obvotix.midou.contract.view.ZxingService;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZxingPresenterFactory implements Factory<ZxingPresenter> {
  private final Provider<ZxingModel> modelProvider;

  /**
   * Provider of the ZxingService handed to the presenter as its second constructor argument.
   */
  private final Provider<ZxingService> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ZxingPresenterFactory(Provider<ZxingModel> modelProvider,
      Provider<ZxingService> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * The image loader provider is accepted before the app manager provider and then passed in
   * constructor order. A swapped call site fails to compile because the two generic types differ.
   */
  public static ZxingPresenterFactory create(Provider<ZxingModel> modelProvider,
      Provider<ZxingService> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZxingPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Returns a presenter with only its model and service set; the four injected fields are still
   * unassigned at this point.
   */
  public static ZxingPresenter newInstance(ZxingModel model, ZxingService service) {
    return new ZxingPresenter(model, service);
  }

  @Override
  public ZxingPresenter get() {
    // The constructor runs before the four injections, so ZxingPresenter's constructor cannot see
    // any field that this factory sets afterwards.
    ZxingPresenter instance = newInstance(modelProvider.get(), serviceProvider.get());
    ZxingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ZxingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ZxingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ZxingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
