/*
 * Supplies AreaSelectPresenter objects through Dagger's Factory contract. Six providers are stored
 * at construction. get() asks the model and view providers for the constructor's arguments and
 * builds the presenter. It then asks the other four providers and passes each result to
 * AreaSelectPresenterInjector, which fills the presenter's m-prefixed fields. create() is a static
 * shortcut for the constructor, and newInstance() builds a presenter with no field injection.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.mvp.model.AreaSelectModel;
import com.obvotix.midou.contract.view.AreaSelectView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AreaSelectPresenterFactory implements Factory<AreaSelectPresenter> {
  /**
   * Only these first two providers reach the presenter's constructor; the remaining four are used
   * for field injection in get().
   */
  private final Provider<AreaSelectModel> modelProvider;

  private final Provider<AreaSelectView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AreaSelectPresenterFactory(
      Provider<AreaSelectModel> modelProvider,
      Provider<AreaSelectView> viewProvider,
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
  public AreaSelectPresenter get() {
    // Field injection can only start once this constructor call has returned an instance, and a
    // fresh presenter is built on every get().
    AreaSelectPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Each of the four providers is queried once per get(), immediately before its value is
    // written into the presenter.
    AreaSelectPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AreaSelectPresenterInjector.injectApplication(instance, applicationProvider.get());
    AreaSelectPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AreaSelectPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AreaSelectPresenterFactory create(
      Provider<AreaSelectModel> modelProvider,
      Provider<AreaSelectView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AreaSelectPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips all four injector calls, so the caller is left to set the error handler, application,
   * image loader and app manager.
   */
  public static AreaSelectPresenter newInstance(AreaSelectModel model, AreaSelectView view) {
    return new AreaSelectPresenter(model, view);
  }
}
