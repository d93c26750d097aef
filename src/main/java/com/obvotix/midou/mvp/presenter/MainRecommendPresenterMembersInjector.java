/*
 * Writes four shared collaborators into an already built MainRecommendPresenter.
 * MainRecommendPresenterFactory.get() calls these right after construction, in the order error
 * handler, application, image loader, app manager.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainRecommendPresenterMembersInjector {
  /**
   * Stores the argument without checking for null and overwrites any earlier value.
   */
  public static void injectErrorHandler(
      MainRecommendPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MainRecommendPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MainRecommendPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MainRecommendPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
