package com.quavolio.android.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Remembers, per preference key, whether a help overlay was already shown.
 */
public final class HelpFlagStore {

    private HelpFlagStore() {
    }

    public static boolean isShown(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static void markShown(Context context, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, true).apply();
    }
}
