package com.quavolio.android.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * Facts about the device and its configuration: screen class, orientation, maker, locale.
 */
public final class ConfigUtils {

    /** Screens at least this wide (smallest width, dp) get the tablet layouts. */
    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    private ConfigUtils() {
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }

    public static boolean isPortraitOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isRULocale() {
        return "ru".equals(Locale.getDefault().getLanguage());
    }

    public static boolean isHuawei() {
        return isManufacturer("huawei");
    }

    public static boolean isJyt() {
        return isManufacturer("jyt");
    }

    public static boolean isMeizu() {
        return isManufacturer("meizu");
    }

    /** A Yandex phone, whose own store takes the payments in roubles. */
    public static boolean isYandex() {
        return isManufacturer("yandex");
    }

    private static boolean isManufacturer(String name) {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase(Locale.US).contains(name);
    }
}
