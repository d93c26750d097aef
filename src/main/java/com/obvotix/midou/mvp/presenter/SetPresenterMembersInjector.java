/*
 * Assigns four shared collaborators to an existing SetPresenter. SetPresenterFactory.get() calls
 * these methods in turn right after building it.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPresenterMembersInjector {
  /**
   * Stores the value with no null check. A repeat call overwrites it.
   */
  public static void injectErrorHandler(
      SetPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SetPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SetPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SetPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
