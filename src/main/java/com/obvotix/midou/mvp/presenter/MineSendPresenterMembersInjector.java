/*
 * Assigns the four framework objects straight into fields of a MineSendPresenter in the same
 * package. Each setter stores exactly what it is given, null included, and throws
 * NullPointerException when the presenter itself is null.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineSendPresenterMembersInjector {
  public static void injectErrorHandler(MineSendPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MineSendPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MineSendPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(MineSendPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
