/*
 * Runs a keyword search over posts page by page and writes the results into a PostAdapter shared
 * with the search screen. Each call requests the current page. On a success response it either
 * replaces the list (refresh) or appends to it (load more), then advances the page counter or
 * tells the view the list has ended. A failure, whether a rejected response or a transport error,
 * is reported as a failed refresh or a failed load-more, matching the call that started it. Only a
 * refresh shows the loading indicator.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.obvotix.midou.contract.model.SearchContract;
import com.obvotix.midou.contract.view.SearchView;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostListBean;
import com.obvotix.midou.mvp.ui.adapter.PostAdapter;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Searches the posts by keyword page by page and fills the PostAdapter it shares with the screen.
 */
public class SearchPresenter extends BasePresenter<SearchContract, SearchView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Must be set before the first response arrives, since onNext writes to it without a null
     * check.
     */
    PostAdapter postAdapter;

    /** Next page to request: 1 after a refresh, otherwise current_p + 1 of the last page loaded. */
    private int page = 1;

    public SearchPresenter(SearchContract model, SearchView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /** A refresh starts again at page 1 and replaces the list; otherwise the next page is appended. */
    public void searchPosts(final boolean isRefresh, String keyword) {
        // unDispose() runs and the page resets only for a refresh, so a load-more keeps asking for
        // the page after the last one loaded.
        if (isRefresh) {
            unDispose();
            page = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        // The page number goes to the server as the p parameter, counting from 1.
        map.put("p", String.valueOf(page));
        mModel.getSearchList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isRefresh) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isRefresh) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .compose(RxLifecycleUtils.<BaseResponse<PostListBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PostListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PostListBean> response) {
                        // A rejected response leaves page unchanged, so the next load-more asks
                        // for the same page again.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                            failed(isRefresh);
                            return;
                        }
                        PostListBean data = response.getData();
                        if (data == null || data.getTotal_p() == 0) {
                            // Nothing at all shows the empty footer; an empty later page only ends the list.
                            if (isRefresh) {
                                mRootView.onEmptyData();
                            } else {
                                mRootView.onNoMoreData();
                            }
                            return;
                        }
                        if (isRefresh) {
                            postAdapter.setList(data.getList());
                            mRootView.onRefreshFinished();
                        } else {
                            postAdapter.addData(data.getList());
                            mRootView.onLoadMoreFinished();
                        }
                        // Example: with total_p 3, loading current_p 1 sets page to 2, so the next
                        // load-more asks for p=2. Once current_p reaches 3 the view is told there
                        // is no more data, and page is left as it is.
                        if (data.getCurrent_p() >= data.getTotal_p()) {
                            mRootView.onNoMoreData();
                        } else {
                            page = data.getCurrent_p() + 1;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError hands the error to the RxErrorHandler. failed() then ends
                        // the matching refresh or load-more state in the view, and page is not
                        // advanced.
                        super.onError(t);
                        failed(isRefresh);
                    }
                });
    }

    /**
     * Routes a failure to the view callback of the operation that was running, so the refresh and
     * load-more indicators are ended separately.
     */
    private void failed(boolean isRefresh) {
        if (isRefresh) {
            mRootView.onRefreshFailed();
        } else {
            mRootView.onLoadMoreFailed();
        }
    }
}
