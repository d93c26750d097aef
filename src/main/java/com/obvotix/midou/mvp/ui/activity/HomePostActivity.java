package com.obvotix.midou.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.a.a.a_2;
import com.jess.arms.c.g;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.view.HomePostView;
import com.obvotix.midou.component.HomePostActivityComponent;
import com.obvotix.midou.component.HomePostActivityComponentImpl;
import com.obvotix.midou.mvp.presenter.HomePostPresenter;

public class HomePostActivity extends MyBaseActivity<HomePostPresenter> implements HomePostView {

    @Override
    public void a(@NonNull a_2 appComponent) {
        HomePostActivityComponent.Builder homePostActivityComponentBuilder = HomePostActivityComponentImpl.builder();
        homePostActivityComponentBuilder.appComponent(appComponent);
        homePostActivityComponentBuilder.homePostModule(this);
        homePostActivityComponentBuilder.build().inject(this);

    }

    @Override
    public void c(@NonNull String message) {
        g.a(message);
        ToastUtils.show(message);
    }

    @Override
    public void s() {
      dismissLoading();
    }

    @Override
    public void w() {

        showLoading();
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {



    }

    @Override
    public int b(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_post;
    }


}
