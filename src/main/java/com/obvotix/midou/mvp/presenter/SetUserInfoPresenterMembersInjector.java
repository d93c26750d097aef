/*
 * Writes four shared collaborators into a constructed SetUserInfoPresenter.
 * SetUserInfoPresenterFactory.get() calls each method once, in order, right after construction.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetUserInfoPresenterMembersInjector {
  /**
   * Accepts any value, including null, and replaces whatever the field held before.
   */
  public static void injectErrorHandler(
      SetUserInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SetUserInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SetUserInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SetUserInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
