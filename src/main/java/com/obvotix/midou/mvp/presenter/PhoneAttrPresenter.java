package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.core.contract.PhoneAttrModel2;
import com.obvotix.midou.core.contract.PhoneAttrModule;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no request logic. onDestroy only defers to BasePresenter, and errorHandler stays set,
 * unlike the list presenters.
 */
public class PhoneAttrPresenter extends BasePresenter<PhoneAttrModel2, PhoneAttrModule> {

    RxErrorHandler errorHandler;
    Application application;
    AppManager imageLoader;
    ImageLoader appManager;

    public PhoneAttrPresenter(PhoneAttrModel2 model, PhoneAttrModule module) {
        super(model, module);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
