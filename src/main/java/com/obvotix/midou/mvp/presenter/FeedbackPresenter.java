/*
 * Sends user feedback to the server and reports the outcome to the feedback view. submitFeedback
 * packs the text and contact number into a form map and runs the model's request on an io thread
 * with up to three retries. A loading indicator is shown while the request runs and hidden however
 * it ends. A successful response triggers onFeedbackSuccess, a rejected one shows the server's
 * message, and transport errors go to the injected RxErrorHandler.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.feature.contract.FeedbackModel;
import com.obvotix.midou.feature.contract.FeedbackView;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 反馈
 */
public class FeedbackPresenter extends BasePresenter<FeedbackModel, FeedbackView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public FeedbackPresenter(FeedbackModel model, FeedbackView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so the destroyed presenter stops referencing the
        // handler.
        this.errorHandler = null;
    }

    public void submitFeedback(String content, String phone){
        Map<String,String> map = new HashMap<>();
        map.put("content",content);
        // The phone number is sent under the form key connect, not phone.
        map.put("connect",phone);
        // retryWhen sits above doOnSubscribe, so each retry (up to three, two seconds apart)
        // resubscribes only the network call and showLoading runs once. The second subscribeOn
        // makes doOnSubscribe run on the main thread, while the request itself stays on io.
        mModel.feedback(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if(baseResponse.isSuccess()){
                            mRootView.onFeedbackSuccess();
                        }else{
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
