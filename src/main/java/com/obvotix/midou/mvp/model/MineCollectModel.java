/*
 * Wraps two ApiService requests. getCollect reads a list as a BaseResponse typed with
 * PostListBean, and setCollect sends a change and gets back an untyped BaseResponse. Each takes a
 * caller-built parameter map and returns the service Observable, flattened with an identity
 * flatMap. The methods share no state.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.IMineCollectModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostListBean;
import com.obvotix.midou.mvp.model.api.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class MineCollectModel extends BaseModel implements IMineCollectModel {
    Gson mGson;
    Application mApplication;

    public MineCollectModel(IRepositoryManager appManager) {
        super(appManager);
    }

    /**
     * Calls ApiService.getMineCollect at once with params unchanged. The flatMap returns its
     * input, so the subscriber sees the PostListBean response and any error exactly as the service
     * emits them.
     */
    @Override
    public Observable<BaseResponse<PostListBean>> getCollect(Map<String, String> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getMineCollect(params))
                .flatMap(new Function<Observable<BaseResponse<PostListBean>>, ObservableSource<BaseResponse<PostListBean>>>() {

                    @Override
                    public ObservableSource<BaseResponse<PostListBean>> apply(Observable<BaseResponse<PostListBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Uses the same ApiService.setCollect call as PostDetailModel.setCollect. The map goes through
     * untouched, and only the untyped BaseResponse is surfaced, so a caller has to read its fields
     * to tell whether the change succeeded.
     */
    @Override
    public Observable<BaseResponse> setCollect(Map<String, String> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).setCollect(params))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
