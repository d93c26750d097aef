/*
 * Writes four shared collaborators into a constructed ResetPasswordPresenter.
 * ResetPasswordPresenterFactory.get() calls each once in turn, right after creating the presenter.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResetPasswordPresenterMembersInjector {
  /**
   * Assigns the argument as given, with no null check. A later call overwrites it.
   */
  public static void injectErrorHandler(
      ResetPasswordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ResetPasswordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ResetPasswordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ResetPasswordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
