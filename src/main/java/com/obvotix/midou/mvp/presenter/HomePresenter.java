/*
 * Loads the home page's paged list of part-time posts into the injected PostAdapter and drives the
 * view's refresh, load-more, banner and empty states through loadPosts. A refresh restarts at page
 * one, while load-more reuses the page number left by the previous response. Each successful
 * response sets the header text, shows the banner only for the first page, and replaces or appends
 * list items. It then either advances page to the server's current page plus one or reports that
 * no more data exists.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.obvotix.midou.contract.model.IHomeModel;
import com.obvotix.midou.contract.view.HomeView;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.MainPostBean;
import com.obvotix.midou.mvp.ui.adapter.PostAdapter;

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
 * 首页列表
 */
public class HomePresenter extends BasePresenter<IHomeModel, HomeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    PostAdapter postAdapter;

    private boolean firstLoad = true;//是否第一次加载
    /**
     * Next page to request, starting at 1; only a response or a refresh changes it.
     */
    private int page = 1;

    @Inject
    public HomePresenter(IHomeModel model, HomeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    //加载兼职列表
    public void loadPosts(final boolean refresh) {
        if(refresh) {//刷新重新加载第一页数据
            // Refreshing first disposes whatever the base class is tracking, then rewinds so the
            // request asks for p=1.
            unDispose();
            page = 1;
        }

        Map<String,String> map = new HashMap<>();
        map.put("p",String.valueOf(page));
        mModel.getHomeList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (firstLoad) {
                            firstLoad = false;
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally picks the stop call matching the gesture, so the refresh or
                        // load-more spinner ends on success, error or disposal alike.
                        if(refresh){
                            mRootView.finishRefresh();
                        }else{
                            mRootView.finishLoadMore();
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MainPostBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MainPostBean> baseResponse) {
                        if(baseResponse.isSuccess()){
                            if(null!=baseResponse.getData()){
                                MainPostBean mainPostBean = baseResponse.getData();
                                mRootView.showText(mainPostBean.getText());
                                if(refresh || page == 1) {
                                    mRootView.showBanner(mainPostBean.getBanner());
                                }

                                // A total page count of zero means the server has no posts, so the
                                // empty state is shown even though the response succeeded.
                                if(mainPostBean.getTotal_p() != 0){
                                    if (refresh || page == 1) {//刷新大于1页的数据需重置
                                        postAdapter.setList(mainPostBean.getList());
                                    }else{
                                        postAdapter.addData(mainPostBean.getList());
                                    }

                                    // Worked example with total_p 3: the first load asks for p=1,
                                    // and current_p 1 moves page to 2. Load-more fetches page 2
                                    // and moves page to 3. The next load-more fetches page 3,
                                    // which equals total_p, so showNoMoreData fires and page stays
                                    // 3.
                                    if(page==mainPostBean.getTotal_p()){
                                        mRootView.showNoMoreData();
                                    }else{
                                        page = mainPostBean.getCurrent_p()+1;
                                    }
                                }else{
                                    mRootView.showEmpty();
                                }
                            }else{
                                // A missing data object on page one means there is nothing to show
                                // at all; on later pages the view gets a refresh-specific or
                                // load-more-specific empty signal instead.
                                if(page == 1){
                                    mRootView.showEmpty();
                                }else{
                                    if(refresh){
                                        mRootView.showRefreshEmpty();
                                    }else{
                                        mRootView.showLoadMoreEmpty();
                                    }

                                }
                            }
                        }else{
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
