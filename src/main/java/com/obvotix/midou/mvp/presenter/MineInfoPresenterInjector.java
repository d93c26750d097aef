/*
 * Assigns the four field-injected dependencies of a MineInfoPresenter, one static method each, and
 * is called by MineInfoPresenterFactory.get() just after construction. The direct field writes
 * require those presenter fields to be reachable from this package.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineInfoPresenterInjector {
  public static void injectErrorHandler(MineInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MineInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MineInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MineInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
