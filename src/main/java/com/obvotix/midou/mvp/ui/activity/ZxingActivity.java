/*
 * Runs a camera scan screen built on CaptureHelper from the king zxing library. initData creates
 * the helper over the bound SurfaceView and ViewfinderView, turns on vibration and sets continuous
 * scanning from the KEY_IS_CONTINUOUS extra. It also registers this activity as the result
 * callback. The resume, pause, destroy and touch overrides pass each event on to the helper
 * through the shared captureHelper field.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.king.zxing.ViewfinderView;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.contract.view.ZxingService;
import com.obvotix.midou.di.component.DaggerZxingComponent;
import com.obvotix.midou.di.component.ZxingComponent;
import com.obvotix.midou.mvp.presenter.ZxingPresenter;

public class ZxingActivity extends MyBaseActivity<ZxingPresenter> implements ZxingService,OnCaptureCallback {
    @BindView(R.id.toolbar_image_left)
    ImageView toolbar_image_left;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    /**
     * Created in initData; the lifecycle and touch overrides all depend on it.
     */
    private CaptureHelper captureHelper;
    /**
     * Read from the launching intent and false when the extra is absent; passed to continuousScan.
     */
    private boolean isContinuous;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ZxingComponent.Builder builder = DaggerZxingComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setBackgroundResource(R.drawable.bg_theme);
        toolbar_title.setText(getString(R.string.scan));
        isContinuous = getIntent().getBooleanExtra("KEY_IS_CONTINUOUS", false);

        // helper.onCreate is called while this activity is being created, which pairs with the
        // onResume, onPause and onDestroy forwarding below.
        captureHelper = new CaptureHelper(this,surfaceView,viewfinderView);
        captureHelper.onCreate();
        captureHelper.vibrate(true);
        captureHelper.continuousScan(isContinuous);
        captureHelper.setOnCaptureCallback(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_zxing;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * onDestroy, onPause and onResume each call captureHelper after super. captureHelper is only
     * non-null once initData(Bundle) has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureHelper.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureHelper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureHelper.onResume();
    }

    @Override
    public boolean onResultCallback(String qrString) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees every touch first, and the default handling still decides the return
        // value.
        captureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
