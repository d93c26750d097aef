/*
 * Writes five collaborators into a constructed SearchPresenter, including a PostAdapter on top of
 * the four shared fields. SearchPresenterFactory.get() calls each method once, adapter last.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.mvp.ui.adapter.PostAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterMembersInjector {
  /**
   * Stores the handler with no null check and replaces any earlier one.
   */
  public static void injectErrorHandler(
      SearchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Sets the adapter field as given, null included. Because it runs after construction, the
   * presenter's constructor cannot see this adapter.
   */
  public static void injectPostAdapter(SearchPresenter instance, PostAdapter postAdapter) {
    instance.postAdapter = postAdapter;
  }
}
