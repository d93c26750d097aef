/*
 * Offers two requests on ApiService: sendCode takes a mobile number and resetPassword takes a
 * parameter map. Each one calls the service, wraps the returned Observable in Observable.just and
 * flattens it with an identity flatMap. The two methods share no state, and this class imposes no
 * order between them.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.IForgetPasswordModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class ForgetPasswordModel extends BaseModel implements IForgetPasswordModel {
    Gson mGson;
    Application mApplication;

    public ForgetPasswordModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> sendCode(String mobile) {
        // The service's sendCode is called when this method runs, not when someone subscribes. The
        // identity flatMap only removes the extra Observable layer, so the BaseResponse and any
        // error reach the subscriber unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).sendCode(mobile))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Same shape as sendCode, against the forgot-password reset.
     */
    @Override
    public Observable<BaseResponse> resetPassword(Map<String, String> params) {
        // This goes to ApiService.forgetPassword, not to a service method named resetPassword, and
        // the map is passed through untouched.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).forgetPassword(params))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
