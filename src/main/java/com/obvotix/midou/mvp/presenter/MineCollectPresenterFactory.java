/*
 * Produces MineCollectPresenter objects for Dagger via its Factory interface. Seven providers are
 * kept. The model and view supply the constructor's two arguments. The error handler, application,
 * image loader, app manager and a MineCollectAdapter are written into the new presenter by
 * MineCollectPresenterInjector. get() performs construction and then those five injections in a
 * fixed sequence ending with the adapter. create() mirrors the constructor, while newInstance()
 * returns a presenter with none of the five injected.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.core.contract.MineCollectModel2;
import com.obvotix.midou.core.contract.MineCollectView;
import com.obvotix.midou.mvp.ui.adapter.MineCollectAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineCollectPresenterFactory implements Factory<MineCollectPresenter> {
  private final Provider<MineCollectModel2> modelProvider;

  private final Provider<MineCollectView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This is the extra provider, compared with the other presenter factories here; it supplies the
   * adapter that get() writes into the presenter last.
   */
  private final Provider<MineCollectAdapter> adapterProvider;

  public MineCollectPresenterFactory(
      Provider<MineCollectModel2> modelProvider,
      Provider<MineCollectView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MineCollectAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MineCollectPresenter get() {
    // A new presenter is constructed on each call, so every get() also asks the adapter provider
    // for a value to inject into it.
    MineCollectPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    MineCollectPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineCollectPresenterInjector.injectApplication(instance, applicationProvider.get());
    MineCollectPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineCollectPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Runs after the other four injections; whether each presenter gets its own adapter depends on
    // how adapterProvider is bound.
    MineCollectPresenterInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static MineCollectPresenterFactory create(
      Provider<MineCollectModel2> modelProvider,
      Provider<MineCollectView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MineCollectAdapter> adapterProvider) {
    return new MineCollectPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider);
  }

  /**
   * Returns the presenter with only model and view set; callers must invoke all five
   * MineCollectPresenterInjector methods, including injectAdapter, to match get().
   */
  public static MineCollectPresenter newInstance(
      MineCollectModel2 model, MineCollectView view) {
    return new MineCollectPresenter(model, view);
  }
}
