/*
 * Loads a paged list of posts for a SiftRecommendView into a BaseQuickAdapter that the caller
 * passes in. loadPosts builds the query from the presenter's own page counter and a type, then
 * runs the SiftRecommendContract request off the main thread. Back on the main thread, it fills or
 * appends to the adapter and drives the view's loading, refresh, load-more, empty and error
 * states. The page counter and first-load flag persist across calls, so refresh and load-more
 * requests share them.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.model.SiftRecommendContract;
import com.obvotix.midou.contract.view.SiftRecommendView;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostListBean;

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

public class SiftRecommendPresenter extends BasePresenter<SiftRecommendContract,SiftRecommendView> {
    /**
     * These are package-private so SiftRecommendPresenterInjector can set them after construction.
     * mErrorHandler is handed to the subscriber in loadPosts; it is null before injection and
     * after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Makes showLoading fire only on the first subscription in this presenter's life; later loads
     * rely on the refresh and load-more indicators instead.
     */
    private boolean mIsFirstLoad = true;
    /**
     * Next page to request: a refresh resets it to 1, and a non-final page moves it to the
     * server's current page plus one.
     */
    private int pageIndex = 1;

    public SiftRecommendPresenter(SiftRecommendContract model, SiftRecommendView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    public void loadPosts(final boolean isRefresh, int type, final BaseQuickAdapter adapter) {
        if (isRefresh) {
            // Clears whatever BasePresenter holds for disposal, then restarts paging at the first
            // page.
            unDispose();
            pageIndex = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(pageIndex));
        map.put("type", String.valueOf(type));
        mModel.getSiftMore(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mIsFirstLoad) {
                            mRootView.showLoading();
                            mIsFirstLoad = false;
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PostListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PostListBean> response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                PostListBean postListBean = response.getData();
                                // A total_p of 0 is taken as an empty result, which shows the
                                // empty state instead of touching the adapter.
                                if (postListBean.getTotal_p() != 0) {
                                    if (isRefresh || pageIndex == 1) {
                                        adapter.setList(postListBean.getList());
                                    } else {
                                        adapter.addData(postListBean.getList());
                                    }
                                    // 是否为最后一页
                                    if (pageIndex == postListBean.getTotal_p()) {
                                        mRootView.setNoMoreData();
                                    } else {
                                        pageIndex = postListBean.getCurrent_p() + 1;
                                    }
                                } else {
                                    mRootView.showEmpty();
                                }
                            } else {
                                // A successful response without data counts as empty on the first
                                // page and as a failed load otherwise.
                                if (pageIndex == 1) {
                                    mRootView.showEmpty();
                                } else {
                                    if (isRefresh) {
                                        mRootView.showRefreshError();
                                    } else {
                                        mRootView.showLoadMoreError();
                                    }
                                }
                            }
                        } else {
                            // An unsuccessful response only shows the server's message; the
                            // adapter and pageIndex are left unchanged.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

}
