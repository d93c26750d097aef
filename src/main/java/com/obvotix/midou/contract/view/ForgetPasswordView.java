package com.obvotix.midou.contract.view;

import com.jess.arms.mvp.IView;

/**
 * The forgot-password screen as its presenter sees it.
 */
public interface ForgetPasswordView extends IView {
    /** The SMS code was sent: the send button counts down. */
    void startCountdown();

    /** The password was reset: the screen closes. */
    void closePage();
}
