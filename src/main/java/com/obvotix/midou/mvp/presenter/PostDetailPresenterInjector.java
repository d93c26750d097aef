package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于注入依赖到{@link PostDetailPresenter}
 *
 */

public final class PostDetailPresenterInjector {
  /**
   * Fields are written directly, so they must be visible from this package.
   */
  public static void injectApplication(PostDetailPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectErrorHandler(PostDetailPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  /**
   * The c_2 value is stored in the presenter's cache field.
   */
  public static void injectAppManager(PostDetailPresenter presenter, c_2 cache) {
    presenter.cache = cache;
  }

  /**
   * The f_2 value is stored in the appManager field.
   */
  public static void injectFragmentManager(PostDetailPresenter presenter, f_2 appManager) {
    presenter.appManager = appManager;
  }
}
