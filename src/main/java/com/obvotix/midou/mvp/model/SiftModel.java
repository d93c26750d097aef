/*
 * Loads home filter data. getHomeSift obtains ApiService from the repository manager held by
 * BaseModel, passes the caller's map to the service's getHomeSift, and returns an observable of
 * BaseResponse carrying HomeSiftBean.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.SiftContract;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.HomeSiftBean;
import com.obvotix.midou.mvp.model.api.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class SiftModel extends BaseModel implements SiftContract {
    /**
     * Package-private so SiftModel_MembersInjector can set it after construction; it holds null
     * until then.
     */
    Gson gson;
    Application application;

    public SiftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map is passed on unchanged, and the service call happens right away, so a throw from it
     * surfaces here rather than as onError.
     */
    @Override
    public Observable<BaseResponse<HomeSiftBean>> getHomeSift(Map<String,String> map) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getHomeSift(map))
                .flatMap(new Function<Observable<BaseResponse<HomeSiftBean>>, ObservableSource<BaseResponse<HomeSiftBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<HomeSiftBean>> apply(Observable<BaseResponse<HomeSiftBean>> responseObservable) throws Exception {
                        return responseObservable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
