/*
 * Builds MySendPresenter instances as a Dagger Factory that holds seven providers. Each get()
 * constructs the presenter from a MySendModel2 and a MySendModule, then sets five fields through
 * MySendPresenterInjector, ending with a MineSendAdapter. create() and provideMySendPresenter()
 * expose the same construction without going through get().
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.core.contract.MySendModel2;
import com.obvotix.midou.core.contract.MySendModule;
import com.obvotix.midou.mvp.ui.adapter.MineSendAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于构建{@link MySendPresenter} 实例对象
 *
 *
 */
public final class MySendPresenterFactory implements Factory<MySendPresenter> {
  private final Provider<MySendModel2> modelProvider;
  /**
   * Supplies the MySendModule that becomes the presenter's second constructor argument.
   */
  private final Provider<MySendModule> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  /**
   * Supplies the MineSendAdapter that get() injects last, into the presenter's sendAdapter field.
   */
  private final Provider<MineSendAdapter> adapterProvider;

  public MySendPresenterFactory(
      Provider<MySendModel2> modelProvider,
      Provider<MySendModule> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MineSendAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Lists ImageLoader before AppManager, the reverse of the constructor's order, and re-orders
   * them in the call below. The model, MySendModule and adapter keep the same positions in both
   * lists.
   */
  public static MySendPresenterFactory create(
      Provider<MySendModel2> modelProvider,
      Provider<MySendModule> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MineSendAdapter> adapterProvider) {
    return new MySendPresenterFactory(
        modelProvider,
            repositoryProvider,
            errorHandlerProvider,
            applicationProvider,
            appManagerProvider,
            imageLoaderProvider,
            adapterProvider);
  }

  /**
   * Only runs the constructor with the model and MySendModule. A presenter built this way alone
   * keeps its error handler, application, ImageLoader, AppManager and adapter fields unset.
   */
  public static MySendPresenter provideMySendPresenter(
      MySendModel2 model,
      MySendModule repository) {
    return new MySendPresenter(model, repository);
  }

  @Override
  public MySendPresenter get() {
    // Each call returns a newly constructed presenter, with each provider asked once. Whether its
    // parts are shared with other presenters depends only on the providers.
    MySendPresenter presenter =
        provideMySendPresenter(
            modelProvider.get(),
            repositoryProvider.get());
    // The five setters run after the constructor, so the constructor sees none of these fields.
    // Each setter writes a different field, and the adapter is set last.
    MySendPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MySendPresenterInjector.injectApplication(presenter, applicationProvider.get());
    MySendPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    MySendPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    MySendPresenterInjector.injectAdapter(presenter, adapterProvider.get());
    return presenter;
  }
}
