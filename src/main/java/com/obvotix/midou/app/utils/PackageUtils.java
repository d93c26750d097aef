/*
 * Checks whether another app is installed and launches it by its package name.
 */
package com.obvotix.midou.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class PackageUtils {
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0, because only whether the package is found matters; NameNotFoundException
            // means it is not.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts the app with this package name, if it has a launcher activity. */
    public static void openApp(Context context, String packageName) {
        // Null when the app is missing or has no launcher activity, and then nothing starts.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
