/*
 * Fetches user information through ApiService with a caller-supplied parameter map. It returns an
 * Observable of BaseResponse typed with UserBean, and onDestroy passes teardown on to BaseModel.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.IMineModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.UserBean;
import com.obvotix.midou.mvp.model.api.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class MineModel extends BaseModel implements IMineModel {
    Gson mGson;
    Application mApplication;

    public MineModel(IRepositoryManager appManager) {
        super(appManager);
    }

    /**
     * params reach ApiService.getUserInfo unchanged. The UserBean type parameter lets the
     * subscriber read the parsed user payload from the response, and the identity flatMap only
     * unwraps the nested Observable. No scheduler is applied here.
     */
    @Override
    public Observable<BaseResponse<UserBean>> getUserInfo(Map<String, String> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getUserInfo(params))
                .flatMap(new Function<Observable<BaseResponse<UserBean>>, ObservableSource<BaseResponse<UserBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserBean>> apply(Observable<BaseResponse<UserBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
