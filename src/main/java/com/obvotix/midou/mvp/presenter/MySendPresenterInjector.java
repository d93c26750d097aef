/*
 * Static setters that write the error handler, Application, AppManager, ImageLoader and
 * MineSendAdapter into a MySendPresenter. MySendPresenterFactory.get() calls them after
 * construction.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.mvp.ui.adapter.MineSendAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于注入依赖到{@link MySendPresenter}
 *
 *
 */

public final class MySendPresenterInjector {
  public static void injectErrorHandler(MySendPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  public static void injectApplication(MySendPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectAppManager(MySendPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }

  public static void injectImageLoader(MySendPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

  /**
   * Stores the argument in the presenter's sendAdapter field, so that field cannot be private.
   * Null is kept as given, and a second call overwrites the first.
   */
  public static void injectAdapter(MySendPresenter presenter, MineSendAdapter sendAdapter) {
    presenter.sendAdapter = sendAdapter;
  }
}
