/*
 * Writes each framework object directly into an UnsubscribePresenter field with an m prefix, such
 * as mErrorHandler or mAppManager. No checks are made: null values are stored, and a null instance
 * throws NullPointerException.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnsubscribePresenterMembersInjector {
  public static void injectErrorHandler(UnsubscribePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(UnsubscribePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(UnsubscribePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(UnsubscribePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
