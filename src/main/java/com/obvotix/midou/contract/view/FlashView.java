/*
 * View contract for the splash screen, with a callback for each outcome the presenter reports and
 * two getters it reads.
 */
package com.obvotix.midou.contract.view;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The splash screen as its presenter sees it: the permission outcome, the channel check's success
 * and the RxPermissions the permission request runs on.
 */
public interface FlashView extends IView {
    void onAliveSuccess();

    void onPermissionGranted();

    void onPermissionDenied();

    void onLocationRetry();

    void onPrivacyAgreed();

    RxPermissions getRxPermissions();

    /**
     * The RxPermissions provider casts this to FragmentActivity, so any other activity type makes
     * injection throw ClassCastException.
     */
    Activity getActivity();
}
