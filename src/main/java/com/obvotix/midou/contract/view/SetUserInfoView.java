/*
 * View contract with one callback, for a submitted profile form.
 */
package com.obvotix.midou.contract.view;

import com.jess.arms.mvp.IView;

/**
 * The profile-completion screen as its presenter sees it.
 */
public interface SetUserInfoView extends IView {
    void onSubmitSuccess();
}
