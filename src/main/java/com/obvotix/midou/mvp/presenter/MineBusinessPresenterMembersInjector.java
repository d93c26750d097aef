package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign MineBusinessPresenter fields directly, so those fields must stay
 * package-visible. Values, null included, are stored without checks.
 */
public final class MineBusinessPresenterMembersInjector {
  public static void injectErrorHandler(
      MineBusinessPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MineBusinessPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MineBusinessPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MineBusinessPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
