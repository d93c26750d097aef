/*
 * Creates FlashPresenter instances. get() first builds the presenter from a FlashModel and a
 * FlashView taken from their providers. It then fills the error handler, application, app manager
 * and image loader fields by way of FlashPresenterMembersInjector. The factory holds no state
 * besides the six providers, and it asks each of them for a value on every get() call.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.mvp.model.FlashModel;
import com.obvotix.midou.contract.view.FlashView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlashPresenterFactory implements Factory<FlashPresenter> {
  private final Provider<FlashModel> modelProvider;

  /**
   * Provider of the FlashView passed to the presenter constructor as its second argument.
   */
  private final Provider<FlashView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public FlashPresenterFactory(Provider<FlashModel> modelProvider,
      Provider<FlashView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * The last two parameters come as image loader then app manager, while the constructor wants app
   * manager then image loader; the call below reorders them. Their distinct generic types make a
   * misordered call a compile error.
   */
  public static FlashPresenterFactory create(Provider<FlashModel> modelProvider,
      Provider<FlashView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FlashPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Constructor-only creation path: the result has model and view but none of the four injected
   * fields, which get() sets afterwards.
   */
  public static FlashPresenter newInstance(FlashModel model, FlashView service) {
    return new FlashPresenter(model, service);
  }

  @Override
  public FlashPresenter get() {
    // Order matters here: the presenter exists before injection, so its constructor sees the four
    // framework fields as not yet set by this factory.
    FlashPresenter instance = newInstance(modelProvider.get(), serviceProvider.get());
    FlashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FlashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FlashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    FlashPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
