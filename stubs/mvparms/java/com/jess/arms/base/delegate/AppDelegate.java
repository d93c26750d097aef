// Stand-in for MVPArms (com.jess.arms): builds the AppComponent from the app's ConfigModule and starts the AppManager.
package com.jess.arms.base.delegate;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;

public class AppDelegate {
    private final ConfigModule mModule;
    private AppComponent mAppComponent;

    /**
     * Takes one module; MVPArms's AppDelegate finds its ConfigModules in the manifest and
     * registers lifecycle callbacks.
     */
    public AppDelegate(@NonNull ConfigModule module) {
        this.mModule = module;
    }

    /** Called from Application.onCreate. */
    public void onCreate(@NonNull Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        mModule.applyOptions(application, builder);
        mAppComponent = DaggerAppComponent.builder()
                .application(application)
                .globalConfigModule(builder.build())
                .build();
        AppManager.getAppManager().init(application);
    }

    @NonNull
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
