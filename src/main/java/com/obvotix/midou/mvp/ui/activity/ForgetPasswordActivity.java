/*
 * Drives the password reset screen: phone entry, a verification code request with a 60-second
 * lockout of its button, two password fields with show/hide toggles, and a submit that validates
 * locally before handing off to the presenter. Clicks arrive through onViewClicked, which switches
 * on the view id. startCountdown disables the send-code button and ticks its label down each
 * second, while onDestroy stops that ticker.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.ClearEditText;
import com.obvotix.midou.contract.view.ForgetPasswordView;
import com.obvotix.midou.di.component.DaggerForgetPasswordComponent;
import com.obvotix.midou.component.ForgetPasswordComponent;
import com.obvotix.midou.mvp.presenter.ForgetPasswordPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends MyBaseActivity<ForgetPasswordPresenter> implements ForgetPasswordView {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_phone)
    ClearEditText editPhone;
    @BindView(R.id.edit_code)
    ClearEditText editCode;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.edit_password)
    ClearEditText editPassword;
    @BindView(R.id.hide_password)
    ImageView hidePassword;
    @BindView(R.id.edit_password_again)
    ClearEditText editPasswordAgain;
    @BindView(R.id.hide_password_again)
    ImageView hidePasswordAgain;
    @BindView(R.id.btnRegistration)
    Button btnRegistration;

    /**
     * False means the field is masked; each flag is kept in step with its field's input type and
     * icon.
     */
    boolean passwordVisible = false;
    boolean passwordAgainVisible = false;

    //计时器
    private Disposable countdownDisposable;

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
     * 开始计时
     */
    @Override
    public void startCountdown() {
        // The button is made unclickable and its background removed before the first tick, so a
        // tap during the countdown does not send another code request.
        sendCode.setClickable(false);
        sendCode.setBackground(null);
        // intervalRange emits 0 to 59, the first at once and then one each second, and the map
        // turns them into 60 down to 1. The label therefore reads (60) at first and (1) after 59
        // seconds.
        countdownDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程，在子线程中进行读数工作
                .map(new Function<Long, Long>() {//对接收数据的转换处理，确定读秒数
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60-aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())// 切换主线程
                .subscribe(new Consumer<Long>() {//onNext回调，响应数据
                    @Override
                    public void accept(Long aLong) throws Exception {
                        sendCode.setText("(" + aLong + ")");
                        // On the last value the button becomes clickable again and gets its label
                        // and background back. That label overwrites the (1) set just before, and
                        // the subscription is then released.
                        if (aLong == 1) {
                            sendCode.setClickable(true);
                            sendCode.setText(getString(2131755166));
                            sendCode.setBackgroundResource(2131230848);
                            countdownDisposable.dispose();
                        }
                    }
                });
    }

    /**
     * Disposes the ticker so no tick touches sendCode after the screen is gone; the null check
     * covers a countdown that never started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != countdownDisposable)
            countdownDisposable.dispose();
    }

    /**
     * The bar styling is applied again on each resume, not once in initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarColor(com.obvotix.midou.R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492896;
    }

    /**
     * Both password fields start masked with the matching icon, which is the same state the toggle
     * in onViewClicked switches back to.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(2131755167);
        passwordVisible = false;
        hidePassword.setImageResource(2131558445);
        editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        passwordAgainVisible = false;
        hidePasswordAgain.setImageResource(2131558445);
        editPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }


    /**
     * 这个Activity是Dagger的注入通道
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ForgetPasswordComponent.Builder builder = DaggerForgetPasswordComponent //如找不到该类,请编译一次项目
                .builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @OnClick({R.id.toolbar_image_right, R.id.send_code, R.id.hide_password, R.id.hide_password_again, R.id.btnRegistration})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_image_right:
                //关闭当前页面
                finish();
                break;
            case R.id.send_code:
                //获取验证码

                String phone = editPhone.getText().toString();
                // An empty phone shows a message and returns before any code request is made.
                if (StringUtils.isEmpty(phone)) {
                    showMessage(getString(2131755177));
                    return;
                }

                mPresenter.sendCode(phone);
                break;
            case R.id.hide_password:
                // Each toggle flips the flag, icon and input type together. setSelection then puts
                // the cursor back at the end of the text after the input type changes.
                if (passwordVisible) {
                    //转化为密文
                    passwordVisible = false;
                    hidePassword.setImageResource(2131558445);
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    editPassword.setSelection(editPassword.getText().toString().length());
                } else {
                    //转化为非密文
                    passwordVisible = true;
                    hidePassword.setImageResource(2131558446);
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    editPassword.setSelection(editPassword.getText().toString().length());
                }
                break;
            case R.id.hide_password_again:
                if (passwordAgainVisible) {
                    //转化为密文
                    passwordAgainVisible = false;
                    hidePasswordAgain.setImageResource(2131558445);
                    editPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    editPasswordAgain.setSelection(editPasswordAgain.getText().toString().length());
                } else {
                    //转化为非密文
                    passwordAgainVisible = true;
                    hidePasswordAgain.setImageResource(2131558446);
                    editPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    editPasswordAgain.setSelection(editPasswordAgain.getText().toString().length());
                }
                break;
            case R.id.btnRegistration:
                String phone1 = editPhone.getText().toString();
                String password = editPassword.getText().toString();
                String passwordAgain = editPasswordAgain.getText().toString();
                String code = editCode.getText().toString();
                // The checks run in order and the first failure shows its message and returns, so
                // each tap reports at most one problem and the presenter is called only when all
                // of them pass.
                if (StringUtils.isEmpty(phone1)) {
                    showMessage(getString(2131755177));
                    return;
                }

                if (StringUtils.isEmpty(password)) {
                    showMessage(getString(2131755174));
                    return;
                }

                // The whole password must be 8 to 32 characters with at least one digit and one
                // ASCII letter. For example, abc12345 passes, abcdefgh fails for lack of a digit,
                // and a1 fails on length.
                if (!password.matches("^(?=.*[0-9])(?=.*[a-zA-Z])(?![\\W]+$).{8,32}$")) {
                    showMessage(getString(2131755151));
                    return;
                }

                if (StringUtils.isEmpty(passwordAgain)) {
                    showMessage(getString(2131755173));
                    return;
                }

                // Runs only after both passwords are known to be non-empty, so this catches a
                // mistyped repeat.
                if (!passwordAgain.equals(password)) {
                    showMessage(getString(2131755175));
                    return;
                }

                // The code is passed third, after the password and before the repeated password.
                mPresenter.resetPassword(phone1, password, code, passwordAgain);

                break;
        }
    }
}
