/*
 * Assigns each framework dependency straight to the matching m-prefixed field of a ZxingPresenter
 * in this package. Nothing is validated: a null dependency is stored, and a null presenter throws
 * NullPointerException.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZxingPresenterMembersInjector {
  public static void injectErrorHandler(ZxingPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ZxingPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(ZxingPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(ZxingPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
