/*
 * Lets the user set a new password, handing two entries to the injected ResetPasswordPresenter
 * once they pass local checks. setupActivityComponent builds the Dagger component with this
 * activity as the view and injects mPresenter. initView names the layout and initData sets the
 * toolbar title. A click on the update button runs the validation in onViewClicked(). The loading
 * and message callbacks map onto the base class's dialog and a toast.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.ClearEditText;
import com.obvotix.midou.contract.view.ResetPasswordView;
import com.obvotix.midou.component.ResetPasswordComponent;
import com.obvotix.midou.component.DaggerResetPasswordComponent;
import com.obvotix.midou.mvp.presenter.ResetPasswordPresenter;

public class ResetPasswordActivity extends MyBaseActivity<ResetPasswordPresenter> implements ResetPasswordView {
    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_password)
    ClearEditText editPassword;
    @BindView(R.id.edit_password1)
    ClearEditText editPassword1;
    @BindView(R.id.edit_password2)
    ClearEditText editPassword2;
    @BindView(R.id.update_pwd_btn_right)
    Button updatePwdBtnRight;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) is what fills mPresenter, so it must finish before the update button is
        // used.
        ResetPasswordComponent.Builder builder = DaggerResetPasswordComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String msg) {
        // A null message throws here. Unlike the sign-up screen, this one leaves the keyboard as
        // it is.
        Preconditions.checkNotNull(msg);
        ToastUtils.show(msg);
    }


    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.login_password_manager));
    }



    @OnClick(R.id.update_pwd_btn_right)
    public void onViewClicked() {
        // Reads editPassword1 and editPassword2 and checks them in order (empty, rule, empty
        // confirmation, mismatch), stopping at the first failure.
        String password1 = editPassword1.getText().toString();
        String password2 = editPassword2.getText().toString();
        // Same rule as sign-up: 8 to 32 characters with at least one digit and one ASCII letter,
        // tested against the whole string. Passw0rd passes; password fails for lack of a digit.
        String patternStr="^(?=.*[0-9])(?=.*[a-zA-Z])(?![\\W]+$).{8,32}$";
        if (StringUtils.isEmpty(password1)) {
            showMessage(getString(R.string.password_is_empty));
            return;
        }
        if(!password1.matches(patternStr)){
            showMessage(getString(R.string.password_tips));
            return;
        }
        if (StringUtils.isEmpty(password2)) {
            showMessage(getString(R.string.confirm_pwd_is_empty));
            return;
        }
        if (!password2.equals(password1)) {
            showMessage(getString(R.string.two_times_pwd_is_not_the_same));
            return;
        }
        // Both values are passed to the presenter even though they are known to be equal by now.
        mPresenter.resetPassword(password1,password2);
    }
}
