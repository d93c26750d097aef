/*
 * Injection contract: a component built from this chained builder supplies SetActivity's members
 * through inject.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.SetView;
import com.obvotix.midou.mvp.ui.activity.SetActivity;

/**
 * Injects SetActivity; its Builder takes the AppComponent and the view.
 */
public interface SetComponent {
    void inject(SetActivity setActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Receives the view, under the name activity.
         */
        Builder activity(SetView view);

        SetComponent build();
    }
}
