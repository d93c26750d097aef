/*
 * Presenter for the main frame that holds no logic of its own. The injected constructor passes
 * model and view to BasePresenter, no requests are issued, and onDestroy defers entirely to the
 * base teardown without clearing the injected fields.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.model.IMainModel;
import com.obvotix.midou.contract.view.MainView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 主框架
 */
public class MainPresenter extends BasePresenter<IMainModel, MainView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MainPresenter(IMainModel model, MainView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
