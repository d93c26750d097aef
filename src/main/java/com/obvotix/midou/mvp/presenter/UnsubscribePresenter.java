/*
 * Presenter for an UnsubscribeModel and an UnsubscribeService view; it passes both to
 * BasePresenter and calls the base onDestroy unchanged.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.module.contract.UnsubscribeModel;
import com.obvotix.midou.module.contract.UnsubscribeService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UnsubscribePresenter extends BasePresenter<UnsubscribeModel,UnsubscribeService> {
    /**
     * Non-private so code in this package can assign these after construction, the way the
     * injector classes here do.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public UnsubscribePresenter(UnsubscribeModel model, UnsubscribeService rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
