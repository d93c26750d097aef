/*
 * Static setters that write the Application, error handler, ImageLoader and AppManager into fields
 * of a RegisterPresenter. RegisterPresenterFactory.get() calls all four after construction.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于注入依赖到{@link RegisterPresenter}
 *
 * 
 */

public final class RegisterPresenterInjector {
  /**
   * Assigns the field directly, so the field has to be visible within this package. Null is stored
   * as given and overwrites any earlier value.
   */
  public static void injectApplication(RegisterPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectErrorHandler(RegisterPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  public static void injectImageLoader(RegisterPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(RegisterPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }
}
