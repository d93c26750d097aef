/*
 * Presenter joining a MineSendModel2 with a MineSendModule view; it makes no requests and keeps no
 * state beyond the fields it holds.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.core.contract.MineSendModel2;
import com.obvotix.midou.core.contract.MineSendModule;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MineSendPresenter extends BasePresenter<MineSendModel2, MineSendModule> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MineSendPresenter(MineSendModel2 model, MineSendModule module) {
        super(model, module);
    }

    /**
     * Only the base teardown runs; errorHandler is kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
