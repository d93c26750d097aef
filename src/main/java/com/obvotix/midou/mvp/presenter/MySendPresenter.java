/*
 * Loads the user's sent items for a given type page by page into sendAdapter. loadSent resets the
 * shared page counter on refresh, requests that page with the type, and on success either replaces
 * or appends list data. It then advances page from current_p, or shows no more data on the last
 * page. Empty, failed and non-success replies map to the view's empty, refresh-empty,
 * load-more-empty and message calls.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.core.contract.MySendModel2;
import com.obvotix.midou.core.contract.MySendModule;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostListBean;
import com.obvotix.midou.mvp.ui.adapter.MineSendAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MySendPresenter extends BasePresenter<MySendModel2, MySendModule> {

    /**
     * Passed to the ErrorHandleSubscriber so stream errors reach it; nulled in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MySendPresenter(MySendModel2 model, MySendModule module) {
        super(model, module);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Shared between calls: 1 at start and after each refresh, then current_p + 1 after each page
     * that is not the last.
     */
    private int page = 1;

    /**
     * Written to by loadSent's reply handler, so it must be set before a successful page arrives.
     */
    MineSendAdapter sendAdapter;

    /**
     * type is sent unchanged with the page number. No loading view is shown; only the refresh or
     * load-more indicator is finished in doFinally.
     */
    public void loadSent(boolean isRefresh, int type) {
        if (isRefresh) {
            unDispose();
            page = 1;
        }

        Map<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(page));
        map.put("type", String.valueOf(type));
        // Network work runs on an I/O thread with up to 3 retries 2 seconds apart. Results come
        // back on the main thread and stop with the view's lifecycle.
        mModel.getSend(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PostListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PostListBean> response) {
                        if (response.isSuccess()) {
                            if (null != response.getData()) {
                                PostListBean postListBean = response.getData();
                                if (postListBean.getTotal_p() != 0) {
                                    // Appends when this is a load-more past page 1; otherwise the
                                    // adapter's list is replaced.
                                    if (!isRefresh && page != 1) {
                                        sendAdapter.addData(postListBean.getList());
                                    } else {
                                        sendAdapter.setList(postListBean.getList());
                                    }
                                    if (page == postListBean.getTotal_p()) {
                                        mRootView.showNoMoreData();
                                    } else {
                                        // Example: a reply for page 1 of total_p 2 with current_p
                                        // 1 sets page to 2; the reply for page 2 then equals
                                        // total_p and shows no more data.
                                        page = postListBean.getCurrent_p() + 1;
                                    }
                                } else {
                                    mRootView.showEmpty();
                                }
                            } else {
                                // Missing data on page 1 shows the empty state. Later pages report
                                // an empty refresh or load-more depending on isRefresh.
                                if (page == 1) {
                                    mRootView.showEmpty();
                                } else {
                                    if (isRefresh) {
                                        mRootView.onRefreshEmpty();
                                    } else {
                                        mRootView.onLoadMoreEmpty();
                                    }
                                }
                            }

                        } else {
                            // Non-success replies only show the server message; page and
                            // sendAdapter keep their values.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

}
