/*
 * Builds SiftPresenter objects through Dagger's Factory interface; the model type is SiftContract
 * and the view is SiftView. get() calls the presenter's two-argument constructor with values from
 * the model and view providers. It then hands the values of the error handler, application, image
 * loader and app manager providers to SiftPresenterInjector. create() wraps the constructor, and
 * newInstance() only constructs.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.model.SiftContract;
import com.obvotix.midou.contract.view.SiftView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SiftPresenterFactory implements Factory<SiftPresenter> {
  /**
   * Its value is passed to the presenter constructor as the model, alongside viewProvider's value
   * as the view.
   */
  private final Provider<SiftContract> modelProvider;

  private final Provider<SiftView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SiftPresenterFactory(
      Provider<SiftContract> modelProvider,
      Provider<SiftView> viewProvider,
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
  public SiftPresenter get() {
    // Every call constructs a separate presenter before any field is assigned, since injection
    // writes into an existing object.
    SiftPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // SiftPresenterInjector writes to the presenter's m-prefixed fields, and each provider is
    // consulted once per get().
    SiftPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SiftPresenterInjector.injectApplication(instance, applicationProvider.get());
    SiftPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SiftPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SiftPresenterFactory create(
      Provider<SiftContract> modelProvider,
      Provider<SiftView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SiftPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * No injector runs here, so the four m-prefixed fields stay as the constructor leaves them.
   */
  public static SiftPresenter newInstance(SiftContract model, SiftView view) {
    return new SiftPresenter(model, view);
  }
}
