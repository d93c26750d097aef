/*
 * Runs the launch screen: it fades in the background image and text, asks the presenter to request
 * permissions, then makes a single AMap location request and saves the district to UserPrefs when
 * one comes back. The callbacks for permission granted, permission denied and location retry each
 * lead to startLocation, and the location listener then calls showAgreementIfNeeded. Without a
 * stored agreement, a dialog is shown whose accept button calls the presenter's checkAlive, and
 * onAliveSuccess continues to onPrivacyAgreed; with one, onPrivacyAgreed runs at once.
 * onPrivacyAgreed stores the agreement and opens the login or main screen, depending on whether a
 * token is stored, then closes this screen.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvotix.midou.R;
import com.obvotix.midou.app.UserPrefs;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.AgreementDialog;
import com.obvotix.midou.app.widget.OnDialogButtonClickListener;
import com.obvotix.midou.contract.view.FlashView;
import com.obvotix.midou.di.component.DaggerFlashComponent;
import com.obvotix.midou.component.FlashComponent;
import com.obvotix.midou.mvp.presenter.FlashPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.jessyan.autosize.internal.CancelAdapt;

public class FlashActivity extends MyBaseActivity<FlashPresenter> implements FlashView , CancelAdapt {


    @BindView(R.id.flash_bg)
    ImageView flashBg;
    @BindView(R.id.tv_flash)
    TextView tvFlash;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    RxPermissions rxPermissions;
    /**
     * Time in epoch milliseconds of the last back press that showed the exit hint. It starts at 0,
     * so the first press is always far more than 2000 ms later and only shows the hint.
     */
    private long lastBackPressTime;

    /**
     * Holds the client made by the most recent startLocation call; onDestroy stops and releases it
     * when it is set.
     */
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;

    /**
     * Runs once per location request. A null result stops the flow here, because showAgreementIfNeeded is
     * only reached for a non-null result.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                // An error code of 0 means the fix succeeded; any other code only logs the code
                // and its info text.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    aMapLocation.getLocationType();//获取当前定位结果来源
                    aMapLocation.getLatitude();//获取纬度
                    aMapLocation.getLongitude();//获取经度
                    aMapLocation.getAccuracy();//获取精度信息
                    aMapLocation.getAddress();//地址
                    aMapLocation.getCountry();//国家信息
                    aMapLocation.getProvince();//省信息
                    aMapLocation.getCity();//城市信息
                    aMapLocation.getDistrict();//城区信息
                    aMapLocation.getStreet();//街道信息
                    aMapLocation.getStreetNum();//街道门牌号信息
                    aMapLocation.getCityCode();//城市编码
                    aMapLocation.getAdCode();//地区编码
                    aMapLocation.getAoiName();//获取当前定位点的AOI信息
                    aMapLocation.getBuildingId();//获取当前室内定位的建筑物Id
                    aMapLocation.getFloor();//获取当前室内定位的楼层
                    aMapLocation.getGpsAccuracyStatus();//获取GPS的当前状态
                    //获取定位时间
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(aMapLocation.getTime());
                    df.format(date);
                    timber.log.Timber.d("=====定位成功:" + aMapLocation.getCity() + "," + aMapLocation.getDistrict() + ","
                            + aMapLocation.getStreet(), new Object[0]);
                    // Only a non-empty district is written, so a result without one leaves
                    // whatever was stored before.
                    if (StringUtils.isNotEmpty(aMapLocation.getDistrict())) {
                        UserPrefs.saveLocation(FlashActivity.this, aMapLocation.getDistrict());
                    }
                } else {
                    timber.log.Timber.d("================AmapError location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo(), new Object[0]);
                }
                // Reached after both the success and the error branch, so a failed fix still moves
                // the launch on to the agreement step.
                showAgreementIfNeeded();
            }
        }
    };

    /**
     * 应用协议
     */
    private void showAgreementIfNeeded() {
        // The negative button only shows a toast and makes no dismiss call, so the user is held on
        // the dialog until they accept.
        if (!UserPrefs.hasAgreed(FlashActivity.this)) {
            String content = buildAgreementHtml();
            AgreementDialog dialog = new AgreementDialog(FlashActivity.this);
            dialog.setTitle("用户协议与隐私保护");
            dialog.setContent(content);
            dialog.setPositiveButton("同意并继续", new OnDialogButtonClickListener() {
                @Override
                public void onClick(Dialog dialog, int which) {
                    // The agreement is not saved here; it is saved in onPrivacyAgreed, which this
                    // screen reaches through onAliveSuccess.
                    mPresenter.checkAlive();
                    dialog.dismiss();
                }
            });
            dialog.setNegativeButton("不同意", new OnDialogButtonClickListener() {
                @Override
                public void onClick(Dialog dialog, int which) {
                    ToastUtils.show("请阅读并同意协议，否则将无法使用！");
                }
            });
            dialog.show();
        } else {
            // Already agreed, so the dialog is skipped and the screen goes straight on to
            // navigation.
            onPrivacyAgreed();
        }
    }

    /**
     * Joins the app name from resources, <br> line breaks and two anchor tags into one string. The
     * tags point at the UserPrefs base URL plus /api/article, with param=user for the user
     * agreement and param=privacy for the privacy agreement.
     */
    private String buildAgreementHtml() {
        StringBuilder builder = new StringBuilder();
        builder.append("感谢您选择" + getResources().getString(R.string.app_name) + "!").append("<br>")
                .append("我们非常重视您的个人信息和隐私保护。").append("<br>")
                .append("为了更好地保障您的个人权益,在您使用我们的产品前,请务必审慎阅读")
                .append("<a href=\"" + UserPrefs.getBaseUrl() + "/api/article?param=user\">《用户协议》</a>与")
                .append("<a href=\"" + UserPrefs.getBaseUrl() + "/api/article?param=privacy\">《隐私协议》</a>")
                .append("内的所有条款您点击同意并继续的行为即表示您已阅读完毕并同意以上协议的全部内容。").append("<br>")
                .append("如您同意以上协议内容,请点击同意并继续,开始我们的产品和服务!");
        return builder.toString();
    }

    /**
     * 定位
     */
    private void startLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        locationOption.setOnceLocation(true);
        //设置定位场景
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置是否返回逆地理地址信息。
        locationOption.setNeedAddress(true);
        //设置是否允许模拟位置
        locationOption.setMockEnable(false);
        //设置定位请求超时时间，单位是毫秒
        locationOption.setHttpTimeOut(10000);
        //关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        if (locationClient != null) {
            // The options are set on the client before startLocation so that the request is
            // single-shot, high-accuracy, uncached, excludes mock locations and asks for address
            // data. The address data supplies the district that the listener saves.
            locationClient.setLocationOption(locationOption);
            // 停止定位
            locationClient.stopLocation();
            // 开始定位
            locationClient.startLocation();
        }
    }

    /**
     * An empty stored token opens LoginActivity, otherwise MainActivity. finish removes this
     * screen from the back stack, and overridePendingTransition(0, 0) turns off the switch
     * animation.
     */
    private void jumpToNextPage() {
        if (StringUtils.isEmpty(UserPrefs.getToken(getActivity()))){
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }else {
            getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
        }
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * The denial is reported, but location is still attempted, so the launch flow continues
     * without the permission.
     */
    @Override
    public void onPermissionDenied() {
        showMessage("权限请求失败，部分功能将无法使用！");
        startLocation();
    }

    /**
     * A retry, like a grant, simply issues a fresh single location request.
     */
    @Override
    public void onLocationRetry() {
        startLocation();
    }

    @Override
    public void onPermissionGranted() {
        startLocation();
    }

    /**
     * The success path of checkAlive, started from the dialog's accept button.
     */
    @Override
    public void onAliveSuccess() {
        onPrivacyAgreed();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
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
    public Activity getActivity() {
        return this;
    }

    /**
     * Stops any running request and releases the client so no listener callback arrives after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止定位
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492895;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hides the status bar and sets a white navigation bar. It then fades both views from 0 to
        // 1 alpha together over 500 ms. The animation runs while the permission request that
        // starts the launch chain proceeds.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .navigationBarColor(com.obvotix.midou.R.color.white)
                .init();


        ObjectAnimator oa1 = ObjectAnimator.ofFloat(flashBg, "alpha", 0f, 1f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(tvFlash, "alpha", 0f, 1f);
        AnimatorSet set=new AnimatorSet();
        set.setDuration(500);
        set.play(oa1).with(oa2);
        set.start();

        mPresenter.requestPermissions();
    }

    /**
     * 这个Activity是Dagger的注入通道
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // injects this activity's members.
        FlashComponent.Builder builder = DaggerFlashComponent //如找不到该类,请注意编译项目
                .builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * A null message fails the precondition check with an exception before any toast is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a toast.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    /**
     * Back is handled as a double press. Pressing at t=10000 with a last press at 0 gives 10000 >
     * 2000, so the hint is shown and 10000 recorded. A press at 11500 gives 1500, which is not
     * over 2000, so every activity is closed. Returning true consumes the key so the default back
     * handling never runs; other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils.show("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                com.jess.arms.integration.AppManager.getAppManager().killAll();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The order matters: setup and saving the flag come before jumpToNextPage, because that call
     * finishes this activity.
     */
    @Override
    public void onPrivacyAgreed() {
        initAfterAgreement();
        UserPrefs.setAgreed(this, true);
        jumpToNextPage();
    }
}
