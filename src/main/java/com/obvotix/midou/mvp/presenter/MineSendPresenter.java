package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.core.contract.MineSendModel2;
import com.obvotix.midou.core.contract.MineSendModule;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no request logic. onDestroy only defers to BasePresenter, and errorHandler stays set,
 * unlike the list presenters.
 */
public class MineSendPresenter extends BasePresenter<MineSendModel2, MineSendModule> {

    RxErrorHandler errorHandler;
    Application application;
    f_2 imageLoader;
    c_2 appManager;

    public MineSendPresenter(MineSendModel2 model, MineSendModule module) {
        super(model, module);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
