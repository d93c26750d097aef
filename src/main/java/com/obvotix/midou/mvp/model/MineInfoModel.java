/*
 * Sends user changes through ApiService.changeUser with a caller-built parameter map. The result
 * is an Observable of an untyped BaseResponse, and onDestroy passes teardown on to BaseModel.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.IMineInfoModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class MineInfoModel extends BaseModel implements IMineInfoModel {
    Gson mGson;
    Application mApplication;

    public MineInfoModel(IRepositoryManager appManager) {
        super(appManager);
    }

    /**
     * This builds the same request as MineResumeModel.changeUser. The service call runs when this
     * method is invoked, and the identity flatMap flattens the nested Observable without altering
     * items or errors.
     */
    @Override
    public Observable<BaseResponse> changeUser(Map<String, String> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).changeUser(params))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
