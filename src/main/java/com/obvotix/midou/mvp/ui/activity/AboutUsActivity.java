/*
 * Shows the static about page: it injects its presenter through a Dagger component, supplies the
 * layout and sets the toolbar title.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.component.DaggerAboutUsComponent;
import com.obvotix.midou.contract.view.AboutUsView;
import com.obvotix.midou.mvp.presenter.AboutUsPresenter;

/**
 * The about page: its title and the app's name (from the layout).
 */
public class AboutUsActivity extends MyBaseActivity<AboutUsPresenter> implements AboutUsView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter and the other
        // members from it.
        DaggerAboutUsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource that holds toolbar_title, the one view bound here.
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("关于我们");
    }
}
