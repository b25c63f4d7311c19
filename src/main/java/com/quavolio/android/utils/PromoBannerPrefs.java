package com.quavolio.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stored state of the reading-trainings promo banner of the trainings list: shown until the user
 * dismisses it; the list scrolls to the reading trainings once.
 */
public class PromoBannerPrefs {

    static final String KEY_BANNER_DISMISSED = "com.quavolio.android.preferences.PROMO_BANNER_DISMISSED";
    static final String KEY_SCROLLED_TO_READING = "com.quavolio.android.preferences.PROMO_BANNER_SCROLLED_TO_READING";

    private final SharedPreferences mPreferences;

    public PromoBannerPrefs(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isBannerVisible() {
        return !mPreferences.getBoolean(KEY_BANNER_DISMISSED, false);
    }

    public void dismissBanner() {
        mPreferences.edit().putBoolean(KEY_BANNER_DISMISSED, true).apply();
    }

    public boolean shouldScrollToReading() {
        return !mPreferences.getBoolean(KEY_SCROLLED_TO_READING, false);
    }

    public void markScrolledToReading() {
        mPreferences.edit().putBoolean(KEY_SCROLLED_TO_READING, true).apply();
    }
}
