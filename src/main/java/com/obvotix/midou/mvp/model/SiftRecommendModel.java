/*
 * Loads further filtered posts. getSiftMore gets ApiService from the repository manager held by
 * BaseModel, calls the service's getSiftMore with the caller's map, and returns an observable of
 * BaseResponse holding PostListBean.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.SiftRecommendContract;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostListBean;
import com.obvotix.midou.mvp.model.api.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class SiftRecommendModel extends BaseModel implements SiftRecommendContract {
    /**
     * Package-private so SiftRecommendModel_MembersInjector can fill it once the constructor has
     * returned.
     */
    Gson gson;
    Application application;

    public SiftRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service call runs when this method is invoked, so its exceptions reach the caller
     * directly; the later flatMap only subscribes to the observable it produced.
     */
    @Override
    public Observable<BaseResponse<PostListBean>> getSiftMore(Map<String,String> map) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getSiftMore(map))
                .flatMap(new Function<Observable<BaseResponse<PostListBean>>, ObservableSource<BaseResponse<PostListBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<PostListBean>> apply(Observable<BaseResponse<PostListBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
