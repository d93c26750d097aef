/*
 * Static setters that write the Application, error handler, AppManager and ImageLoader into fields
 * of a LoginPresenter. LoginPresenterFactory.get() calls all four after construction.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于注入依赖到{@link LoginPresenter}
 *
 * 
 */

public final class LoginPresenterInjector {
  /**
   * Assigns the field directly, so the field has to stay visible within this package. The
   * argument, null or not, replaces any earlier value.
   */
  public static void injectApplication(LoginPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectErrorHandler(LoginPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  public static void injectAppManager(LoginPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }

  public static void injectImageLoader(LoginPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }
}
