/*
 * Sends edited profile fields to the model and reports the result to the view. updateInfo packs
 * four strings into a request map, shows a loading view while the call runs on an I/O thread, and
 * hides it when the stream ends. It then calls onUpdateSuccess or shows the server's message.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.core.contract.MineInfoModel2;
import com.obvotix.midou.core.contract.MineInfoView;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MineInfoPresenter extends BasePresenter<MineInfoModel2, MineInfoView> {

    /**
     * Receives stream errors from the ErrorHandleSubscriber in updateInfo; nulled in onDestroy
     * after the base teardown.
     */
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public MineInfoPresenter(MineInfoModel2 model, MineInfoView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * intro is sent under the key signname, not intro; the other three values go under their own
     * names. Example: intro "hi" becomes signname=hi in the map passed to changeUser.
     */
    public void updateInfo(String nickname, String intro, String mobile, String email) {
        Map<String, String> map = new HashMap<>();
        map.put("nickname", nickname);
        map.put("signname", intro);
        map.put("mobile", mobile);
        map.put("email", email);

        // Retries a failed call up to 3 times, 2 seconds apart. Loading is shown on the main
        // thread at subscribe time, and results arrive on the main thread.
        mModel.changeUser(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Called on completion, error or disposal, so the loading view never stays
                        // up after the request ends.
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onUpdateSuccess();
                        } else {
                            // A reply that is not a success shows its message and does not call
                            // onUpdateSuccess.
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
