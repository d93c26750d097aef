/*
 * Contract for injecting MainRecommendActivity; the builder's view setter is named
 * mainRecommendView, and each setter returns the Builder so the calls chain before build().
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.MainRecommendView;
import com.obvotix.midou.mvp.ui.activity.MainRecommendActivity;

public interface MainRecommendComponent {
    void inject(MainRecommendActivity activity);

    /**
     * Set both the app component and the view before calling build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder mainRecommendView(MainRecommendView view);

        MainRecommendComponent build();
    }
}
