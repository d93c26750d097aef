/*
 * Sets four shared collaborators on a MineBusinessPresenter that already exists.
 * MineBusinessPresenterFactory.get() calls these methods in order right after construction.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineBusinessPresenterMembersInjector {
  /**
   * No null check is done. The field takes whatever is passed and loses any previous value.
   */
  public static void injectErrorHandler(
      MineBusinessPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MineBusinessPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MineBusinessPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MineBusinessPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
