/*
 * Loads the recommended-post list for a module one page at a time and fills a caller-supplied
 * adapter. It also drives the view's loading, refresh, load-more, empty and no-more-data states.
 * loadPosts builds each request from the shared page counter, runs it on an I/O thread with
 * retries, and handles the reply on the main thread. A successful page moves the counter forward,
 * so the next non-refresh call fetches the following page; a refresh first resets it to 1. isFirst
 * is shared across calls, so only the very first request shows the loading view.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.model.IMainRecommendModel;
import com.obvotix.midou.contract.view.MainRecommendView;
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

public class MainRecommendPresenter extends BasePresenter<IMainRecommendModel, MainRecommendView> {

    /**
     * Passed to each ErrorHandleSubscriber, which hands stream errors to it. Cleared in onDestroy
     * after the base teardown runs.
     */
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public MainRecommendPresenter(IMainRecommendModel model, MainRecommendView view) {
        super(model, view);
    }

    // The loading view is shown only for the first request
    private boolean isFirst = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Next page number to request, starting at 1. A refresh resets it, and each non-final page
     * moves it forward from the server's current_p.
     */
    private int page = 1;

    /**
     * isRefresh decides whether the list is replaced or appended to, and which indicator doFinally
     * stops. module is sent as-is. adapter must be non-null, because any successful response with
     * pages is written into it.
     */
    public void loadPosts(final boolean isRefresh, final int module, BaseQuickAdapter adapter) {
        if (isRefresh) {
            // Calls the base presenter's unDispose, then restarts paging so the request below asks
            // for page 1.
            unDispose();
            page = 1;
        }

        Map<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(page));
        map.put("module", String.valueOf(module));

        // The first subscribeOn puts the network call on an I/O thread. The later
        // subscribeOn(mainThread) sits below doOnSubscribe, so subscription passes through the
        // main thread first and showLoading runs there. On error, RetryWithDelay re-subscribes up
        // to 3 times, 2 seconds apart, before the subscriber sees the error.
        mModel.getRecommendList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isFirst) {
                            mRootView.showLoading();
                            isFirst = false;

                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs once the stream ends by completion, error or disposal. hideLoading
                        // is called every time, even though showLoading ran only for the first
                        // request.
                        mRootView.hideLoading();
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
                                    // A non-refresh call with page above 1 appends. A refresh, or
                                    // a load-more while page is still 1, replaces the whole list.
                                    if (!isRefresh && page != 1) {
                                        adapter.addData(postListBean.getList());
                                    } else {
                                        adapter.setList(postListBean.getList());
                                    }
                                    // Last page reached, otherwise advance to the next one
                                    if (page == postListBean.getTotal_p()) {
                                        mRootView.showNoMoreData();
                                    } else {
                                        // Example: with total_p 3, a reply with current_p 1 sets
                                        // page to 2. When page reaches 3, the branch above shows
                                        // no more data and page stays at 3.
                                        page = postListBean.getCurrent_p() + 1;
                                    }
                                } else {
                                    mRootView.showEmptyList();
                                }
                            } else {
                                // With no data, the empty-list state appears only on page 1. Past
                                // page 1, the view is told the refresh or load-more came back
                                // empty.
                                if (page == 1) {
                                    mRootView.showEmptyList();
                                } else {
                                    if (isRefresh) {
                                        mRootView.onRefreshEmpty();
                                    } else {
                                        mRootView.onLoadMoreEmpty();
                                    }
                                }
                            }
                        } else {
                            // A non-success reply shows the server's message and leaves page and
                            // the adapter untouched.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
