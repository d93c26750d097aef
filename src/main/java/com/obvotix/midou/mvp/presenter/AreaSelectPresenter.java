/*
 * Presenter for the area selection screen that only passes its injected model and view to
 * BasePresenter. It issues no requests of its own and leaves teardown entirely to the base
 * onDestroy, so the four m-prefixed injected fields are kept as set.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.mvp.model.AreaSelectModel;
import com.obvotix.midou.contract.view.AreaSelectView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 地区选择
 */
public class AreaSelectPresenter extends BasePresenter<AreaSelectModel, AreaSelectView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AreaSelectPresenter(AreaSelectModel model, AreaSelectView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
