/*
 * Lets the user edit their nickname, signature, phone and email and send them to the server.
 * initData reads a UserBean from the "user" extra and fills each field that has a non-empty value.
 * On submit the nickname, phone and email are checked in order; the first failing check shows a
 * message and stops. Otherwise all four texts go to presenter.updateInfo, whose success callback
 * onUpdateSuccess closes the screen.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.view.MineInfoView;
import com.obvotix.midou.component.MineInfoComponentImpl;
import com.obvotix.midou.mvp.model.api.entity.UserBean;
import com.obvotix.midou.mvp.presenter.MineInfoPresenter;

public class MineInfoActivity extends MyBaseActivity<MineInfoPresenter> implements MineInfoView {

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
    @BindView(R.id.et_mine_username)
    EditText etMineUsername;
    @BindView(R.id.et_mine_sign)
    EditText etMineSign;
    @BindView(R.id.et_mine_phone)
    EditText etMinePhone;
    @BindView(R.id.et_mine_email)
    EditText etMineEmail;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    /**
     * Read from the intent in initData and only used there to pre-fill the form.
     */
    private UserBean user;


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("我的信息");
        // null when the starter passed no "user" extra; the form then stays blank.
        user = (UserBean) getIntent().getSerializableExtra("user");
        if (null != user) {
            // Empty values are skipped, so such a field keeps whatever text the layout gives it.
            if (StringUtils.isNotEmpty(user.getNickname())) {
                etMineUsername.setText(user.getNickname());
            }

            if (StringUtils.isNotEmpty(user.getSignname())) {
                etMineSign.setText(user.getSignname());
            }

            if (StringUtils.isNotEmpty(user.getMobile())) {
                etMinePhone.setText(user.getMobile());
            }

            if (StringUtils.isNotEmpty(user.getEmail())) {
                etMineEmail.setText(user.getEmail());
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_info;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's DI component from the app component with this activity as the
        // module, then injects it.
        MineInfoComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void dismissLoading2() {

    }

    /**
     * Called by the presenter once the server has saved the profile: as the resume screen does,
     * it says so and closes.
     */
    @Override
    public void onUpdateSuccess() {
        ToastUtils.show("修改成功");
        finish();
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        // Runs before any check, so the keyboard is hidden even when validation fails and returns
        // early.
        hideKeyboard();
        String nickname = etMineUsername.getText().toString();
        // Only the first failing check is reported: for example, an empty nickname with a bad
        // phone shows only the nickname message.
        if (StringUtils.isEmpty(nickname)) {
            showMessage("请输入合法的昵称");
            return;
        }
        String phone = etMinePhone.getText().toString();
        if (!StringUtils.isMobile(phone)) {
            showMessage("请输入正确的手机号");
            return;
        }

        // The signature field is never validated, so it may be empty when sent.
        String email = etMineEmail.getText().toString();
        if (!StringUtils.isEmail(email)) {
            showMessage("请输入正确的邮箱");
            return;
        }

        // Sends the same four field texts that were read above; the signature is passed as typed.
        mPresenter.updateInfo(
                etMineUsername.getText().toString(),
                etMineSign.getText().toString(),
                etMinePhone.getText().toString(),
                etMineEmail.getText().toString()
        );
    }

}
