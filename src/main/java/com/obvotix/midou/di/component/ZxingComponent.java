/*
 * Declares how ZxingActivity gets its presenter: a Builder takes the AppComponent and the
 * ZxingService view, and build() yields the component whose inject() hands the presenter over.
 */
package com.obvotix.midou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.ZxingService;
import com.obvotix.midou.mvp.ui.activity.ZxingActivity;

/**
 * Implemented by DaggerZxingComponent, whose build() throws IllegalStateException unless both
 * setters were called.
 */
public interface ZxingComponent {
    void inject(ZxingActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ZxingService view);

        ZxingComponent build();
    }
}
