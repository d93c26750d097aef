/*
 * Fills the five field-injected dependencies of a MineCollectPresenter, one static setter per
 * field, for MineCollectPresenterFactory.get() to call after the presenter is constructed. Each
 * method is a plain assignment, so the target fields must be visible to this package and a null
 * argument is stored as given.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.mvp.ui.adapter.MineCollectAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineCollectPresenterInjector {
  public static void injectErrorHandler(
      MineCollectPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MineCollectPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MineCollectPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MineCollectPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Only this presenter takes an adapter. Renaming collectAdapter breaks this assignment.
   */
  public static void injectAdapter(MineCollectPresenter instance, MineCollectAdapter adapter) {
    instance.collectAdapter = adapter;
  }
}
