package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import b.b.b_2;
import c.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.mvp.contract.ResetPasswordContract;
import com.obvotix.midou.mvp.contract.ResetPasswordView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ResetPasswordPresenter on each get() call: two values go to the constructor, then four
 * more are assigned to its fields.
 */
public final class ResetPasswordPresenterFactory implements b_2<ResetPasswordPresenter> {
  private final a_2<ResetPasswordContract> modelProvider;

  private final a_2<ResetPasswordView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * The providers are stored without checks, so a null one fails with a NullPointerException only
   * when get() calls it.
   */
  public ResetPasswordPresenterFactory(
      a_2<ResetPasswordContract> modelProvider,
      a_2<ResetPasswordView> repositoryProvider,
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
  public ResetPasswordPresenter get() {
    // The four injected fields are not yet set by this factory while the constructor runs, so the
    // constructor must not rely on them.
    ResetPasswordPresenter instance =
        newInstance(modelProvider.get(), repositoryProvider.get());
    ResetPasswordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ResetPasswordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ResetPasswordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ResetPasswordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Every call returns a new presenter; nothing here keeps or reuses it.
    return instance;
  }

  public static ResetPasswordPresenterFactory create(
      a_2<ResetPasswordContract> modelProvider,
      a_2<ResetPasswordView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new ResetPasswordPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips field injection, so a presenter built through this method has none of the four fields
   * set.
   */
  public static ResetPasswordPresenter newInstance(
      ResetPasswordContract model, ResetPasswordView repository) {
    return new ResetPasswordPresenter(model, repository);
  }
}
