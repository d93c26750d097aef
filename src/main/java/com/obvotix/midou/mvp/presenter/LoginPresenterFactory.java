/*
 * Builds LoginPresenter instances as a Dagger Factory. The constructor stores six providers. Each
 * get() creates the presenter from an ILoginModel and a LoginView, then sets its error handler,
 * Application, AppManager and ImageLoader through LoginPresenterInjector. create() and
 * provideLoginPresenter() expose the same construction without going through get().
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.model.ILoginModel;
import com.obvotix.midou.contract.view.LoginView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于构建{@link LoginPresenter} 实例对象
 *
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<ILoginModel> modelProvider;
  /**
   * Supplies the LoginView used as the presenter's second constructor argument.
   */
  private final Provider<LoginView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  public LoginPresenterFactory(
          Provider<ILoginModel> modelProvider,
          Provider<LoginView> repositoryProvider,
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
   * ImageLoader precedes AppManager in this parameter list but follows it in the constructor's.
   * The call below passes each provider to its matching slot, and the distinct Provider types keep
   * the two from being mixed up.
   */
  public static LoginPresenterFactory create(
          Provider<ILoginModel> modelProvider,
          Provider<LoginView> repositoryProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    return new LoginPresenterFactory(
            modelProvider,
            repositoryProvider,
            errorHandlerProvider,
            applicationProvider,
            appManagerProvider,
            imageLoaderProvider);
  }

  /**
   * Runs only the constructor, so none of the four injected fields is set on a presenter made
   * here. get() is the path that fills them in.
   */
  public static LoginPresenter provideLoginPresenter(
          ILoginModel model,
          LoginView repository) {
    return new LoginPresenter(model, repository);
  }

  @Override
  public LoginPresenter get() {
    // Every call builds a new presenter and asks each provider once.
    LoginPresenter presenter =
        provideLoginPresenter(
                modelProvider.get(),
                repositoryProvider.get());
    // These assignments follow construction, so the LoginPresenter constructor sees these four
    // fields still unset.
    LoginPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    LoginPresenterInjector.injectApplication(presenter, applicationProvider.get());
    LoginPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    LoginPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());

    return presenter;
  }
}
