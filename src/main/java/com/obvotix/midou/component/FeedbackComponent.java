/*
 * Declares what a feedback component offers: a chainable Builder whose setters return the builder
 * itself, and an inject step that receives the activity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.FeedbackView;
import com.obvotix.midou.mvp.ui.activity.FeedbackActivity;

/**
 * Injects FeedbackActivity; its Builder takes the AppComponent and the view.
 */
public interface FeedbackComponent {
    void inject(FeedbackActivity feedbackActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(FeedbackView view);

        FeedbackComponent build();
    }
}
