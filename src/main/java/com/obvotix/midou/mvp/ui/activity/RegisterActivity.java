/*
 * Drives the sign-up screen, where the user enters a phone number, a verification code, a password
 * twice and a recommend code. Button clicks are validated here before the injected
 * RegisterPresenter is called. setupActivityComponent supplies mPresenter through Dagger, initView
 * names the layout, and initData sets the title and puts both password fields into hidden mode.
 * The RegisterView callbacks answer back: startCountdown locks the send-code button for sixty
 * seconds, showMessage shows errors as toasts, and onRegisterSuccess posts a home-data event and
 * closes the screen. countdownDisposable is the state shared between startCountdown and onDestroy.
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
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.ClearEditText;
import com.obvotix.midou.contract.view.RegisterView;
import com.obvotix.midou.component.DaggerRegisterComponent;
import com.obvotix.midou.component.RegisterComponent;
import com.obvotix.midou.mvp.event.BaseEvent;
import com.obvotix.midou.mvp.presenter.RegisterPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class RegisterActivity extends MyBaseActivity<RegisterPresenter> implements RegisterView {

    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.image_code)
    ImageView imageCode;
    @BindView(R.id.image_password)
    ImageView imagePassword;
    @BindView(R.id.image_password_again)
    ImageView imagePasswordAgain;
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
    @BindView(R.id.edit_recommend_code)
    ClearEditText editRecommendCode;
    @BindView(R.id.btn_registration)
    Button btnRegistration;

    /**
     * Both flags start false. initData(Bundle) resets them together with the input types so the two stay
     * in agreement.
     */
    boolean passwordVisible = false;
    boolean passwordAgainVisible = false;
    /**
     * Subscription of the running send-code countdown. It is null until startCountdown first runs,
     * then kept so the final tick and onDestroy can stop it.
     */
    private Disposable countdownDisposable;




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops pending ticks from writing to sendCode after the activity is
        // destroyed. The null check covers the case where no code was ever requested.
        if (null != countdownDisposable)
            countdownDisposable.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置状态栏颜色
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    public void onRegisterSuccess() {
        ToastUtils.show("注册成功！");
        AppManager.getAppManager().killAll(LoginActivity.class);
        //发布更新主页消息
        EventBus.getDefault().post(new BaseEvent(), "tag_home_data_change");
        finish();
    }


    @Override
    public void startCountdown() {
        // While the countdown runs, the send-code view takes no clicks and has no background, so a
        // new request can't start until the countdown ends.
        sendCode.setClickable(false);
        sendCode.setBackground(null);
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, one second apart, starting at
        // once. The map turns these into 60 down to 1, so the label reads (60), (59) … (1) over
        // about sixty seconds.
        countdownDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60-aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        sendCode.setText("("+aLong+")");
                        // 1 is the last value produced, so this branch runs at most once per
                        // countdown. It replaces the counter label at once with the original
                        // prompt, restores clickability and the rounded white background, and
                        // disposes the subscription.
                        if (aLong == 1) {
                            sendCode.setClickable(true);
                            sendCode.setText(getString(R.string.get_authcode));
                            sendCode.setBackgroundResource(R.drawable.bg_radius_white);
                            countdownDisposable.dispose();
                        }
                    }
                });
    }

    @Override
    public void showMessage(@NonNull String msg) {
        // A null message throws before anything is shown. Every validation failure below comes
        // through here, and the soft keyboard is closed before the toast appears.
        Preconditions.checkNotNull(msg);
        hideKeyboard();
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter is filled in only by inject(this), so this must finish before any click
        // reaches the presenter. registerModule(this) hands the activity to the component.
        RegisterComponent.Builder builder = DaggerRegisterComponent.builder();
        builder.appComponent(appComponent);
        builder.registerModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The @BindView fields must find their ids in the layout this returns.
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.register);

        // Forces hidden mode whatever input type the layout declares, so the flags, icons and
        // field behaviour agree on first display.
        passwordVisible=false;
        hidePassword.setImageResource(R.mipmap.icon_hide_pwd);
        editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        passwordAgainVisible = false;
        hidePasswordAgain.setImageResource(R.mipmap.icon_hide_pwd);
        editPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }


    @OnClick(R.id.toolbar_image_right)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.send_code, R.id.hide_password, R.id.hide_password_again, R.id.btn_registration})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_code: {
                // Before the request, the only check is that the phone field is not empty; its
                // format is not checked here.
                String mobile=editPhone.getText().toString();
                if (StringUtils.isEmpty(mobile)) {
                    showMessage(getString(R.string.phone_is_empty));
                    return;
                }
                mPresenter.sendVerifyCode(mobile);
                break;
            }
            case R.id.hide_password:
                // Each branch flips the flag, swaps the eye icon and switches between the password
                // and visible-password variations. setSelection then puts the cursor back at the
                // end, because changing the input type can move it.
                if (passwordVisible) {
                    passwordVisible = false;
                    hidePassword.setImageResource(R.mipmap.icon_hide_pwd);
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    editPassword.setSelection(editPassword.getText().toString().length());
                } else {
                    passwordVisible = true;
                    hidePassword.setImageResource(R.mipmap.icon_show_pwd);
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    editPassword.setSelection(editPassword.getText().toString().length());
                }
                break;
            case R.id.hide_password_again:
                // Same toggle for the confirmation field, with its own flag so the two fields show
                // and hide independently.
                if (passwordAgainVisible) {
                    passwordAgainVisible = false;
                    hidePasswordAgain.setImageResource(R.mipmap.icon_hide_pwd);
                    editPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    editPasswordAgain.setSelection(editPasswordAgain.getText().toString().length());
                } else {
                    passwordAgainVisible = true;
                    hidePasswordAgain.setImageResource(R.mipmap.icon_show_pwd);
                    editPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    editPasswordAgain.setSelection(editPasswordAgain.getText().toString().length());
                }
                break;
            case R.id.btn_registration: {
                String mobile=editPhone.getText().toString();
                String password = editPassword.getText().toString();
                String passwordAgain = editPasswordAgain.getText().toString();
                String code = editCode.getText().toString();
                String recommendCode = editRecommendCode.getText().toString();
                // Needs 8 to 32 characters in total, with at least one digit and one ASCII letter,
                // and rejects text made only of non-word characters. matches() tests the whole
                // string: abcd1234 passes, abcdefgh fails for lack of a digit, and ab1 fails on
                // length.
                String patternStr="^(?=.*[0-9])(?=.*[a-zA-Z])(?![\\W]+$).{8,32}$";
                // The checks run in a fixed order (phone, password, password rule, confirmation,
                // then equality) and stop at the first failure with its own message.
                if (StringUtils.isEmpty(mobile)) {
                    showMessage(getString(R.string.phone_is_empty));
                    return;
                }
                if (StringUtils.isEmpty(password)) {
                    showMessage(getString(R.string.password_is_empty));
                    return;
                }
                if(!password.matches(patternStr)){
                    showMessage(getString(R.string.password_tips));
                    return;
                }
                if (StringUtils.isEmpty(passwordAgain)) {
                    showMessage(getString(R.string.confirm_pwd_is_empty));
                    return;
                }
                if (!passwordAgain.equals(password)) {
                    showMessage(getString(R.string.two_times_pwd_is_not_the_same));
                    return;
                }
                // The verification code and the recommend code are passed on unchecked, so either
                // may be empty here.
                mPresenter.register(mobile, password, passwordAgain, code, recommendCode);

                break;
            }
        }
    }
}
