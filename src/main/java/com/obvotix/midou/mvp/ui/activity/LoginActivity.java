/*
 * Phone-and-code login screen. Clicks are checked locally, and only valid input reaches the
 * presenter's sendCode or login. startCountDown and onLoginSuccess are the view callbacks that
 * follow. On success, a user whose age is 0 is sent to SetUserInfoActivity carrying uid, token and
 * phone. Any other user has uid and token saved, other screens closed, MainActivity opened and a
 * home-data event posted. Back needs a second press within 2 seconds to close the app.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obvotix.midou.app.UserPrefs;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.ClearEditText;
import com.obvotix.midou.contract.view.LoginView;
import com.obvotix.midou.component.LoginActivityComponentImpl;
import com.obvotix.midou.component.LoginComponent;
import com.obvotix.midou.mvp.event.BaseEvent;
import com.obvotix.midou.mvp.model.api.entity.LoginBean;
import com.obvotix.midou.mvp.presenter.LoginPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class LoginActivity extends MyBaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.image_code)
    ImageView imageCode;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.login_phone)
    ClearEditText loginPhone;
    @BindView(R.id.edit_code)
    ClearEditText editCode;
    @BindView(R.id.hide_password)
    ImageView hidePassword;
    @BindView(2131296520)
    ClearEditText loginPassword;
    @BindView(R.id.login_password_forword)
    TextView loginPasswordForword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.deal_tv)
    TextView dealTv;
    @BindView(R.id.deal_tv1)
    TextView dealTv1;
    @BindView(R.id.deal_ll)
    LinearLayout dealLl;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always counts as more than 2000 ms ago.
     */
    private long lastBackPressTime;
    /**
     * Used by onKeyDown to close every activity when back is pressed twice in time.
     */
    AppManager appManager;
    /**
     * Subscription of the running code countdown; it is disposed when the count reaches 1 or when
     * the screen is destroyed.
     */
    private Disposable countdownDisposable;

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        hideKeyboard();
        ToastUtils.show(message);
    }


    @Override
    public void startCountDown() {
        // The button is disabled and loses its background for the whole countdown; the tick that
        // reaches 1 restores both.
        sendCode.setClickable(false);
        sendCode.setBackground(null);
        // intervalRange emits 0 to 59, the first at once and then one per second; map turns them
        // into 60 down to 1. The label reads "(60)" through "(2)", and at 1 it is replaced
        // straight away by the send-code text.
        countdownDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        sendCode.setText("(" + aLong+ ")");
                        if (aLong == 1) {
                            sendCode.setClickable(true);
                            sendCode.setText(getString(R.string.send_code) );
                            sendCode.setBackgroundResource(R.drawable.editbox_background_nomarl);
                            countdownDisposable.dispose();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever requested, since only startCountDown assigns it.
        if(countdownDisposable!=null){
            countdownDisposable.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With presses at 0 ms and 1500 ms, the second falls inside 2000 ms and closes
            // everything. With 0 ms and 2500 ms, the second only shows the toast again and
            // restarts the window.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils.show("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                appManager.killAll();
            }
            // Back is always consumed here, so this screen never closes through the default back
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The white status bar with dark icons and dark text is reapplied on every resume.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
    }
    /**
     * Tracks whether the password field shows plain text; initData resets it to false to match the
     * hidden input type it sets.
     */
    private boolean passwordVisible=false;
    @OnClick({R.id.send_code, R.id.tv_regist, R.id.hide_password, R.id.btn_login, R.id.login_password_forword, R.id.deal_tv, R.id.deal_tv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_code:

                String phone=loginPhone.getText().toString();

                // An empty phone number stops before the presenter, so no request is made.
                if (StringUtils.isEmpty(phone)) {
                    showMessage(getString(R.string.phone_hint));
                    return;
                }

                mPresenter.sendCode(phone);
                break;
            case R.id.tv_regist:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.hide_password:
                if(passwordVisible){
                    passwordVisible=false;
                    hidePassword.setImageResource(R.mipmap.password_invisble);
                    loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // After each input-type switch, setSelection puts the cursor at the end of the
                    // current text.
                    loginPassword.setSelection(loginPassword.getText().toString().length());
                }else {
                    passwordVisible=true;
                    hidePassword.setImageResource(R.mipmap.password_visble);
                    loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    loginPassword.setSelection(loginPassword.getText().toString().length());

                }
                break;
            case R.id.btn_login:
                String phone1=loginPhone.getText().toString();
                String code=editCode.getText().toString();
                // Checks run in order: agreement checkbox, then phone, then code. Only the first
                // failure's message is shown, and login is called only when all three pass.
                if(!checkbox.isChecked()){
                    showMessage("请阅读并同意用户协议|隐私条款");
                    return;
                }
                if (StringUtils.isEmpty(phone1)) {
                    showMessage(getString(R.string.phone_hint));
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    showMessage(getString(R.string.code_hint));
                    return;
                }
                mPresenter.login(phone1,code);
                break;
            case R.id.login_password_forword:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
            break;
            case R.id.deal_tv:
                Intent intent=new Intent(getContext(), H5Activity.class);
                // Both agreement links open H5Activity on the base URL plus the article path,
                // differing only in param "user" or "privacy". No "title" extra is sent, so the
                // toolbar title comes from the page.
                intent.putExtra("url",UserPrefs.getBaseUrl()+"/api/article?param=user");
                startActivity(intent);
                break;
            case R.id.deal_tv1:
                Intent intent1=new Intent(getContext(), H5Activity.class);
                intent1.putExtra("url",UserPrefs.getBaseUrl()+"/api/article?param=privacy");
                startActivity(intent1);
                break;
        }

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
        LoginComponent.LoginComponentBuilder loginComponentBuilder= LoginActivityComponentImpl.builder();
        loginComponentBuilder.appComponent(appComponent);
        loginComponentBuilder.loginModule(this);
        // The builder needs the app component and this view before build(); inject then fills this
        // activity's injected fields.
        loginComponentBuilder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.login);
        toolbarImageLeft.setVisibility(View.GONE);
        passwordVisible=false;
        hidePassword.setImageResource(R.mipmap.password_invisble);
        loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }


    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        // For age 0 nothing is saved and this screen stays open; uid, token and the typed phone
        // travel only as extras to SetUserInfoActivity.
        if(loginBean.getAge()==0){
            Intent intent=new Intent(this,SetUserInfoActivity.class);
            intent.putExtra("uid",loginBean.getUid());
            intent.putExtra("token",loginBean.getToken());
            intent.putExtra("phone",loginPhone.getText().toString());
            startActivity(intent);
        }else {
            UserPrefs.saveUid(this,loginBean.getUid());
            UserPrefs.saveToken(this,loginBean.getToken());
            // Every activity except LoginActivity is closed first; MainActivity then starts, the
            // event tagged "tag_home_data_change" is posted, and this screen finishes itself.
            AppManager.getAppManager().killAll(new Class[]{LoginActivity.class});
            startActivity(new Intent(this,MainActivity.class));
            EventBus.getDefault().post(new BaseEvent(),"tag_home_data_change");
            finish();
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492899;
    }

    /**
     * Returns the activity itself, which the click handlers use as the context for their
     * H5Activity intents.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
