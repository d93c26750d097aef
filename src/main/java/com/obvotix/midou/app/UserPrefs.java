/*
 * Reads and writes each setting as a single key in one private preferences file. Every method
 * takes a Context except getBaseUrl, which uses MyApp's instance and so only works after
 * MyApp.onCreate. Getters return a default for a key that was never written: "" for strings and
 * false for the agreement flag.
 */
package com.obvotix.midou.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvotix.midou.R;
import com.obvotix.midou.app.utils.StringUtils;

/**
 * The app's saved settings and login state, one key per value, in the SharedPreferences file
 * {@link #PREFS_NAME}.
 */
public final class UserPrefs {
    public static final String PREFS_NAME = "user_prefs";
    /** Server root; when unset, the string resource base_url is used. */
    public static final String KEY_BASE_URL = "base_url";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_UID = "uid";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_AGREED = "agreed";
    private static final String KEY_LANGUAGE = "language";

    private UserPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        // The application context keeps the preferences independent of whichever activity or
        // fragment passed its Context.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getBaseUrl() {
        MyApp app = MyApp.getInstance();
        String url = prefs(app).getString(KEY_BASE_URL, "");
        // An empty saved value also falls back to the resource, so only a non-empty saved URL
        // overrides the default server.
        return StringUtils.isEmpty(url) ? app.getString(R.string.base_url) : url;
    }

    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }

    public static void saveToken(Context context, String token) {
        // apply updates the in-memory value at once and writes to disk in the background, so
        // getToken sees the new token immediately.
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    public static void setToken(Context context, String token) {
        // Same effect as saveToken.
        saveToken(context, token);
    }

    public static void saveUid(Context context, String uid) {
        prefs(context).edit().putString(KEY_UID, uid).apply();
    }

    public static void setUserInfo(Context context, String userInfo) {
        prefs(context).edit().putString(KEY_USER_INFO, userInfo).apply();
    }

    public static String getLocation(Context context) {
        return prefs(context).getString(KEY_LOCATION, "");
    }

    public static void saveLocation(Context context, String location) {
        prefs(context).edit().putString(KEY_LOCATION, location).apply();
    }

    /**
     * True once the user has agreed to the user and privacy agreements; false on a fresh install.
     */
    public static boolean hasAgreed(Context context) {
        return prefs(context).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        prefs(context).edit().putBoolean(KEY_AGREED, agreed).apply();
    }

    /**
     * 0 zh-cn, 1 fr-en, 2 en-us, 3 ko-re, else ja-pa; 0 unless set.
     */
    public static int getLanguage(Context context) {
        return prefs(context).getInt(KEY_LANGUAGE, 0);
    }
}
