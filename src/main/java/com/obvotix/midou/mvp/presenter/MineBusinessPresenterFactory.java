/*
 * Creates MineBusinessPresenter objects for Dagger. get() pulls a model and view from two
 * providers to call the constructor, then uses MineBusinessPresenterMembersInjector to set the
 * error handler, application, image loader and app manager. The providers are stored unused until
 * get() is called, and each is then read exactly once per call.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.core.contract.IMineBusinessModel;
import com.obvotix.midou.core.contract.MineBusinessView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineBusinessPresenterFactory implements Factory<MineBusinessPresenter> {
  private final Provider<IMineBusinessModel> modelProvider;

  /**
   * Source of the MineBusinessView passed as the constructor's second argument.
   */
  private final Provider<MineBusinessView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineBusinessPresenterFactory(
      Provider<IMineBusinessModel> modelProvider,
      Provider<MineBusinessView> repositoryProvider,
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
  public MineBusinessPresenter get() {
    // Constructing first is required because the four later fields are written into this object.
    // The constructor therefore sees none of those fields set by this factory.
    MineBusinessPresenter instance =
        newInstance(modelProvider.get(), repositoryProvider.get());
    // Fields are filled one by one in this order. If a provider throws partway, the exception
    // propagates and the half-filled presenter is discarded with the local variable.
    MineBusinessPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineBusinessPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MineBusinessPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineBusinessPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor and keeps the same parameter order. Calling it does not touch any
   * provider.
   */
  public static MineBusinessPresenterFactory create(
      Provider<IMineBusinessModel> modelProvider,
      Provider<MineBusinessView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineBusinessPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Makes a new presenter from explicit arguments only. The four injected fields are not assigned
   * here, so a caller must set them or use get().
   */
  public static MineBusinessPresenter newInstance(
      IMineBusinessModel model, MineBusinessView repository) {
    return new MineBusinessPresenter(model, repository);
  }
}
