/*
 * Presenter for the about-us screen that does nothing beyond handing the Dagger-supplied model and
 * view to BasePresenter. It defines no requests, and onDestroy only runs the base teardown,
 * leaving errorHandler set.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.feature.contract.AboutUsModel;
import com.obvotix.midou.feature.contract.AboutUsView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 关于我们
 */
public class AboutUsPresenter extends BasePresenter<AboutUsModel, AboutUsView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AboutUsPresenter(AboutUsModel model, AboutUsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
