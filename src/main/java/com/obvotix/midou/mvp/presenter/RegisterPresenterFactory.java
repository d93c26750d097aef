/*
 * Builds RegisterPresenter instances as a Dagger Factory. The constructor stores six providers.
 * Each get() constructs the presenter from an IRegisterModel and a RegisterView, then sets its
 * error handler, Application, AppManager and ImageLoader through RegisterPresenterInjector.
 * create() and provideRegisterPresenter() allow the same construction without calling get().
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.model.IRegisterModel;
import com.obvotix.midou.contract.view.RegisterView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于构建{@link RegisterPresenter} 实例对象
 *
 */
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final Provider<IRegisterModel> modelProvider;
  /**
   * Supplies the RegisterView used as the presenter's second constructor argument.
   */
  private final Provider<RegisterView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  public RegisterPresenterFactory(
          Provider<IRegisterModel> modelProvider,
          Provider<RegisterView> repositoryProvider,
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
   * ImageLoader comes before AppManager here but after it in the constructor. The call below
   * passes each provider to its matching slot, and the distinct Provider types prevent a swap.
   */
  public static RegisterPresenterFactory create(
          Provider<IRegisterModel> modelProvider,
          Provider<RegisterView> repositoryProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    return new RegisterPresenterFactory(
            modelProvider,
            repositoryProvider,
            errorHandlerProvider,
            applicationProvider,
            appManagerProvider,
            imageLoaderProvider);
  }

  /**
   * Calls only the constructor, so a presenter made here has none of the four injected fields set
   * until RegisterPresenterInjector runs on it.
   */
  public static RegisterPresenter provideRegisterPresenter(
          IRegisterModel model,
          RegisterView repository) {
    return new RegisterPresenter(model, repository);
  }

  @Override
  public RegisterPresenter get() {
    // A new presenter is built on each call, and each provider is asked once.
    RegisterPresenter presenter =
        provideRegisterPresenter(
            modelProvider.get(),
            repositoryProvider.get());
    // These setters run after the constructor, so the RegisterPresenter constructor cannot use
    // these four fields.
    RegisterPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    RegisterPresenterInjector.injectApplication(presenter, applicationProvider.get());
    RegisterPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    RegisterPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());

    return presenter;
  }
}
