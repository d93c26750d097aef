/*
 * Injection contract for HomeFragment: the builder collects the AppComponent and a HomeView, build
 * returns the component, and inject fills a fragment's dependencies.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.HomeView;
import com.obvotix.midou.mvp.ui.fragment.HomeFragment;

public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder homeModule(HomeView module);
        HomeFragmentComponent build();


    }
}
