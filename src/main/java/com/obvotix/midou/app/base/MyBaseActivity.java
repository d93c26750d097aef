/*
 * Gives every screen one loading dialog and a few small helpers on top of the framework activity.
 * Presenters reach mPresenter through bindPresenter, which the injectors call via
 * ActivityPresenterBinder. The dialog is opened and closed under several method names that all
 * lead to the same LoadingDialog. It is dismissed in onDestroy, so a screen never has to close it
 * itself before finishing.
 */
package com.obvotix.midou.app.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.obvotix.midou.R;
import com.obvotix.midou.app.utils.ToastUtils;

/**
 * Base of the app's activities, on the framework's BaseActivity (which sets up the component,
 * the layout from initView, the ButterKnife binding and the EventBus registration). Adds the
 * loading dialog and the helpers the screens share.
 */
public abstract class MyBaseActivity<P extends IPresenter> extends BaseActivity<P> {
    private final LoadingDialog loadingDialog = new LoadingDialog();

    /** Used by ActivityPresenterBinder, for the components outside this package. */
    void bindPresenter(P presenter) {
        this.mPresenter = presenter;
    }

    public void showLoadingDialog() {
        // No dialog is put up on an activity that is already finishing.
        if (isFinishing()) {
            return;
        }
        loadingDialog.show(this);
    }

    public void hideLoadingDialog() {
        loadingDialog.hide();
    }

    /**
     * dismissLoading, showLoading and hideLoading are aliases, so views written against either
     * naming reach the same dialog.
     */
    public void dismissLoading() {
        hideLoadingDialog();
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public void closePage() {
        finish();
    }

    public void hideKeyboard() {
        // With nothing focused, the decor view's window token is used, so the keyboard is still
        // hidden.
        View view = getCurrentFocus();
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            // The toast shows only when the clipboard service is present and the text was set.
            ToastUtils.show("复制成功");
        }
    }

    /**
     * Runs once the user has agreed to the privacy agreement, for set-up that must wait for it.
     * None of the libraries here needs any.
     */
    public void initAfterAgreement() {
    }

    /**
     * Called before a screen starts another activity; nothing to prepare by default.
     */
    public void prepareStartActivity() {
    }

    /** The toolbar's back arrow closes the screen, unless the screen listens on it itself. */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        View back = findViewById(R.id.toolbar_image_left);
        // onPostCreate runs after onCreate, so a click listener the screen set during creation is
        // kept and not replaced.
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super, so the dialog is gone before the activity's window is torn down.
        hideLoadingDialog();
        super.onDestroy();
    }
}
