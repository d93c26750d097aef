package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write directly into MainRecommendPresenter fields, so those fields must stay
 * package-visible. Values, null included, are stored without checks.
 */
public final class MainRecommendPresenterMembersInjector {
  public static void injectErrorHandler(
      MainRecommendPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MainRecommendPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MainRecommendPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MainRecommendPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
