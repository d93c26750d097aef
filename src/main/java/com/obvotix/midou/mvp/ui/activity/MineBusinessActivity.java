/*
 * Works with its presenter through the view interface: message calls become toasts after a null
 * check, and loading calls show or dismiss the base class's loading dialog. setupActivityComponent
 * must run for the presenter to be injected; it builds the Dagger component from the app component
 * and this activity as the module.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.view.MineBusinessView;
import com.obvotix.midou.di.component.DaggerMineBusinessComponent;
import com.obvotix.midou.mvp.presenter.MineBusinessPresenter;

/**
 * Business cooperation screen. initData() only sets the toolbar title.
 */
public class MineBusinessActivity extends MyBaseActivity<MineBusinessPresenter> implements MineBusinessView {

    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_qq)
    TextView tvQq;

    @Override
    public int initView(@Nullable Bundle bundle) {
        return 2131492902;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the title is set; the other bound views keep what the layout gives them.
        toolbarTitle.setText("商务合作");
    }

    /**
     * Passes message to Preconditions.checkNotNull, then shows it as a toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {
        // Both loading methods delegate to the base class's dialog helpers.
        dismissLoading();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This component's builder uses setAppComponent and setModule, unlike the
        // appComponent/view-named builder methods of the other screens.
        DaggerMineBusinessComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }
}
