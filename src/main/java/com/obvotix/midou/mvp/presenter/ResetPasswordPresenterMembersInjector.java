package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign ResetPasswordPresenter fields directly. Those fields must remain
 * package-visible, and null values are stored without any check.
 */
public final class ResetPasswordPresenterMembersInjector {
  public static void injectErrorHandler(
      ResetPasswordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ResetPasswordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ResetPasswordPresenter instance, c_2 imageLoader) {
    instance.cache = imageLoader;
  }

  public static void injectAppManager(ResetPasswordPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
