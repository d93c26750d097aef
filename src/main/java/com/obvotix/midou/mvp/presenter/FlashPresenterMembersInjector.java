/*
 * Assigns each framework dependency directly to the matching FlashPresenter field. There is no
 * validation: null values are stored unchanged, and a null presenter causes NullPointerException.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlashPresenterMembersInjector {
  public static void injectErrorHandler(FlashPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FlashPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(FlashPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(FlashPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
