/*
 * Injection contract for the search activity; the builder chain ends in build(), which yields the
 * component whose inject fills the activity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.SearchView;
import com.obvotix.midou.mvp.ui.activity.SearchActivity;

public interface SearchComponent {
    /**
     * Gives the activity its presenter and the PostAdapter the presenter fills.
     */
    void inject(SearchActivity activity);

    /**
     * Set both activity and appComponent before calling build().
     */
    interface Builder {
        /**
         * Receives the view, under the name activity.
         */
        Builder activity(SearchView view);

        Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
