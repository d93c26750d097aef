/*
 * Injection contract for the post detail activity; a builder given the view and the AppComponent
 * yields the component that fills it.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.PostDetailView;
import com.obvotix.midou.mvp.ui.activity.PostDetailActivity;

public interface PostDetailComponent {
    /**
     * Gives the activity its presenter and its PostAdapter.
     */
    void inject(PostDetailActivity activity);

    /**
     * Set both postDetailModule and appComponent before calling build().
     */
    interface Builder {
        /**
         * Receives the view, under the name postDetailModule.
         */
        Builder postDetailModule(PostDetailView postDetailModule);

        Builder appComponent(AppComponent appComponent);

        PostDetailComponent build();
    }
}
