package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign SetPresenter fields directly. Those fields must remain visible within
 * this package, and null is stored as given.
 */
public final class SetPresenterMembersInjector {
  public static void injectErrorHandler(
      SetPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SetPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SetPresenter instance, c_2 imageLoader) {
    instance.cache = imageLoader;
  }

  public static void injectAppManager(SetPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
