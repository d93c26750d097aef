/*
 * Each public method turns a post id into an IPostDetailModel call and sends it through request().
 * request() sets the threads, shows and hides the loading view, and ties the call to the view's
 * lifecycle. Only onNext reports server answers to the view; failures of the request itself go
 * through errorHandler.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.obvotix.midou.contract.model.IPostDetailModel;
import com.obvotix.midou.contract.view.PostDetailView;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostDetailBean;

import io.reactivex.Observable;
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
 * Loads one post with its recommendations, and sends collect, sign-up and copy for it. Each
 * request is sent with the post's job_id; a refused request shows the server's message.
 */
public class PostDetailPresenter extends BasePresenter<IPostDetailModel, PostDetailView> {
    /**
     * Given to every ErrorHandleSubscriber below. It must be set before the first request, since
     * each subscriber takes it when created.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PostDetailPresenter(IPostDetailModel model, PostDetailView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. A request started afterwards would build its subscriber
        // with null.
        this.errorHandler = null;
    }

    public void loadPostDetail(String postId) {
        request(mModel.getPostDetail(jobId(postId)), new ErrorHandleSubscriber<BaseResponse<PostDetailBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<PostDetailBean> response) {
                // A 200 answer with no data is treated like a refusal, so it shows msg instead of
                // an empty detail.
                if (response.isSuccess() && response.getData() != null) {
                    mRootView.showPostDetail(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /** isCollected is the post's state now: true removes it from the collection, false adds it. */
    public void collectPost(String postId, final boolean isCollected) {
        // setCollect is one endpoint for both directions. The view gets isCollected back unchanged
        // and works out the new state from it.
        request(mModel.setCollect(jobId(postId)), new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.onCollectToggled(isCollected);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    public void signUp(String postId, String connect, String connectType) {
        // The request carries only job_id. Success calls onSignupSucceeded and nothing else.
        request(mModel.postSignUp(jobId(postId)), new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.onSignupSucceeded();
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /** Once the server grants the copy, the view gets the contact to copy (and to open if a link). */
    public void copyPost(String postId, final String connect, String connectType) {
        // connect is final so the callback can hand it to the view after the server answers.
        request(mModel.postCopy(jobId(postId)), new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.onCopyGranted(connect);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    private Map<String, String> jobId(String postId) {
        // Builds a fresh map on every call, with the single key job_id. A null postId is stored as
        // a null value, since HashMap allows that.
        Map<String, String> map = new HashMap<>();
        map.put("job_id", postId);
        return map;
    }

    /** Runs the request off the main thread with the loading view shown until it ends. */
    private <T> void request(Observable<T> observable, ErrorHandleSubscriber<T> subscriber) {
        // The first subscribeOn puts the model's Observable on the io scheduler. The second
        // subscribeOn, further downstream, makes doOnSubscribe and so onRequestStart run on the
        // main thread. Results come back on the main thread. doFinally calls onRequestDone after
        // success, error or disposal. The lifecycle binding ends the chain when the view ends, and
        // because doFinally sits upstream of it, that also triggers doFinally.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.onRequestStart();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.onRequestDone();
                    }
                })
                .compose(RxLifecycleUtils.<T>bindToLifecycle(mRootView))
                .subscribe(subscriber);
    }
}
