/*
 * Starts the framework when the process starts and keeps a static handle on the application for
 * code that has no Context. onCreate must run before anything else here is used. getInstance,
 * getChannel, hasToken, UserPrefs.getBaseUrl and ToastUtils all go through the saved instance.
 */
package com.obvotix.midou.app;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.obvotix.midou.app.utils.StringUtils;

/**
 * The application. Builds the framework's AppComponent from {@link GlobalConfiguration} and gives
 * static access to itself, the install channel and the login state.
 */
public class MyApp extends Application implements App {
    private static MyApp instance;
    private AppDelegate mAppDelegate;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the delegate starts, so code run during framework set-up already finds the
        // instance.
        instance = this;
        mAppDelegate = new AppDelegate(new GlobalConfiguration());
        mAppDelegate.onCreate(this);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Throws a NullPointerException naming AppDelegate when called before onCreate.
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        return mAppDelegate.getAppComponent();
    }

    public static MyApp getInstance() {
        return instance;
    }

    /**
     * The distribution channel, from the manifest meta-data "CHANNEL"; empty when it is missing.
     */
    public static String getChannel() {
        try {
            ApplicationInfo info = instance.getPackageManager()
                    .getApplicationInfo(instance.getPackageName(), PackageManager.GET_META_DATA);
            // The meta-data value may be stored as a number; String.valueOf turns a numeric 100
            // into "100".
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }

    /**
     * True when a non-empty token is saved; logging out saves "".
     */
    public static boolean hasToken() {
        return StringUtils.isNotEmpty(UserPrefs.getToken(instance));
    }
}
