/*
 * Fetches search results. getSearchList obtains ApiService from the repository manager kept by
 * BaseModel, hands it the caller's map, and returns its observable of BaseResponse wrapping
 * PostListBean.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.SearchContract;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostListBean;
import com.obvotix.midou.mvp.model.api.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class SearchModel extends BaseModel implements SearchContract {
    /**
     * Package-private and never assigned in this class, so it is null unless code in the same
     * package sets it.
     */
    Gson gson;
    Application application;

    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The keyword map goes to the service as is. Because the call happens eagerly, an exception
     * from obtainRetrofitService or getSearchList reaches this method's caller directly instead of
     * its subscriber.
     */
    @Override
    public Observable<BaseResponse<PostListBean>> getSearchList(Map<String,String> keyword) {
        // The service method is called when this method runs, not on subscribe. just wraps the
        // observable it returns, and flatMap unwraps it again.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getSearchList(keyword))
                .flatMap(new Function<Observable<BaseResponse<PostListBean>>, ObservableSource<BaseResponse<PostListBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<PostListBean>> apply(Observable<BaseResponse<PostListBean>> responseObservable) throws Exception {
                        // Identity step: the emitted observable is returned as is, and flatMap
                        // subscribes to it once the result is subscribed.
                        return responseObservable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
