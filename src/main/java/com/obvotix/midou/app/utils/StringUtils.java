/*
 * Null-safe text checks: every method here treats null as empty or as no match.
 */
package com.obvotix.midou.app.utils;

import java.util.regex.Pattern;

/**
 * Text checks used by the forms.
 */
public final class StringUtils {
    /** A mainland mobile number: 11 digits starting with 13-19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        // Whitespace counts as content: " " is not empty.
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isMobile(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s).matches();
    }
}
