package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import b.b.b_2;
import c.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.mvp.contract.IMineBusinessModel;
import com.obvotix.midou.mvp.contract.MineBusinessView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MineBusinessPresenter on each get() call, with two constructor arguments followed by
 * four field assignments.
 */
public final class MineBusinessPresenterFactory implements b_2<MineBusinessPresenter> {
  private final a_2<IMineBusinessModel> modelProvider;

  private final a_2<MineBusinessView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Arguments are stored unchecked; a null provider fails with a NullPointerException only when
   * get() calls it.
   */
  public MineBusinessPresenterFactory(
      a_2<IMineBusinessModel> modelProvider,
      a_2<MineBusinessView> repositoryProvider,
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
  public MineBusinessPresenter get() {
    // Injection happens after construction, so the constructor sees none of the four fields set by
    // this factory.
    MineBusinessPresenter instance =
        newInstance(modelProvider.get(), repositoryProvider.get());
    MineBusinessPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineBusinessPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MineBusinessPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineBusinessPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Every call returns a new presenter; nothing here retains it.
    return instance;
  }

  public static MineBusinessPresenterFactory create(
      a_2<IMineBusinessModel> modelProvider,
      a_2<MineBusinessView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new MineBusinessPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls only the constructor, so callers get a presenter with the four injected fields unset.
   */
  public static MineBusinessPresenter newInstance(
      IMineBusinessModel model, MineBusinessView repository) {
    return new MineBusinessPresenter(model, repository);
  }
}
