/*
 * Defines how LoginActivity is injected; the builder type is named LoginComponentBuilder, and its
 * loginModule setter takes the LoginView itself rather than a separate module object.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.LoginView;
import com.obvotix.midou.mvp.ui.activity.LoginActivity;

/**
 * Injection contract for LoginActivity (built by LoginActivityComponentImpl).
 */
public interface LoginComponent {
    void inject(LoginActivity activity);

    interface LoginComponentBuilder {
        LoginComponentBuilder loginModule(LoginView module);

        LoginComponentBuilder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
