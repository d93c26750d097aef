/*
 * View contract for the main screen; its only addition to IView is getActivity.
 */
package com.obvotix.midou.contract.view;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * The main screen with the four tabs; its activity also backs the RxPermissions instance.
 */
public interface MainView extends IView {
    Activity getActivity();
}
