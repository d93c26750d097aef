/*
 * View contract for registration, with two presenter callbacks: the code countdown and success.
 */
package com.obvotix.midou.contract.view;

import com.jess.arms.mvp.IView;

/**
 * The registration screen as its presenter sees it.
 */
public interface RegisterView extends IView {
    /** The SMS code was sent: the send button counts down. */
    void startCountdown();

    void onRegisterSuccess();
}
