package com.obvotix.midou.component;

import com.jess.arms.a.a.a_2;
import com.obvotix.midou.contract.view.MineCollectView;
import com.obvotix.midou.mvp.ui.activity.MineCollectActivity;

/**
 * Builder setters return the Builder for chaining; build() yields the component used for inject.
 */
public interface MineCollectComponent {
    void inject(MineCollectActivity activity);

    interface Builder {
        Builder setModule(MineCollectView module);

        Builder setAppComponent(a_2 appComponent);

        MineCollectComponent build();
    }
}
