/*
 * Declares how a MineSendActivity is injected: a Builder takes an AppComponent and a
 * MineSendModule, build creates the component, and inject fills the activity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.MineSendModule;
import com.obvotix.midou.mvp.ui.activity.MineSendActivity;

public interface MineSendComponent {
    void inject(MineSendActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder mineSendModule(MineSendModule module);

        MineSendComponent build();
    }
}
