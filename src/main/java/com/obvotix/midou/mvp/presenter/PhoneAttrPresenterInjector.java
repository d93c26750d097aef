/*
 * Static setters that write an error handler, Application, AppManager and ImageLoader into fields
 * of a PhoneAttrPresenter. PhoneAttrPresenterFactory.get() calls all four after construction.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于注入依赖到{@link PhoneAttrPresenter}
 *
 *
 */

public final class PhoneAttrPresenterInjector {
  /**
   * Assigns the field directly, so the field must be visible within this package. Null is stored
   * as given and replaces any earlier value.
   */
  public static void injectErrorHandler(PhoneAttrPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  public static void injectApplication(PhoneAttrPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectAppManager(PhoneAttrPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }

  public static void injectImageLoader(PhoneAttrPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }
}
