/*
 * Presenter for the page that loads H5 content. It does no work beyond handing the Dagger-supplied
 * model and view to BasePresenter, and its onDestroy only calls the base teardown.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.mvp.model.H5Model;
import com.obvotix.midou.contract.view.H5View;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 加载H5
 */
public class H5Presenter extends BasePresenter<H5Model, H5View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public H5Presenter(H5Model model, H5View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
