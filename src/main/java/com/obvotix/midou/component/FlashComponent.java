/*
 * Declares the component contract for FlashActivity: configure a Builder by chaining appComponent
 * and view in any order, call build(), then pass the activity to inject.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.FlashView;
import com.obvotix.midou.mvp.ui.activity.FlashActivity;

public interface FlashComponent {
    /**
     * Gives the FlashActivity its presenter and its RxPermissions.
     */
    void inject(FlashActivity activity);

    /**
     * build() fails unless both appComponent and view were supplied.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(FlashView view);

        FlashComponent build();
    }
}
