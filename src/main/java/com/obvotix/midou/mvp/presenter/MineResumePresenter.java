/*
 * Submits the user's resume fields and reports the result to the view. updateResume copies ten
 * strings into a request map under fixed keys and calls the model's changeUser on an I/O thread.
 * Loading is shown on subscribe and hidden when the stream ends, then the view gets
 * onUpdateSuccess or the server's message.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.core.contract.MineResumeModel2;
import com.obvotix.midou.core.contract.MineResumeView;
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

public class MineResumePresenter extends BasePresenter<MineResumeModel2, MineResumeView> {

    /**
     * Target of stream errors from the ErrorHandleSubscriber in updateResume; released in
     * onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MineResumePresenter(MineResumeModel2 model, MineResumeView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Every argument is sent as a string under a key of the same name, except that no renaming
     * happens here; sex, age and the school values are not checked or converted. Example: age "20"
     * is sent as age=20.
     */
    public void updateResume(String intro, String realname, String sex, String age,
                             String qq, String identity, String job_status, String job_type,
                             String school_year, String school_name) {
        Map<String, String> map = new HashMap<>();
        map.put("intro", intro);
        map.put("realname", realname);
        map.put("sex", sex);
        map.put("age", age);
        map.put("qq", qq);
        map.put("identity", identity);
        map.put("job_status", job_status);
        map.put("job_type", job_type);
        map.put("school_year", school_year);
        map.put("school_name", school_name);

        // Retries a failed call up to 3 times with a 2-second wait, and runs showLoading on the
        // main thread because of the later subscribeOn.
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
                        // Runs after success, error or disposal, so loading is always hidden once
                        // the request ends.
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
                            // Shows the server's message when the reply is not a success;
                            // onUpdateSuccess is skipped.
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
