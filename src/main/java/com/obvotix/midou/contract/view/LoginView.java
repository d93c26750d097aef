/*
 * View contract for login, with two presenter callbacks: the code countdown and the login result.
 */
package com.obvotix.midou.contract.view;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.api.entity.LoginBean;

/**
 * The login screen as its presenter sees it.
 */
public interface LoginView extends IView {
    /** The SMS code was sent: the send button counts down. */
    void startCountDown();

    /**
     * Receives the LoginBean carried by the login response.
     */
    void onLoginSuccess(LoginBean loginBean);
}
