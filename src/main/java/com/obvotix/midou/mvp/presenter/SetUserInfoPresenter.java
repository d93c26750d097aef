/*
 * Submits the profile-completion form for a user identified by uid and tells the view when the
 * server accepts it. The request is sent from an IO thread with up to three retries two seconds
 * apart. The view's loading indicator covers it from subscription to the end of the stream, and
 * results come back on the main thread until the view's lifecycle ends. A rejected response shows
 * the server's message, and transport errors go to the injected RxErrorHandler.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.model.SetUserInfoContract;
import com.obvotix.midou.contract.view.SetUserInfoView;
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
 * 完善信息
 */
public class SetUserInfoPresenter extends BasePresenter<SetUserInfoContract, SetUserInfoView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SetUserInfoPresenter(SetUserInfoContract model, SetUserInfoView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class's teardown so the handler is not held past the screen.
        this.errorHandler = null;
    }

    /**
     * Sends the profile for the user uid (its token is not saved yet, so the uid names it).
     */
    public void updateUserInfo(String uid, String sex, String age, String qq, String year, String school) {
        // All values go as strings under the server's field names; year and school are sent as
        // school_year and school_name.
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("sex", sex);
        map.put("age", age);
        map.put("qq", qq);
        map.put("school_year", year);
        map.put("school_name", school);
        mModel.setUserInfo(map)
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
                        // onSubmitSuccess is reached only for a success response; a failure keeps
                        // the form open and shows the server's message.
                        if (baseResponse.isSuccess()) {
                            mRootView.onSubmitSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
