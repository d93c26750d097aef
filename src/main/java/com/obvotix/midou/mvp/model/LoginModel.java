/*
 * Provides two ApiService requests: sendCode, which takes a mobile number, and login, which takes
 * a parameter map and yields a BaseResponse typed with LoginBean. Both wrap the service's
 * Observable in Observable.just and flatten it with an identity flatMap. The class holds no shared
 * state between the calls.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.ILoginModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.LoginBean;
import com.obvotix.midou.mvp.model.api.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class LoginModel extends BaseModel implements ILoginModel {
    Gson mGson;
    Application mApplication;

    public LoginModel(IRepositoryManager appManager) {
        super(appManager);
    }

    /**
     * The service call is made at once with the given mobile string. The flatMap returns its
     * input, so the untyped BaseResponse and any error come straight through to the subscriber.
     */
    @Override
    public Observable<BaseResponse> sendCode(String mobile) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).sendCode(mobile))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * params go unchanged to ApiService.login. The LoginBean type parameter means the subscriber
     * reads the parsed payload from the BaseResponse, and nothing here filters or maps it.
     */
    @Override
    public Observable<BaseResponse<LoginBean>> login(Map<String, String> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).login(params))
                .flatMap(new Function<Observable<BaseResponse<LoginBean>>, ObservableSource<BaseResponse<LoginBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<LoginBean>> apply(Observable<BaseResponse<LoginBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
