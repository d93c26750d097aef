/*
 * Loads a recommendation list through ApiService using a caller-built parameter map. The result
 * comes back as an Observable of BaseResponse typed with PostListBean, and onDestroy passes
 * teardown on to BaseModel.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.IMainRecommendModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostListBean;
import com.obvotix.midou.mvp.model.api.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class MainRecommendModel extends BaseModel implements IMainRecommendModel {
    Gson mGson;
    Application mApplication;

    public MainRecommendModel(IRepositoryManager appManager) {
        super(appManager);
    }

    /**
     * getRecommendList maps to ApiService.getHomeRecommendList, not to a service method of the
     * same name. The call runs when this method is invoked, and the identity flatMap only flattens
     * the nested Observable, so items and errors pass through unchanged.
     */
    @Override
    public Observable<BaseResponse<PostListBean>> getRecommendList(Map<String, String> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getHomeRecommendList(params))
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
}
