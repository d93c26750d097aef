/*
 * Presenter linking a PhoneAttrModel with a PhoneAttrModule view; it holds four fields and adds no
 * requests or behaviour of its own.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.mvp.model.PhoneAttrModel;
import com.obvotix.midou.contract.view.PhoneAttrModule;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PhoneAttrPresenter extends BasePresenter<PhoneAttrModel, PhoneAttrModule> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PhoneAttrPresenter(PhoneAttrModel model, PhoneAttrModule module) {
        super(model, module);
    }

    /**
     * Delegates to the base teardown and leaves errorHandler set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
