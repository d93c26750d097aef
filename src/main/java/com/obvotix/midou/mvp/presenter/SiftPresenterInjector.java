/*
 * Sets SiftPresenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields by direct
 * assignment, one static method each, for SiftPresenterFactory.get() to call after construction.
 * Those fields must stay visible within this package.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SiftPresenterInjector {
  public static void injectErrorHandler(SiftPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SiftPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(SiftPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(SiftPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
