/*
 * Converts dp to pixels by the screen density and rounds to the nearest pixel: 10 dp at density
 * 2.75 is 27.5, so 28 px.
 */
package com.obvotix.midou.app.utils;

import android.content.Context;

public class DensityUtils {
    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
