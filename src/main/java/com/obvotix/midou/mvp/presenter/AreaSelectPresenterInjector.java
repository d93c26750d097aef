/*
 * Assigns AreaSelectPresenter's mErrorHandler, mApplication, mImageLoader and mAppManager through
 * one static method each, called by AreaSelectPresenterFactory.get() after the presenter is built.
 * Because these are plain field writes, a null argument is stored as is, and the fields must be
 * reachable from this package.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AreaSelectPresenterInjector {
  public static void injectErrorHandler(AreaSelectPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AreaSelectPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AreaSelectPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AreaSelectPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
