/*
 * Injection contract for MessageFragment: a builder collects a MessageView and the AppComponent,
 * and build() yields the component that injects the fragment.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.MessageView;
import com.obvotix.midou.mvp.ui.fragment.MessageFragment;

public interface MessageComponent {
    void inject(MessageFragment fragment);
    interface Builder{
        Builder setModule(MessageView module);
        Builder setAppComponent(AppComponent appComponent);
        MessageComponent build();
    }
}
