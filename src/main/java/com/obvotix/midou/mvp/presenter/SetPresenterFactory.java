/*
 * Provides SetPresenter instances to Dagger. get() calls the constructor with a SetContract model
 * and a SetView from their providers, then sets four shared fields through
 * SetPresenterMembersInjector. Providers sit unused until get(), which reads each of them once.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.mvp.contract.SetContract;
import com.obvotix.midou.mvp.contract.SetView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPresenterFactory implements Factory<SetPresenter> {
  private final Provider<SetContract> modelProvider;

  /**
   * Delivers the SetView passed as the constructor's second argument.
   */
  private final Provider<SetView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetPresenterFactory(
      Provider<SetContract> modelProvider,
      Provider<SetView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetPresenter get() {
    // Each call creates a new SetPresenter. The constructor runs before the four fields below are
    // filled, so it must not depend on them.
    SetPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // If a provider throws, get() propagates it and the partly filled presenter is discarded.
    SetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SetPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a factory built with these providers and queries none of them.
   */
  public static SetPresenterFactory create(
      Provider<SetContract> modelProvider,
      Provider<SetView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Uses only the given arguments, so the injected fields remain untouched here.
   */
  public static SetPresenter newInstance(SetContract model, SetView repository) {
    return new SetPresenter(model, repository);
  }
}
