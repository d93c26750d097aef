/*
 * Shared helpers for screens: a tap filter, opening a link in another app, and reading an asset
 * file as text. The tap filter keeps its last tap in static fields, so all views share one record
 * and calls are expected from the main thread.
 */
package com.obvotix.midou.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AppUtils {
    /** Taps on the same view closer together than this are dropped. */
    private static final long MIN_CLICK_INTERVAL_MS = 800;
    private static long lastClickTime;
    private static int lastClickViewId = View.NO_ID;

    /** True when this tap follows the previous tap on the same view too quickly, so the caller drops it. */
    public static boolean isFastClick(View view) {
        long now = System.currentTimeMillis();
        // Example: taps on view A at 0 ms and 500 ms make the second one fast. Taps on A at 0, B
        // at 300 and A at 600 are none of them fast, since the view changed in between.
        boolean fast = view.getId() == lastClickViewId && now - lastClickTime < MIN_CLICK_INTERVAL_MS;
        // Updated for dropped taps too, so tapping one view every 500 ms keeps every tap after the
        // first dropped.
        lastClickTime = now;
        lastClickViewId = view.getId();
        return fast;
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when context is not an activity; startActivity throws ActivityNotFoundException
        // when no app handles the URL.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The whole asset as UTF-8 text, or null when it cannot be read. */
    public static String readAssetFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
