/*
 * Builds MainRecommendPresenter objects for Dagger. get() constructs a presenter from a model and
 * a view taken from their providers, then fills four more fields through
 * MainRecommendPresenterMembersInjector. The constructor and create() only hold the providers.
 * None of them is called until get() runs, and then each is called once per call.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.model.IMainRecommendModel;
import com.obvotix.midou.contract.view.MainRecommendView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainRecommendPresenterFactory implements Factory<MainRecommendPresenter> {
  private final Provider<IMainRecommendModel> modelProvider;

  /**
   * Supplies the MainRecommendView that becomes the presenter's second constructor argument.
   */
  private final Provider<MainRecommendView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainRecommendPresenterFactory(
      Provider<IMainRecommendModel> modelProvider,
      Provider<MainRecommendView> repositoryProvider,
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
  public MainRecommendPresenter get() {
    // Construction must come first because the injector needs an object to write into. As a
    // result, the presenter's own constructor runs before errorHandler, application, imageLoader
    // and appManager are set here.
    MainRecommendPresenter instance =
        newInstance(modelProvider.get(), repositoryProvider.get());
    // If any provider throws, the exception leaves get() and the partly filled presenter is lost,
    // since only this local variable holds it.
    MainRecommendPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainRecommendPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainRecommendPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainRecommendPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory holding the given providers, in the same order as the constructor, and
   * calls none of them.
   */
  public static MainRecommendPresenterFactory create(
      Provider<IMainRecommendModel> modelProvider,
      Provider<MainRecommendView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainRecommendPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Bypasses every provider. Each call makes a fresh presenter whose four injected fields are left
   * untouched by this method.
   */
  public static MainRecommendPresenter newInstance(
      IMainRecommendModel model, MainRecommendView repository) {
    return new MainRecommendPresenter(model, repository);
  }
}
