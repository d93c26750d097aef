/*
 * Produces MineSendPresenter objects. get() builds the presenter from a MineSendModel2 and a
 * MineSendModule through newInstance. It then injects the error handler, application, app manager
 * and image loader with MineSendPresenterMembersInjector. The factory's only state is its six
 * providers, and it reads each of them once on every get() call.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.core.contract.MineSendModel2;
import com.obvotix.midou.core.contract.MineSendModule;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineSendPresenterFactory implements Factory<MineSendPresenter> {
  private final Provider<MineSendModel2> modelProvider;

  /**
   * Provider of the MineSendModule object that the presenter takes as its second constructor
   * argument, in the slot other factories here fill with a view.
   */
  private final Provider<MineSendModule> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MineSendPresenterFactory(Provider<MineSendModel2> modelProvider,
      Provider<MineSendModule> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Takes the image loader provider before the app manager provider, then calls the constructor
   * with them in app manager, image loader order. A call site that swaps them is caught by the
   * compiler, since their types differ.
   */
  public static MineSendPresenterFactory create(Provider<MineSendModel2> modelProvider,
      Provider<MineSendModule> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineSendPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Sets only the constructor arguments; the four framework fields are assigned later by get().
   */
  public static MineSendPresenter newInstance(MineSendModel2 model, MineSendModule service) {
    return new MineSendPresenter(model, service);
  }

  @Override
  public MineSendPresenter get() {
    // Because construction comes first, the presenter constructor sees none of the four fields
    // that this factory injects afterwards.
    MineSendPresenter instance = newInstance(modelProvider.get(), serviceProvider.get());
    MineSendPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineSendPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MineSendPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MineSendPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
