/*
 * Fetches a home list through ApiService using a caller-supplied parameter map. The result is a
 * BaseResponse typed with MainPostBean, returned as an Observable the caller subscribes to.
 * onDestroy passes teardown on to BaseModel.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.IHomeModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.MainPostBean;
import com.obvotix.midou.mvp.model.api.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class HomeModel extends BaseModel implements IHomeModel {
    Gson mGson;
    Application mApplication;

    public HomeModel(IRepositoryManager appManager) {
        super(appManager);
    }

    /**
     * Because the response is typed with MainPostBean, the subscriber gets the parsed payload
     * inside BaseResponse. params reach ApiService.getHomeList unchanged, and the identity flatMap
     * flattens the nested Observable without changing items or errors.
     */
    @Override
    public Observable<BaseResponse<MainPostBean>> getHomeList(Map<String, String> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getHomeList(params))
                .flatMap(new Function<Observable<BaseResponse<MainPostBean>>, ObservableSource<BaseResponse<MainPostBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<MainPostBean>> apply(Observable<BaseResponse<MainPostBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
