/*
 * Assembles MineResumePresenter objects for Dagger. get() takes a MineResumeModel2 and a
 * MineResumeView from their providers and constructs the presenter through newInstance. It then
 * passes the error handler, application, app manager and image loader to
 * MineResumePresenterMembersInjector, which assigns them to the presenter's fields. Nothing is
 * cached between calls: each get() builds a new presenter from fresh provider lookups.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.core.contract.MineResumeModel2;
import com.obvotix.midou.core.contract.MineResumeView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineResumePresenterFactory implements Factory<MineResumePresenter> {
  private final Provider<MineResumeModel2> modelProvider;

  /**
   * Gives the MineResumeView that becomes the presenter's second constructor argument.
   */
  private final Provider<MineResumeView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MineResumePresenterFactory(Provider<MineResumeModel2> modelProvider,
      Provider<MineResumeView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Signature order is image loader then app manager, while the constructor expects the opposite;
   * the body passes them in constructor order. Provider<ImageLoader> and Provider<AppManager> are
   * distinct types, so an accidental swap fails to compile.
   */
  public static MineResumePresenterFactory create(Provider<MineResumeModel2> modelProvider,
      Provider<MineResumeView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineResumePresenterFactory(modelProvider, serviceProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Creates the presenter with model and view only; the error handler, application, app manager
   * and image loader stay unassigned until the injector methods are called.
   */
  public static MineResumePresenter newInstance(MineResumeModel2 model, MineResumeView service) {
    return new MineResumePresenter(model, service);
  }

  @Override
  public MineResumePresenter get() {
    // Injection happens strictly after construction, so the presenter constructor cannot see the
    // four framework fields as set by this factory.
    MineResumePresenter instance = newInstance(modelProvider.get(), serviceProvider.get());
    MineResumePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineResumePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MineResumePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MineResumePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
