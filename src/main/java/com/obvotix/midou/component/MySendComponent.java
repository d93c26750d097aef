/*
 * Declares injection for a MySendFragment: the Builder receives an AppComponent and a
 * MySendModule, and build yields the component whose inject fills the fragment.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.MySendModule;
import com.obvotix.midou.mvp.ui.fragment.MySendFragment;

public interface MySendComponent {
    void inject(MySendFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder mySendModule(MySendModule module);

        MySendComponent build();
    }
}
