/*
 * Injection contract for the change-password activity: the builder takes the view and the
 * AppComponent, and build returns the component whose inject fills the activity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.ResetPasswordView;
import com.obvotix.midou.mvp.ui.activity.ResetPasswordActivity;

/**
 * Injection contract for ResetPasswordActivity (built by DaggerResetPasswordComponent).
 */
public interface ResetPasswordComponent {
    void inject(ResetPasswordActivity activity);

    interface Builder {
        Builder view(ResetPasswordView view);

        Builder appComponent(AppComponent appComponent);

        ResetPasswordComponent build();
    }
}
