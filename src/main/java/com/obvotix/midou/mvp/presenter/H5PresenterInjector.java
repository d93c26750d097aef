/*
 * Static setters that write an error handler, Application, AppManager and ImageLoader straight
 * into fields of an H5Presenter, so that a factory can fill them in after the presenter's
 * constructor has run.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于注入依赖到{@link H5Presenter}
 *
 *
 */

public final class H5PresenterInjector {
    /**
     * Each setter assigns its argument exactly as given, null included, and replaces any value the
     * field held before.
     */
    public static void injectErrorHandler(H5Presenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }

    public static void injectApplication(H5Presenter presenter, Application application) {
        presenter.application = application;
    }

    public static void injectAppManager(H5Presenter presenter, AppManager appManager) {
        presenter.appManager = appManager;
    }

    public static void injectImageLoader(H5Presenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }
}
