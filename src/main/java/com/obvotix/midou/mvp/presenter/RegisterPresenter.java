/*
 * Drives the registration screen through two server calls: requesting a verification code for a
 * mobile number, and submitting the registration form. Both calls share one chain. The request
 * runs on an IO thread and is retried, and the view's loading indicator is shown at subscription
 * and hidden when the stream ends. Results arrive on the main thread, and the subscription ends
 * with the view's lifecycle. A response the server rejects shows its message, while transport
 * errors go to the injected RxErrorHandler.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.model.IRegisterModel;
import com.obvotix.midou.contract.view.RegisterView;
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
 * 获取验证码、注册
 */
public class RegisterPresenter extends BasePresenter<IRegisterModel, RegisterView> {
    /**
     * Receives the failures of both requests through ErrorHandleSubscriber; it is cleared in
     * onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RegisterPresenter(IRegisterModel model, RegisterView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so the presenter stops holding the handler once the
        // screen is destroyed.
        this.errorHandler = null;
    }

    /**
     * Asks for a verification code; the view counts down only on a success response.
     */
    public void sendVerifyCode(String mobile) {
        // A failed request is retried up to 3 times, 2 seconds apart, before the error reaches the
        // subscriber. The first subscribeOn still sends the request to IO, while the second one
        // puts doOnSubscribe, and so showLoading, on the main thread.
        mModel.sendCode(mobile)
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
                        // doFinally runs after success, error or disposal, so the indicator is
                        // turned off however the request ends.
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A response the server marks as failed still arrives here, not in
                        // onError, so its message is shown and no countdown starts.
                        if (baseResponse.isSuccess()) {
                            mRootView.startCountdown();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 注册
     */
    public void register(String mobile, String password, String passwordAgain, String code, String recommendCode) {
        // Values are sent as given, with no checks here. The second password goes under repassword
        // and the recommend code under recommend_code.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("repassword", passwordAgain);
        map.put("code", code);
        map.put("recommend_code", recommendCode);
        mModel.register(map)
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
                        if (baseResponse.isSuccess()) {
                            // Only a success response tells the view that registration is done;
                            // the LoginBean payload is not read here.
                            mRootView.onRegisterSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
