package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import b.b.b_2;
import c.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.mvp.contract.SetUserInfoContract;
import com.obvotix.midou.mvp.contract.SetUserInfoView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SetUserInfoPresenter on each get() call: two constructor arguments, then four field
 * assignments.
 */
public final class SetUserInfoPresenterFactory implements b_2<SetUserInfoPresenter> {
  private final a_2<SetUserInfoContract> modelProvider;

  private final a_2<SetUserInfoView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * No null checks are made here; a null provider throws a NullPointerException only once get()
   * calls it.
   */
  public SetUserInfoPresenterFactory(
      a_2<SetUserInfoContract> modelProvider,
      a_2<SetUserInfoView> repositoryProvider,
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
  public SetUserInfoPresenter get() {
    // The constructor runs before the four fields are assigned, so it must not rely on them.
    SetUserInfoPresenter instance =
        newInstance(modelProvider.get(), repositoryProvider.get());
    SetUserInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SetUserInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SetUserInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetUserInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A fresh presenter is returned each time; this factory keeps no instance.
    return instance;
  }

  public static SetUserInfoPresenterFactory create(
      a_2<SetUserInfoContract> modelProvider,
      a_2<SetUserInfoView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new SetUserInfoPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips field injection, so none of the four fields are set on the result.
   */
  public static SetUserInfoPresenter newInstance(
      SetUserInfoContract model, SetUserInfoView repository) {
    return new SetUserInfoPresenter(model, repository);
  }
}
