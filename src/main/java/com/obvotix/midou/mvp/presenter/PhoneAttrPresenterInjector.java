package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于注入依赖到{@link PhoneAttrPresenter}
 *
 *
 */

public final class PhoneAttrPresenterInjector {
  /**
   * Each setter assigns a field directly, so the fields must be visible from this package. Null is
   * stored as given.
   */
  public static void injectErrorHandler(PhoneAttrPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  public static void injectApplication(PhoneAttrPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectAppManager(PhoneAttrPresenter presenter, c_2 appManager) {
    presenter.appManager = appManager;
  }

  /**
   * The f_2 value is kept in imageLoader.
   */
  public static void injectFragmentManager(PhoneAttrPresenter presenter, f_2 imageLoader) {
    presenter.imageLoader = imageLoader;
  }
}
