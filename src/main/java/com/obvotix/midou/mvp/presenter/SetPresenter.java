/*
 * Presenter of the settings screen that makes no requests of its own; it only takes the model and
 * view and releases the error handler when destroyed.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.mvp.contract.SetContract;
import com.obvotix.midou.mvp.contract.SetView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the settings screen. Logging out and opening account cancellation happen in the
 * activity, so it holds only what its injector sets.
 */
public class SetPresenter extends BasePresenter<SetContract, SetView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SetPresenter(SetContract model, SetView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so the handler is not kept beyond the screen.
        this.errorHandler = null;
    }
}
