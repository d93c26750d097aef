/*
 * Fetches the current user's info with an empty parameter map and hands it to the view. The stream
 * is bound to the fragment's DESTROY_VIEW event rather than the general lifecycle. A reply is
 * passed on only when it reports success, and errors go to errorHandler.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.obvotix.midou.core.contract.MineModel2;
import com.obvotix.midou.core.contract.MineView;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MinePresenter extends BasePresenter<MineModel2, MineView> {

    /**
     * Given to the subscriber in loadUserInfo for stream errors; set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MinePresenter(MineModel2 model, MineView view) {
        super(model, view);
    }

    /**
     * No parameters are sent. The doOnSubscribe and doFinally hooks are empty, so no loading view
     * is shown or hidden.
     */
    public void loadUserInfo() {

        HashMap<String, String> map = new HashMap<>();
        // Retries up to 3 times, 2 seconds apart, on an I/O thread, then delivers on the main
        // thread. Using bindUntilEvent with DESTROY_VIEW cancels the request once the fragment's
        // view is destroyed.
        mModel.getUserInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBean> baseResponse) {
                        // A reply that is not a success is dropped without any view call, so the
                        // view keeps whatever it showed before.
                        if (baseResponse.isSuccess()) {
                            mRootView.showUserInfo(baseResponse.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

}
