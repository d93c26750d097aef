/*
 * Settings screen with two actions: opening the account-cancellation screen and signing out.
 * Signing out blanks the saved token and uid, closes every other activity, opens login and then
 * finishes itself, so no signed-in screen stays behind. None of the methods here call the
 * presenter.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.R;
import com.obvotix.midou.app.UserPrefs;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.view.SetView;
import com.obvotix.midou.component.DaggerSetComponent;
import com.obvotix.midou.mvp.presenter.SetPresenter;

public class SetActivity extends MyBaseActivity<SetPresenter> implements SetView {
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
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_unsubscribe)
    TextView tvUnsubscribe;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is set once the bound views exist, since the layout supplies the shared
        // toolbar.
        toolbarTitle.setText("设置");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    /**
     * Opens the cancellation screen on top; this screen stays on the stack beneath it.
     */
    @OnClick(R.id.tv_unsubscribe)
    public void onClick() {
        startActivity(new Intent(this, UnsubscribeActivity.class));
    }

    @OnClick(R.id.tv_exit)
    public void onViewClicked() {

        // Empty strings overwrite the saved credentials rather than removing them; this happens
        // before login opens.
        UserPrefs.saveToken(this, "");
        UserPrefs.saveUid(this, "");
        ToastUtils.show("退出登录成功！");
        // The listed class is kept, so this activity survives long enough to start login and then
        // finishes itself.
        AppManager.getAppManager()
                .killAll(new Class[]{SetActivity.class});
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
