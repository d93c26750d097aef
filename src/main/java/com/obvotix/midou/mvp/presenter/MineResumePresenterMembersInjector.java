package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters that each assign one framework object directly to a field of a MineResumePresenter in
 * this package. They perform no checks: a null dependency is stored unchanged, and a null
 * presenter throws NullPointerException.
 */
public final class MineResumePresenterMembersInjector {
  public static void injectErrorHandler(MineResumePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MineResumePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MineResumePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(MineResumePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
