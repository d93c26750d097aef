/*
 * Presenter pairing an IMineBusinessModel with a MineBusinessView; it defines no requests of its
 * own and relies entirely on the base presenter.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.core.contract.IMineBusinessModel;
import com.obvotix.midou.core.contract.MineBusinessView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MineBusinessPresenter extends BasePresenter<IMineBusinessModel, MineBusinessView> {

    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public MineBusinessPresenter(IMineBusinessModel model, MineBusinessView view) {
        super(model, view);
    }

    /**
     * Delegates to the base teardown only; unlike the paging presenters, errorHandler is not
     * cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
