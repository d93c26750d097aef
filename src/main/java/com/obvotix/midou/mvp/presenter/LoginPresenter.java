/*
 * Handles phone-and-code sign-in. sendCode asks the server to text a verification code and starts
 * the view's countdown on success. login submits the phone with the received code and hands the
 * returned LoginBean to the view, so login expects the code that sendCode caused to be sent. Both
 * calls share one pipeline: the network call runs on io with retries, the loading indicator wraps
 * the call on the main thread, results arrive on the main thread, and disposal follows the view's
 * lifecycle. Transport errors go to the RxErrorHandler, and server rejections surface as the
 * response message.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.model.ILoginModel;
import com.obvotix.midou.contract.view.LoginView;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.LoginBean;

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
 * 获取验证码、登录
 */
public class LoginPresenter extends BasePresenter<ILoginModel, LoginView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public LoginPresenter(ILoginModel model, LoginView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void sendCode(String phone){
        // RetryWithDelay(3, 2) resubscribes after each error, waiting two seconds, at most three
        // times. A call that keeps failing therefore reaches the error handler after four attempts
        // and about six seconds of waiting.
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
                            mRootView.startCountDown();
                        }else{
                            // A rejected send shows the server's message and leaves the countdown
                            // unstarted.
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 手机号+验证码登录
     */
    public void login(String phone, String code){
        Map<String, String> map = new HashMap<>();
        // The form carries only mobile and code; no password is sent on this path.
        map.put("mobile",phone);
        map.put("code",code);
        mModel.login(map)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> baseResponse) {
                        if(baseResponse.isSuccess()){
                            // The LoginBean payload is passed to the view unchanged; this
                            // presenter keeps none of it.
                            mRootView.onLoginSuccess(baseResponse.getData());
                        }else{
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
