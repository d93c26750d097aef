/*
 * Builds AboutUsPresenter instances for Dagger through its Factory interface. The factory holds
 * six providers. On each call, get() pulls the model and view to call the presenter's constructor.
 * It then pulls the other four dependencies and hands them to AboutUsPresenterInjector, which
 * writes them into the presenter's fields. The static create and newInstance methods let callers
 * build the factory, or a bare presenter, without going through get().
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.feature.contract.AboutUsModel;
import com.obvotix.midou.feature.contract.AboutUsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection after
   * construction.
   */
  private final Provider<AboutUsModel> modelProvider;

  private final Provider<AboutUsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutUsPresenterFactory(
      Provider<AboutUsModel> modelProvider,
      Provider<AboutUsView> viewProvider,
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
  public AboutUsPresenter get() {
    // Construction comes first because the injector can only write fields on an existing instance,
    // and each call to get() constructs a new presenter.
    AboutUsPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Each provider is asked once per get(), so whether presenters share these objects depends on
    // how the providers were bound.
    AboutUsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutUsPresenterInjector.injectApplication(instance, applicationProvider.get());
    AboutUsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AboutUsPresenterFactory create(
      Provider<AboutUsModel> modelProvider,
      Provider<AboutUsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutUsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns a presenter with only its model and view set; a caller using it directly must also run
   * the four AboutUsPresenterInjector methods to match what get() produces.
   */
  public static AboutUsPresenter newInstance(AboutUsModel model, AboutUsView view) {
    return new AboutUsPresenter(model, view);
  }
}
