// Stand-in for MVPArms (com.jess.arms): keeps the open activities, fed by lifecycle callbacks, and closes them.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sAppManager;

    private final List<Activity> mActivityList = new ArrayList<>();
    private Application mApplication;

    private final Application.ActivityLifecycleCallbacks mCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (AppManager.this) {
                if (!mActivityList.contains(activity)) {
                    mActivityList.add(activity);
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (AppManager.this) {
                mActivityList.remove(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /** Starts tracking the activities of this application (a new application replaces the old one). */
    public synchronized AppManager init(Application application) {
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mCallbacks);
        }
        mActivityList.clear();
        mApplication = application;
        application.registerActivityLifecycleCallbacks(mCallbacks);
        return this;
    }

    public synchronized List<Activity> getActivityList() {
        // Returns a copy, so a caller cannot add to or remove from the tracked list, unlike
        // MVPArms, which hands out its live list.
        return new ArrayList<>(mActivityList);
    }

    /** Finishes every open activity. */
    public void killAll() {
        // Finished activities stay in the list until their onActivityDestroyed callback removes
        // them, whereas MVPArms's killAll takes each one out of its list as it finishes it.
        for (Activity activity : getActivityList()) {
            activity.finish();
        }
    }

    /** Finishes every open activity except those of the given classes. */
    public void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excludes = Arrays.asList(excludeActivityClasses);
        for (Activity activity : getActivityList()) {
            if (!excludes.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }
}
