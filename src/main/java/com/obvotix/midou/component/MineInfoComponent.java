/*
 * Injection contract for the profile editor activity; the chained builder produces a component
 * whose inject fills the activity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.MineInfoView;
import com.obvotix.midou.mvp.ui.activity.MineInfoActivity;

/**
 * Injects MineInfoActivity; its Builder takes the AppComponent and the view.
 */
public interface MineInfoComponent {
    void inject(MineInfoActivity mineInfoActivity);

    interface Builder {
        /**
         * Receives the view, under the name module.
         */
        Builder module(MineInfoView view);

        Builder appComponent(AppComponent appComponent);

        MineInfoComponent build();
    }
}
