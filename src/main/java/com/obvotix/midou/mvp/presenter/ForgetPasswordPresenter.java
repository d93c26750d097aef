/*
 * Backs the forgot-password screen in two steps. sendCode asks the server to text a verification
 * code to the phone and, on success, starts the view's countdown. resetPassword then submits the
 * phone, that code and the new password typed twice. Both use the same pipeline: the request runs
 * on io with up to three retries, loading is shown on the main thread at subscription and hidden
 * in doFinally, and results arrive on the main thread bound to the view's lifecycle. Transport
 * errors go to the RxErrorHandler, and server rejections are shown as messages.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.model.IForgetPasswordModel;
import com.obvotix.midou.contract.view.ForgetPasswordView;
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
 * 忘记密码
 */
public class ForgetPasswordPresenter extends BasePresenter<IForgetPasswordModel, ForgetPasswordView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public ForgetPasswordPresenter(IForgetPasswordModel model, ForgetPasswordView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * The phone string goes to the model unchanged; this method checks neither its format nor
     * whether it is empty.
     */
    public void sendCode(String phone){
        mModel.sendCode(phone)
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
                        if(baseResponse.isSuccess()){
                            // Only a successful send starts the countdown; a rejection shows the
                            // server's message and starts nothing.
                            mRootView.startCountdown();
                        }else{
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    public void resetPassword(String phone,String newPs,String code,String repeatNewPs){
        // The SMS code proves the phone; the server sets the new password for that account.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        map.put("password", newPs);
        // Both password entries are sent, as password and repassword. This method does not compare
        // them, so any mismatch check happens outside it.
        map.put("repassword", repeatNewPs);
        mModel.resetPassword(map)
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
                        // The server's message is shown whatever the outcome, but the page closes
                        // only on success, so after a failed reset the screen stays open for
                        // another attempt.
                        mRootView.showMessage(baseResponse.getMsg());
                        if(baseResponse.isSuccess()){
                            mRootView.closePage();
                        }
                    }
                });
    }
}
