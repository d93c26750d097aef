/*
 * Static setters that fill five fields of a HomePresenter: the error handler, Application,
 * AppManager, ImageLoader and PostAdapter. HomePresenterFactory.get() calls them once it has
 * constructed the presenter.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.mvp.ui.adapter.PostAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于注入依赖到{@link HomePresenter}
 * <p>
 */

public final class HomePresenterInjector {
    public static void injectApplication(HomePresenter presenter, Application application) {
        presenter.application = application;
    }

    /**
     * Stores the adapter in the presenter's postAdapter field as given, replacing any earlier
     * value. A null argument leaves the field null, and the field must not be private for this
     * assignment to compile.
     */
    public static void injectAdapter(HomePresenter presenter, PostAdapter postAdapter) {
        presenter.postAdapter = postAdapter;
    }

    public static void injectErrorHandler(HomePresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }

    public static void injectAppManager(HomePresenter presenter, AppManager appManager) {
        presenter.appManager = appManager;
    }

    public static void injectImageLoader(HomePresenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }
}
