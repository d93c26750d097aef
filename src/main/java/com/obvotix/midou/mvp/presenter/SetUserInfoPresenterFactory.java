/*
 * Builds SetUserInfoPresenter objects for Dagger. get() takes a SetUserInfoContract model and
 * SetUserInfoView from their providers to construct the presenter, then fills its error handler,
 * application, image loader and app manager through SetUserInfoPresenterMembersInjector. The
 * constructor and create() store providers only, and get() calls each once.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.model.SetUserInfoContract;
import com.obvotix.midou.contract.view.SetUserInfoView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetUserInfoPresenterFactory implements Factory<SetUserInfoPresenter> {
  private final Provider<SetUserInfoContract> modelProvider;

  /**
   * Returns the SetUserInfoView used as the presenter's second constructor argument.
   */
  private final Provider<SetUserInfoView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetUserInfoPresenterFactory(
      Provider<SetUserInfoContract> modelProvider,
      Provider<SetUserInfoView> repositoryProvider,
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
  public SetUserInfoPresenter get() {
    // Constructing first gives the injector a target. The constructor thus runs before any of the
    // four fields are set by this factory.
    SetUserInfoPresenter instance =
        newInstance(modelProvider.get(), repositoryProvider.get());
    // Assignment order is fixed. A provider that throws aborts get(), and the half-initialized
    // presenter is lost with the local variable.
    SetUserInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SetUserInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SetUserInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetUserInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method equivalent to the constructor, with identical parameter order and no
   * provider calls.
   */
  public static SetUserInfoPresenterFactory create(
      Provider<SetUserInfoContract> modelProvider,
      Provider<SetUserInfoView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetUserInfoPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Creates a presenter from the two arguments alone. The four fields filled in get() are left as
   * the presenter sets them.
   */
  public static SetUserInfoPresenter newInstance(
      SetUserInfoContract model, SetUserInfoView repository) {
    return new SetUserInfoPresenter(model, repository);
  }
}
