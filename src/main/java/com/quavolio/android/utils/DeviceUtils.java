package com.quavolio.android.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen class of the device: tablet (smallest width 600 dp and up), phone, small screen.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean isTablet(Context context) {
        return ConfigUtils.isTablet(context);
    }

    public static boolean isPhone(Context context) {
        return !isTablet(context);
    }

    public static boolean isSmallScreen(Context context) {
        final int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }
}
