/*
 * Defines the component shape for the forgot-password screen; because each Builder setter returns
 * the Builder, view and appComponent can be chained in either order before build().
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.ForgetPasswordView;
import com.obvotix.midou.mvp.ui.activity.ForgetPasswordActivity;

/**
 * Injection contract for ForgetPasswordActivity (built by di.component.DaggerForgetPasswordComponent).
 */
public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);

    interface Builder {
        Builder view(ForgetPasswordView view);

        Builder appComponent(AppComponent appComponent);

        ForgetPasswordComponent build();
    }
}
