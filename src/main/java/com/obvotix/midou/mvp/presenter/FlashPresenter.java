/*
 * Drives the launch screen. checkAlive asks the server whether the app's distribution channel is
 * live, and requestPermissions asks the user for storage, camera, phone state and location access.
 * Both report back only through FlashView callbacks, so the view decides what comes next. The
 * presenter keeps no state between the two calls, and neither depends on the other having run
 * first. Network failures of the alive check and errors raised while requesting permissions both
 * go to the injected RxErrorHandler.
 */
package com.obvotix.midou.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.mvp.model.FlashModel;
import com.obvotix.midou.contract.view.FlashView;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 渠道检查、权限申请
 */
public class FlashPresenter extends BasePresenter<FlashModel, FlashView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public FlashPresenter(FlashModel model, FlashView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released once the base teardown has run, so the presenter stops holding the handler
        // after the screen is gone.
        this.errorHandler = null;
    }


    public void checkAlive(){
        Map<String,String> map = new HashMap<>();
        // The channel name from MyApp is sent as the from field. The server's isSuccess answer
        // decides whether onAliveSuccess fires; otherwise its message is shown.
        map.put("from",MyApp.getChannel());
        // Same pipeline as the other requests: up to three retries two seconds apart on io,
        // loading shown once on the main thread, and hidden in doFinally whether the call
        // succeeds, fails or is disposed by the lifecycle binding.
        mModel.alive(map)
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
                            mRootView.onAliveSuccess();
                        }else{
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    public void requestPermissions(){
        // All five permissions are requested together; success is reported only when every one of
        // them is granted.
        String[] perms = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                ,Manifest.permission.CAMERA
                ,Manifest.permission.READ_PHONE_STATE
                ,Manifest.permission.ACCESS_FINE_LOCATION
                ,Manifest.permission.ACCESS_COARSE_LOCATION
        };

        com.jess.arms.utils.PermissionUtil.requestPermission(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.onPermissionGranted();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> notGranted) {
                mRootView.onPermissionDenied();
            }

            @Override
            public void onRequestPermissionFailure(List<String> lightly) {
                mRootView.onPermissionDenied();
            }
        }, mRootView.getRxPermissions(),errorHandler,perms);
    }
}
