/*
 * Returns the changePassword observable from ApiService, which is obtained through the repository
 * manager held by BaseModel, with the caller's map passed on unchanged.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.ResetPasswordContract;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Changes the signed-in user's password. The only state set at construction is the repository manager, which goes
 * to BaseModel.
 */
public class ResetPasswordModel extends BaseModel implements ResetPasswordContract {
    /**
     * Package-private and never assigned in this class, so it stays null unless code in the same
     * package sets it.
     */
    Gson gson;
    Application application;

    public ResetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The service method runs before anything subscribes, so an exception from it or from
     * obtainRetrofitService is thrown here rather than sent as onError.
     */
    @Override
    public Observable<BaseResponse> changePassword(Map<String, String> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).changePassword(params))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) throws Exception {
                        // flatMap subscribes to this inner observable, so its items, error and
                        // completion reach the subscriber unchanged.
                        return observable;
                    }
                });
    }
}
