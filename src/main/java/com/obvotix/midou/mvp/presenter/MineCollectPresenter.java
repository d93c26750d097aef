/*
 * Loads the user's collected posts page by page into collectAdapter and sends single collect
 * requests for a job. loadCollects keeps a page counter across calls: it is reset on refresh and
 * advanced from the server's current_p after each non-final page. The reply updates the adapter
 * and the view's refresh, load-more, empty and no-more-data states. collectJob is independent of
 * the paging state: it shows a loading view, posts job_id and reports success or the server's
 * message.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.core.contract.MineCollectModel2;
import com.obvotix.midou.core.contract.MineCollectView;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostListBean;
import com.obvotix.midou.mvp.ui.adapter.MineCollectAdapter;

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

public class MineCollectPresenter extends BasePresenter<MineCollectModel2, MineCollectView> {

    /**
     * Handed to every ErrorHandleSubscriber below so stream errors reach it; nulled in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public MineCollectPresenter(MineCollectModel2 model, MineCollectView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Target list for loadCollects. It must be assigned before a successful reply arrives, since
     * onNext calls addData or setList on it without a null check.
     */
    MineCollectAdapter collectAdapter;

    /**
     * Page to request next. It starts at 1, is reset by a refresh and becomes current_p + 1 after
     * a page that is not the last.
     */
    private int page = 1;

    /**
     * Unlike the other list loaders, doOnSubscribe does nothing here, so no loading view appears;
     * only the refresh or load-more indicator is stopped in doFinally.
     */
    public void loadCollects(final boolean isRefresh) {
        if (isRefresh) {
            unDispose();
            page = 1;
        }

        Map<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(page));
        // Runs the request on an I/O thread and retries a failure up to 3 times, 2 seconds apart.
        // Results are delivered on the main thread, and the stream ends with the view's lifecycle.
        mModel.getCollect(map)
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
                        // Stops whichever indicator matches this call, whether the stream
                        // completed, failed or was disposed.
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
                                    // Appends only when loading more past page 1; a refresh, or a
                                    // non-refresh call still at page 1, replaces the list.
                                    if (!isRefresh && page != 1) {
                                        collectAdapter.addData(postListBean.getList());
                                    } else {
                                        collectAdapter.setList(postListBean.getList());
                                    }
                                    if (page == postListBean.getTotal_p()) {
                                        mRootView.showNoMoreData();
                                    } else {
                                        // Example: page 2 of total_p 4 with current_p 2 sets page
                                        // to 3; a later reply with page 4 equal to total_p shows
                                        // no more data instead.
                                        page = postListBean.getCurrent_p() + 1;
                                    }
                                } else {
                                    mRootView.showEmpty();
                                }
                            } else {
                                // A success reply without data shows the empty state on page 1.
                                // Later pages report an empty refresh or an empty load-more
                                // according to isRefresh.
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
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends job_id as the only parameter. It does not touch page or collectAdapter, so the caller
     * must reload the list to see the change.
     */
    public void collectJob(String job_id) {
        Map<String, String> map = new HashMap<>();
        map.put("job_id", job_id);
        // Shows loading on subscribe and hides it in doFinally, so the view is cleared on success,
        // error or disposal alike.
        mModel.setCollect(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Only a success flag is checked; the body of the reply is not read.
                            mRootView.onCollectSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
