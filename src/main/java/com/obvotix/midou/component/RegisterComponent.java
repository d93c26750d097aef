/*
 * Injection contract for registration: the builder takes the RegisterView and the AppComponent,
 * and inject fills the activity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.RegisterView;
import com.obvotix.midou.mvp.ui.activity.RegisterActivity;

/**
 * Injection contract for RegisterActivity (built by DaggerRegisterComponent).
 */
public interface RegisterComponent {
    void inject(RegisterActivity activity);

    interface Builder {
        /**
         * Receives the view, under the name registerModule.
         */
        Builder registerModule(RegisterView module);

        Builder appComponent(AppComponent appComponent);

        RegisterComponent build();
    }
}
