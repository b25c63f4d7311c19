package com.quavolio.android.utils;

/**
 * App-wide helpers of the legacy payment code.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The store key stays as it is given here; it is not decoded.
     */
    public static String getStoreKey(String key) {
        return key;
    }
}
