/*
 * Produces ForgetPasswordPresenter objects on demand. get() asks the model provider for an
 * IForgetPasswordModel and the view provider for a ForgetPasswordView, then constructs the
 * presenter through newInstance. Afterwards it pulls the error handler, application, app manager
 * and image loader. It hands them to ForgetPasswordPresenterMembersInjector, which stores them in
 * the presenter's fields. Every get() call repeats the whole sequence against the same six
 * providers.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.model.IForgetPasswordModel;
import com.obvotix.midou.contract.view.ForgetPasswordView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenterFactory implements Factory<ForgetPasswordPresenter> {
  private final Provider<IForgetPasswordModel> modelProvider;

  /**
   * Yields the ForgetPasswordView that the presenter receives as its second constructor argument.
   */
  private final Provider<ForgetPasswordView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ForgetPasswordPresenterFactory(Provider<IForgetPasswordModel> modelProvider,
      Provider<ForgetPasswordView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Parameter order here puts imageLoaderProvider before appManagerProvider, unlike the
   * constructor; the body passes them in constructor order. Since Provider<ImageLoader> and
   * Provider<AppManager> are different types, swapping them at a call site does not compile.
   */
  public static ForgetPasswordPresenterFactory create(Provider<IForgetPasswordModel> modelProvider,
      Provider<ForgetPasswordView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ForgetPasswordPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Only the model and view are set by this method; the error handler, application, app manager
   * and image loader remain unassigned until the injector runs.
   */
  public static ForgetPasswordPresenter newInstance(IForgetPasswordModel model,
      ForgetPasswordView service) {
    return new ForgetPasswordPresenter(model, service);
  }

  @Override
  public ForgetPasswordPresenter get() {
    // Construction precedes the four injections, so the presenter constructor cannot use any of
    // those fields as filled by this factory.
    ForgetPasswordPresenter instance = newInstance(modelProvider.get(), serviceProvider.get());
    ForgetPasswordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ForgetPasswordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ForgetPasswordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ForgetPasswordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
