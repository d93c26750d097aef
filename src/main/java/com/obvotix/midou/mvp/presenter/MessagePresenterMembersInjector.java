/*
 * Assigns four shared objects into fields of a constructed MessagePresenter.
 * MessagePresenterFactory.get() invokes each method once, straight after construction.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterMembersInjector {
  /**
   * The value is written as given, null included. Repeated calls keep only the last value.
   */
  public static void injectErrorHandler(
      MessagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MessagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MessagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MessagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
