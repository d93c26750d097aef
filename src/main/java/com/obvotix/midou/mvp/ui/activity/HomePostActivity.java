/*
 * A screen whose only content is its layout. It injects its dependencies through the component
 * builder, passing itself as the view, and sends messages and loading state to the base class's
 * toast and dialog helpers.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.view.HomePostView;
import com.obvotix.midou.component.HomePostActivityComponent;
import com.obvotix.midou.component.HomePostActivityComponentImpl;
import com.obvotix.midou.mvp.presenter.HomePostPresenter;

public class HomePostActivity extends MyBaseActivity<HomePostPresenter> implements HomePostView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        HomePostActivityComponent.Builder homePostActivityComponentBuilder = HomePostActivityComponentImpl.builder();
        homePostActivityComponentBuilder.appComponent(appComponent);
        homePostActivityComponentBuilder.homePostModule(this);
        // The builder must receive both the app component and this view before build(); inject
        // then fills this activity's injected fields.
        homePostActivityComponentBuilder.build().inject(this);

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {
      dismissLoading();
    }

    @Override
    public void showLoading() {

        showLoadingDialog();
    }

    /**
     * Left empty, so the screen shows only what activity_home_post declares and reads no intent
     * extras.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {



    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_post;
    }


}
