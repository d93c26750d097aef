package com.obvotix.midou.contract.view;

import com.jess.arms.mvp.IView;

/**
 * The change-password screen as its presenter sees it.
 */
public interface ResetPasswordView extends IView {
    /** The password was changed: the screen closes. */
    void closePage();
}
