/*
 * Writes the four framework dependencies into SiftRecommendPresenter's m-prefixed fields, one
 * static method each, and is called by SiftRecommendPresenterFactory.get() after construction.
 * injectErrorHandler must run before loadPosts, which gives mErrorHandler to its error-handling
 * subscriber.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SiftRecommendPresenterInjector {
  public static void injectErrorHandler(
      SiftRecommendPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(SiftRecommendPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(SiftRecommendPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(SiftRecommendPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
