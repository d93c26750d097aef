/*
 * Builds UnsubscribePresenter objects. get() passes an UnsubscribeModel and an UnsubscribeService
 * from their providers to the constructor through newInstance. It then hands four framework
 * objects to UnsubscribePresenterMembersInjector, which writes them into the presenter's
 * m-prefixed fields: error handler, application, app manager and image loader. The six providers
 * never change after construction, and every get() call queries each of them again.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.module.contract.UnsubscribeModel;
import com.obvotix.midou.module.contract.UnsubscribeService;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnsubscribePresenterFactory implements Factory<UnsubscribePresenter> {
  private final Provider<UnsubscribeModel> modelProvider;

  /**
   * Supplies the UnsubscribeService passed as the presenter's second constructor argument.
   */
  private final Provider<UnsubscribeService> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public UnsubscribePresenterFactory(Provider<UnsubscribeModel> modelProvider,
      Provider<UnsubscribeService> serviceProvider,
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
   * The parameter order differs from the constructor: image loader comes before app manager here,
   * and the body restores constructor order. Since the two Provider types differ, a caller who
   * swaps them gets a compile error rather than a wrong assignment.
   */
  public static UnsubscribePresenterFactory create(Provider<UnsubscribeModel> modelProvider,
      Provider<UnsubscribeService> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UnsubscribePresenterFactory(modelProvider, serviceProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Performs construction only; the mErrorHandler, mApplication, mAppManager and mImageLoader
   * fields are set afterwards by get() through the injector.
   */
  public static UnsubscribePresenter newInstance(UnsubscribeModel model,
      UnsubscribeService service) {
    return new UnsubscribePresenter(model, service);
  }

  @Override
  public UnsubscribePresenter get() {
    // Injection follows construction, so the UnsubscribePresenter constructor cannot rely on the
    // four framework fields that this factory assigns.
    UnsubscribePresenter instance = newInstance(modelProvider.get(), serviceProvider.get());
    UnsubscribePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UnsubscribePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UnsubscribePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    UnsubscribePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
