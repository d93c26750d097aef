/*
 * Sends user-info updates. setUserInfo gets ApiService from the repository manager held by
 * BaseModel, calls its setLoginInfo with the caller's map, and returns the observable from that
 * call.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.SetUserInfoContract;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class SetUserInfoModel extends BaseModel implements SetUserInfoContract {
    /**
     * Package-private and not assigned anywhere in this class, so it remains null unless
     * same-package code sets it.
     */
    Gson gson;
    Application application;

    public SetUserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * setLoginInfo runs as soon as this method is called, so an exception from it or from
     * obtainRetrofitService is thrown here, not delivered to subscribers.
     */
    @Override
    public Observable<BaseResponse> setUserInfo(Map<String,String> param) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .setLoginInfo(param))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> responseObservable) throws Exception {
                        return responseObservable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
