package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于注入依赖到{@link LoginPresenter}
 *
 * 
 */

public final class LoginPresenterInjector {
  /**
   * Fields are assigned directly from this package, so they cannot be private. Each call replaces
   * the prior value.
   */
  public static void injectApplication(LoginPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectErrorHandler(LoginPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  public static void injectAppManager(LoginPresenter presenter, c_2 appManager) {
    presenter.appManager = appManager;
  }

  /**
   * The f_2 value is kept in imageLoader.
   */
  public static void injectFragmentManager(LoginPresenter presenter, f_2 imageLoader) {
    presenter.imageLoader = imageLoader;
  }
}
