/*
 * Static setters that write the Application, error handler, ImageLoader and AppManager into a
 * PostDetailPresenter. PostDetailPresenterFactory.get() calls all four after constructing the
 * presenter.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于注入依赖到{@link PostDetailPresenter}
 *
 */

public final class PostDetailPresenterInjector {
  /**
   * Writes the field directly, so the field must not be private. The argument, null or not,
   * replaces any earlier value.
   */
  public static void injectApplication(PostDetailPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectErrorHandler(PostDetailPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  public static void injectImageLoader(PostDetailPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(PostDetailPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }
}
