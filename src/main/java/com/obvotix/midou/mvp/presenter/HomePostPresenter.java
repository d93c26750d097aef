/*
 * Presenter bound to IHomePostModel and HomePostView that adds nothing to BasePresenter. Dagger
 * builds it through the injected constructor, it starts no requests, and its onDestroy only
 * delegates to the base teardown, leaving the injected fields as they are.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.model.IHomePostModel;
import com.obvotix.midou.contract.view.HomePostView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HomePostPresenter extends BasePresenter<IHomePostModel, HomePostView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public HomePostPresenter(IHomePostModel model, HomePostView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
