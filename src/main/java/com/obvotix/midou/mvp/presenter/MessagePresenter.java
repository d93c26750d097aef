/*
 * Presenter binding an IMessageModel to a MessageView; it adds no requests or state beyond the
 * four held fields and the base class wiring.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.model.IMessageModel;
import com.obvotix.midou.contract.view.MessageView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MessagePresenter extends BasePresenter<IMessageModel, MessageView> {

    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public MessagePresenter(IMessageModel model, MessageView view) {
        super(model, view);
    }

    /**
     * Only runs the base teardown; errorHandler is left as it is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
