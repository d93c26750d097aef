/*
 * Produces ResetPasswordPresenter objects for Dagger. get() obtains a ResetPasswordContract model
 * and a ResetPasswordView from their providers, builds the presenter, then fills four shared
 * fields via ResetPasswordPresenterMembersInjector. Neither the constructor nor create() calls a
 * provider. Each provider is asked once for every get() call.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.model.ResetPasswordContract;
import com.obvotix.midou.contract.view.ResetPasswordView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResetPasswordPresenterFactory implements Factory<ResetPasswordPresenter> {
  private final Provider<ResetPasswordContract> modelProvider;

  /**
   * Yields the ResetPasswordView given to the presenter as its second constructor argument.
   */
  private final Provider<ResetPasswordView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ResetPasswordPresenterFactory(
      Provider<ResetPasswordContract> modelProvider,
      Provider<ResetPasswordView> repositoryProvider,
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
  public ResetPasswordPresenter get() {
    // newInstance uses new, so each get() returns a distinct presenter even when the providers
    // hand back the same model and view.
    ResetPasswordPresenter instance =
        newInstance(modelProvider.get(), repositoryProvider.get());
    // These assignments follow construction, so the presenter's constructor cannot use these four
    // fields. A provider throwing here ends get() with the exception, and the partly set presenter
    // is not returned.
    ResetPasswordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ResetPasswordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ResetPasswordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ResetPasswordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Creates a factory with the providers in constructor order. No provider is called until get().
   */
  public static ResetPasswordPresenterFactory create(
      Provider<ResetPasswordContract> modelProvider,
      Provider<ResetPasswordView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ResetPasswordPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds a presenter straight from arguments without any providers. The four fields set in get()
   * are not touched.
   */
  public static ResetPasswordPresenter newInstance(
      ResetPasswordContract model, ResetPasswordView repository) {
    return new ResetPasswordPresenter(model, repository);
  }
}
