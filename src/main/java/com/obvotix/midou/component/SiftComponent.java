/*
 * Injection contract for the sift tab fragment; the built component supplies the fragment's
 * members through inject.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.SiftView;
import com.obvotix.midou.mvp.ui.fragment.SiftFragment;

public interface SiftComponent {
    /**
     * The only entry point; the component fills the fragment passed in.
     */
    void inject(SiftFragment fragment);

    /**
     * Set both the app component and the view before calling build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SiftView view);

        SiftComponent build();
    }
}
