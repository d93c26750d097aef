/*
 * Submits a new password pair for the change-password screen and closes the screen when the server
 * accepts it. The request runs on an IO thread with up to three retries two seconds apart, and the
 * view's loading indicator shows while it is in flight. Its response is delivered on the main
 * thread, and the subscription stops when the view's lifecycle ends. Transport failures go to the
 * injected RxErrorHandler.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.model.ResetPasswordContract;
import com.obvotix.midou.contract.view.ResetPasswordView;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 修改密码
 */
public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract, ResetPasswordView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ResetPasswordPresenter(ResetPasswordContract model, ResetPasswordView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class tears down so the handler is not kept past the screen.
        this.errorHandler = null;
    }

    /**
     * Sets a new password for the signed-in user (the request carries its token); the screen
     * closes once the server accepts it.
     */
    public void resetPassword(String password, String passwordAgain) {
        // Both entries are sent as typed; the repeated password goes to the server under
        // repassword.
        Map<String, String> map = new HashMap<>();
        map.put("password", password);
        map.put("repassword", passwordAgain);
        // The second subscribeOn below moves only the doOnSubscribe callback to the main thread;
        // the request itself still runs on IO.
        mModel.changePassword(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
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
                        // The server's message is shown for both outcomes, so a success also gets
                        // feedback before the page closes. On failure the screen stays open for
                        // another try.
                        mRootView.showMessage(baseResponse.getMsg());
                        if (baseResponse.isSuccess()) {
                            mRootView.closePage();
                        }
                    }
                });
    }
}
