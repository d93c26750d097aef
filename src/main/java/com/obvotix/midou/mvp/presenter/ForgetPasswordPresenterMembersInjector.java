package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field writers for a ForgetPasswordPresenter's four framework dependencies, callable
 * because they share its package. None checks its arguments: null values are stored, and a null
 * presenter throws NullPointerException.
 */
public final class ForgetPasswordPresenterMembersInjector {
  public static void injectErrorHandler(ForgetPasswordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ForgetPasswordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ForgetPasswordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(ForgetPasswordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
