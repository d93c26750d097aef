/*
 * Groups four ApiService requests, each taking a caller-built parameter map: getPostDetail returns
 * a BaseResponse typed with PostDetailBean, while postCopy, postSignUp and setCollect return an
 * untyped BaseResponse. Every method calls the service at once, wraps the resulting Observable in
 * Observable.just and flattens it with an identity flatMap. No state is shared, so the calls are
 * independent of one another.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.IPostDetailModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostDetailBean;
import com.obvotix.midou.mvp.model.api.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class PostDetailModel extends BaseModel implements IPostDetailModel {
    Gson mGson;
    Application mApplication;

    public PostDetailModel(IRepositoryManager appManager) {
        super(appManager);
    }

    /**
     * params go unchanged to ApiService.getPostDetail. The PostDetailBean type parameter gives the
     * subscriber the parsed payload, and the flatMap only removes the nested Observable layer.
     */
    @Override
    public Observable<BaseResponse<PostDetailBean>> getPostDetail(Map<String, String> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getPostDetail(params))
                .flatMap(new Function<Observable<BaseResponse<PostDetailBean>>, ObservableSource<BaseResponse<PostDetailBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<PostDetailBean>> apply(Observable<BaseResponse<PostDetailBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Forwards the map to ApiService.postCopy and surfaces only the untyped BaseResponse, so any
     * result has to be read from its fields.
     */
    @Override
    public Observable<BaseResponse> postCopy(Map<String, String> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).postCopy(params))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Forwards the map to ApiService.postSignUp. An error from the service Observable reaches the
     * subscriber through the identity flatMap unchanged.
     */
    @Override
    public Observable<BaseResponse> postSignUp(Map<String, String> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).postSignUp(params))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Uses the same ApiService.setCollect call as MineCollectModel.setCollect. Whatever keys the
     * map carries are passed along as given, and nothing here checks them.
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
