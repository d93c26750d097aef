package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import b.b.b_2;
import c.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.mvp.contract.IMainRecommendModel;
import com.obvotix.midou.mvp.contract.MainRecommendView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MainRecommendPresenter on each get() call, with two constructor arguments followed by
 * four field assignments.
 */
public final class MainRecommendPresenterFactory implements b_2<MainRecommendPresenter> {
  private final a_2<IMainRecommendModel> modelProvider;

  private final a_2<MainRecommendView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * No argument is checked here; a null provider throws a NullPointerException only when get()
   * calls it.
   */
  public MainRecommendPresenterFactory(
      a_2<IMainRecommendModel> modelProvider,
      a_2<MainRecommendView> repositoryProvider,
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
  public MainRecommendPresenter get() {
    // The constructor runs before any injection, so code inside it sees the four injected fields
    // not yet set by this factory.
    MainRecommendPresenter instance =
        newInstance(modelProvider.get(), repositoryProvider.get());
    MainRecommendPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainRecommendPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainRecommendPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainRecommendPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A fresh presenter is returned every time; this factory keeps no instance.
    return instance;
  }

  public static MainRecommendPresenterFactory create(
      a_2<IMainRecommendModel> modelProvider,
      a_2<MainRecommendView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new MainRecommendPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only calls the constructor, so the caller must set the four injected fields if they are
   * needed.
   */
  public static MainRecommendPresenter newInstance(
      IMainRecommendModel model, MainRecommendView repository) {
    return new MainRecommendPresenter(model, repository);
  }
}
