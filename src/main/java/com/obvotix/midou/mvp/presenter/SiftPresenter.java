/*
 * Loads the featured page for a fragment in a single request and hands the result to the view. The
 * request carries no parameters and runs on an IO thread with up to three retries two seconds
 * apart. It is bound to the fragment until the fragment's view is destroyed. Whether the request
 * succeeds or fails, the view's refresh indicator is ended.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.obvotix.midou.contract.model.SiftContract;
import com.obvotix.midou.contract.view.SiftView;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.HomeSiftBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 精选: loads the week ranking, editor picks and selected sections in one request.
 */
public class SiftPresenter extends BasePresenter<SiftContract, SiftView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SiftPresenter(SiftContract model, SiftView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the handler is not kept past the fragment.
        this.mErrorHandler = null;
    }

    /**
     * The sections come whole in one page, so after they are shown there is no more to load.
     */
    public void loadHomeSift(final boolean refresh) {
        if (refresh) {
            // Only a refresh calls unDispose() first; a non-refresh call simply sends the same
            // request again.
            unDispose();
        }
        Map<String, String> map = new HashMap<>();
        // The map is empty, so the request sends no parameters.
        mModel.getHomeSift(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on success, error or disposal, so a pull-to-refresh is ended even
                        // when the request fails.
                        mRootView.finishRefresh();
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeSiftBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeSiftBean> response) {
                        // A success with null data still ends load-more and leaves the sections
                        // already shown as they were. A rejected response only shows its message
                        // and leaves load-more as it is.
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                mRootView.showSiftData(response.getData());
                            }
                            mRootView.finishLoadMoreWithNoData();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
