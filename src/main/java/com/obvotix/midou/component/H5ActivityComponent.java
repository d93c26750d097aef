/*
 * Injection contract for H5Activity: its builder takes an H5View and the AppComponent, builds the
 * component, and the component's inject then fills the activity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.H5View;
import com.obvotix.midou.mvp.ui.activity.H5Activity;

public interface H5ActivityComponent {
    void inject(H5Activity activity);

    interface Builder{
        Builder h5Module(H5View module);
        H5ActivityComponent build();
        Builder appComponent(AppComponent appComponent);
    }

}
