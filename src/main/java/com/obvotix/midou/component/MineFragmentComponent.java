/*
 * Injection contract for the Mine tab fragment; a component built from the chained builder
 * supplies the fragment's members through its one inject method.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.MineView;
import com.obvotix.midou.mvp.ui.fragment.MineFragment;

/**
 * Injects MineFragment; its Builder takes the AppComponent and the view.
 */
public interface MineFragmentComponent {
    void inject(MineFragment mineFragment);

    interface Builder {
        Builder view(MineView view);

        Builder appComponent(AppComponent appComponent);

        MineFragmentComponent build();
    }
}
