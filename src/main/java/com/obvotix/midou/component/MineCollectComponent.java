/*
 * Injection contract for MineCollectActivity: the builder takes a MineCollectView and the
 * AppComponent, and build() returns the component whose inject() fills the activity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.MineCollectView;
import com.obvotix.midou.mvp.ui.activity.MineCollectActivity;

public interface MineCollectComponent {
    void inject(MineCollectActivity activity);

    interface Builder {
        Builder setModule(MineCollectView module);

        Builder setAppComponent(AppComponent appComponent);

        MineCollectComponent build();
    }
}
