/*
 * Builds MainPresenter instances as a Dagger Factory that holds six providers. Each get()
 * constructs the presenter from an IMainModel and a MainView, after which
 * MainPresenterMembersInjector sets four more fields. create() and provideMainPresenter() give the
 * same construction outside get().
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.model.IMainModel;
import com.obvotix.midou.contract.view.MainView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于构建{@link MainPresenter} 实例对象
 *
 *
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<IMainModel> modelProvider;
  /**
   * Supplies the MainView that is passed as the presenter's second constructor argument.
   */
  private final Provider<MainView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  public MainPresenterFactory(
          Provider<IMainModel> modelProvider,
          Provider<MainView> repositoryProvider,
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
   * Takes ImageLoader before AppManager, the reverse of the constructor's order, and passes each
   * provider to its own constructor slot. The two Provider types differ, so a swap would not
   * compile.
   */
  public static MainPresenterFactory create(
          Provider<IMainModel> modelProvider,
          Provider<MainView> repositoryProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(
            modelProvider,
            repositoryProvider,
            errorHandlerProvider,
            applicationProvider,
            appManagerProvider,
            imageLoaderProvider);
  }

  /**
   * Only calls the constructor, so the error handler, Application, ImageLoader and AppManager are
   * not set on a presenter made here.
   */
  public static MainPresenter provideMainPresenter(
          IMainModel model,
          MainView repository) {
    return new MainPresenter(model, repository);
  }

  @Override
  public MainPresenter get() {
    // A new presenter is made on every call, and each provider is asked once.
    MainPresenter presenter =
        provideMainPresenter(
                modelProvider.get(),
                repositoryProvider.get());
    // These four calls go through MainPresenterMembersInjector, with ImageLoader set before
    // AppManager. All of them run after the constructor, so the MainPresenter constructor cannot
    // use these fields.
    MainPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());

    return presenter;
  }
}
