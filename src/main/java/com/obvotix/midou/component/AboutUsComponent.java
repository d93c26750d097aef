/*
 * DaggerAboutUsComponent.builder() returns this Builder, and its build() throws unless both
 * appComponent and view were given.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.AboutUsView;
import com.obvotix.midou.mvp.ui.activity.AboutUsActivity;

/**
 * Injects AboutUsActivity; its Builder takes the AppComponent and the view.
 */
public interface AboutUsComponent {
    void inject(AboutUsActivity aboutUsActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(AboutUsView view);

        AboutUsComponent build();
    }
}
