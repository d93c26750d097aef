/*
 * Shows toasts through the application context, so they need MyApp.onCreate to have run and are
 * not tied to any screen.
 */
package com.obvotix.midou.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.obvotix.midou.app.MyApp;

/**
 * Short toasts from any thread.
 */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(final String message) {
        // On the main thread the toast shows at once; from any other thread it is posted to the
        // main looper, since a toast must be made on a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApp.getInstance(), message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApp.getInstance(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
