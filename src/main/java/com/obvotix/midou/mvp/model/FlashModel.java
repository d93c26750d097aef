/*
 * Issues the alive request with a parameter map the caller builds. It goes through the ApiService
 * from the repository manager, and the response Observable comes back only unwrapped, with its
 * items left as they are.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.IFlashModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class FlashModel extends BaseModel implements IFlashModel {
    Gson mGson;
    Application mApplication;

    public FlashModel(IRepositoryManager appManager) {
        super(appManager);
    }

    /**
     * params reach ApiService.alive unchanged. The identity flatMap flattens
     * Observable<Observable<BaseResponse>> into Observable<BaseResponse>, and an error from the
     * inner stream ends the outer one in the same way. Threading is left to whoever subscribes.
     */
    @Override
    public Observable<BaseResponse> alive(Map<String, String> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).alive(params))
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
