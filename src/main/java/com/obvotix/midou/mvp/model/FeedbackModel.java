/*
 * Sends a feedback parameter map to the server through the Retrofit ApiService taken from the
 * repository manager. Its one request method returns an Observable of the raw BaseResponse, and
 * onDestroy passes teardown on to BaseModel.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.IFeedbackModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class FeedbackModel extends BaseModel implements IFeedbackModel {
    Gson mGson;
    Application mApplication;

    public FeedbackModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseResponse> feedback(Map<String, String> params) {
        // ApiService.feedback runs as soon as this method is called, because Observable.just takes
        // a value that is already built. The flatMap with an identity function then unwraps the
        // nested Observable, so subscribers get the service's response and errors directly. No
        // scheduler is set here.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).feedback(params))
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
