/*
 * Declares the injector for UnsubscribeActivity. An implementation supplies the screen's
 * dependencies from the AppComponent and the UnsubscribeService view given to its builder.
 */
package com.obvotix.midou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.UnsubscribeService;
import com.obvotix.midou.mvp.ui.activity.UnsubscribeActivity;

/**
 * Injects UnsubscribeActivity; its Builder takes the AppComponent and the view.
 */
public interface UnsubscribeComponent {
    /**
     * Receives the activity whose dependencies are to be filled in.
     */
    void inject(UnsubscribeActivity unsubscribeActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(UnsubscribeService view);

        UnsubscribeComponent build();
    }
}
