/*
 * Creates MinePresenter objects. get() constructs each one from a MineModel2 and a MineView, then
 * sets four framework fields through MinePresenterMembersInjector: error handler, application, app
 * manager and image loader. The six providers are stored once in the constructor, and each of them
 * is consulted again whenever get() is called.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.core.contract.MineModel2;
import com.obvotix.midou.core.contract.MineView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final Provider<MineModel2> modelProvider;

  /**
   * Provider of the MineView passed to the presenter as its second constructor argument.
   */
  private final Provider<MineView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MinePresenterFactory(Provider<MineModel2> modelProvider,
      Provider<MineView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * The image loader provider precedes the app manager provider here but follows it in the
   * constructor; this method bridges the two orders. A caller swapping them gets a compile error
   * because the generic types differ.
   */
  public static MinePresenterFactory create(Provider<MineModel2> modelProvider,
      Provider<MineView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePresenterFactory(modelProvider, serviceProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Returns a presenter with its model and view set but its four framework fields untouched.
   */
  public static MinePresenter newInstance(MineModel2 model, MineView service) {
    return new MinePresenter(model, service);
  }

  @Override
  public MinePresenter get() {
    // The presenter is created before injection, so its constructor must not depend on the fields
    // this factory sets afterwards.
    MinePresenter instance = newInstance(modelProvider.get(), serviceProvider.get());
    MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
