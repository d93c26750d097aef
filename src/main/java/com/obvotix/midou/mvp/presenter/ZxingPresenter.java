/*
 * Presenter pairing a ZxingModel with a ZxingService view; the constructor forwards both to
 * BasePresenter, and onDestroy defers entirely to the base class.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.mvp.model.ZxingModel;
import com.obvotix.midou.contract.view.ZxingService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ZxingPresenter extends BasePresenter<ZxingModel,ZxingService> {
    /**
     * Package-private so same-package injector code can set them once the presenter exists.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ZxingPresenter(ZxingModel model, ZxingService rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
