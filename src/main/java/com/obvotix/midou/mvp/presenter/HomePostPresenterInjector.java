/*
 * Static setters that assign an error handler, Application, AppManager and ImageLoader to fields
 * of a HomePostPresenter. HomePostPresenterFactory.get() calls all four right after construction.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于注入依赖到{@link HomePostPresenter}
 *
 */

public final class HomePostPresenterInjector {
  /**
   * Writes the field directly, which compiles only because the field is not private and shares
   * this package; null is stored as given.
   */
  public static void injectErrorHandler(HomePostPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  public static void injectApplication(HomePostPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectAppManager(HomePostPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }

  public static void injectImageLoader(HomePostPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }
}
