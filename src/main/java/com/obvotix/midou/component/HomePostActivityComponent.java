/*
 * Injection contract for HomePostActivity, implemented by HomePostActivityComponentImpl, whose
 * builder needs both an AppComponent and a HomePostView before build; inject then supplies the
 * activity's dependencies.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.HomePostView;
import com.obvotix.midou.mvp.ui.activity.HomePostActivity;

public interface HomePostActivityComponent {
    void inject(HomePostActivity activity)
    ;

    interface Builder{
        HomePostActivityComponent build();
        Builder appComponent(AppComponent appComponent)
        ;
        Builder homePostModule(HomePostView module)
        ;


    }
}
