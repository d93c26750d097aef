/*
 * Injection contract for the resume editor activity; the chained builder produces a component
 * whose inject fills the activity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.MineResumeView;
import com.obvotix.midou.mvp.ui.activity.MineResumeActivity;

/**
 * Injects MineResumeActivity; its Builder takes the AppComponent and the view.
 */
public interface MineResumeComponent {
    void inject(MineResumeActivity mineResumeActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Receives the view, under the name module.
         */
        Builder module(MineResumeView view);

        MineResumeComponent build();
    }
}
