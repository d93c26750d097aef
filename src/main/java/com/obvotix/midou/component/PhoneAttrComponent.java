/*
 * Contract fulfilled by DaggerPhoneAttrComponent: its Builder needs both an AppComponent and a
 * PhoneAttrModule before build succeeds, and inject then sets the activity's presenter.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.view.PhoneAttrModule;
import com.obvotix.midou.mvp.ui.activity.PhoneAttrActivity;

public interface PhoneAttrComponent {
    void inject(PhoneAttrActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder phoneAttrModule(PhoneAttrModule module);

        PhoneAttrComponent build();
    }
}
