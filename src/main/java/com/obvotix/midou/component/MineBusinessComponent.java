/*
 * Injection contract for MineBusinessActivity: the builder receives the MineBusinessView and the
 * app-wide AppComponent, and inject fills the activity's dependencies.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.MineBusinessView;
import com.obvotix.midou.mvp.ui.activity.MineBusinessActivity;

/**
 * Both setters return the Builder for chaining; build() produces the component.
 */
public interface MineBusinessComponent {
    void inject(MineBusinessActivity activity);
    interface Builder{
        /**
         * Takes the view, though it is named setModule.
         */
        Builder setModule(MineBusinessView module);
        Builder setAppComponent(AppComponent appComponent);
        MineBusinessComponent build();
    }
}
