/*
 * Injection contract for the profile-completion activity; the builder takes the view and the
 * AppComponent before build().
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.SetUserInfoView;
import com.obvotix.midou.mvp.ui.activity.SetUserInfoActivity;

/**
 * Injection contract for SetUserInfoActivity (built by DaggerSetUserInfoComponent).
 */
public interface SetUserInfoComponent {
    void inject(SetUserInfoActivity activity);

    interface Builder {
        /**
         * Receives the view, under the name activity.
         */
        Builder activity(SetUserInfoView view);

        Builder appComponent(AppComponent appComponent);

        SetUserInfoComponent build();
    }
}
