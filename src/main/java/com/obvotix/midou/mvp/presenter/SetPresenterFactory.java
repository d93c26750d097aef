package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import b.b.b_2;
import c.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.mvp.contract.SetContract;
import com.obvotix.midou.mvp.contract.SetView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SetPresenter on each get() call: constructor first, then four direct field assignments.
 */
public final class SetPresenterFactory implements b_2<SetPresenter> {
  private final a_2<SetContract> modelProvider;

  private final a_2<SetView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Providers are kept as given; a null one throws a NullPointerException only when get() calls
   * it.
   */
  public SetPresenterFactory(
      a_2<SetContract> modelProvider,
      a_2<SetView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetPresenter get() {
    // The four injected fields are not yet assigned by this factory while the constructor runs.
    SetPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    SetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SetPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each call yields a fresh presenter; this factory holds none.
    return instance;
  }

  public static SetPresenterFactory create(
      a_2<SetContract> modelProvider,
      a_2<SetView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new SetPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor only, so the four injected fields are not set by this method.
   */
  public static SetPresenter newInstance(SetContract model, SetView repository) {
    return new SetPresenter(model, repository);
  }
}
