/*
 * Declares the injector for SiftRecommendActivity and the builder contract that supplies its
 * AppComponent and SiftRecommendView, so an implementation can create the component from those two
 * inputs.
 */
package com.obvotix.midou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.SiftRecommendView;
import com.obvotix.midou.mvp.ui.activity.SiftRecommendActivity;

public interface SiftRecommendComponent {
    void inject(SiftRecommendActivity activity);

    /**
     * Set both the app component and the view before calling build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SiftRecommendView view);

        SiftRecommendComponent build();
    }
}
