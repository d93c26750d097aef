/*
 * Declares the main screen's injection contract and routes builder() to MainActivityComponentImpl,
 * so callers depend only on this interface.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.MainView;
import com.obvotix.midou.mvp.ui.activity.MainActivity;

/**
 * The main screen's component; MainActivityComponentImpl builds it.
 */
public interface DaggerMainActivityComponent {
    void inject(MainActivity activity);

    /**
     * Static, so callers write DaggerMainActivityComponent.builder() without naming the
     * implementation.
     */
    static DaggerMainActivityComponentBuilder builder() {
        return MainActivityComponentImpl.builder();
    }

    /**
     * Set both the view and the app component before calling build().
     */
    interface DaggerMainActivityComponentBuilder {
        DaggerMainActivityComponentBuilder mainModule(MainView module);

        DaggerMainActivityComponentBuilder appComponent(AppComponent component);

        DaggerMainActivityComponent build();
    }
}
