/*
 * Wraps the app's default SharedPreferences and the system ConnectivityManager. It offers typed
 * getters and setters for first-run, welcome phrase, playback, sync, notification, purchase and
 * partner settings, a network check that honours the Wi-Fi-only setting, and a daily marker for
 * the express lesson. Most setters write with commit, which blocks until the value is on disk. The
 * refresh flag, the fixed partner key and the lesson marker use apply, which returns at once and
 * writes in the background.
 */
package com.quavolio.android.app.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import org.joda.time.DateTime;

public class SettingsManager {

    private final SharedPreferences mPrefs;
    private final ConnectivityManager mConnManager;

    public SettingsManager(Context context) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        mConnManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public SharedPreferences getPrefs() {
        return mPrefs;
    }

    public void setFirstRun(boolean isFirst) {
        mPrefs.edit().putBoolean("com.quavolio.android.preferences.FIRST_RUN", isFirst).commit();
    }

    public void setShowLeoWelcomePhrase(boolean isShown) {
        mPrefs.edit().putBoolean("com.quavolio.android.preferences.SHOW_LEO_WELCOME_PHRASE", isShown).commit();
    }

    public boolean isFirstRun() {
        return mPrefs.getBoolean("com.quavolio.android.preferences.FIRST_RUN", false);
    }

    public boolean isShowLeoWelcomePhrase() {
        return mPrefs.getBoolean("com.quavolio.android.preferences.SHOW_LEO_WELCOME_PHRASE", false);
    }

    /**
     * True while the stored phrase number is 0 or 1; with no stored value, the default 0 makes it
     * true.
     */
    public boolean isWelcomeCase() {
        return getLeoPhrase() < 2;
    }

    public void setLeoPhrase(int num) {
        mPrefs.edit().putInt("com.quavolio.android.preferences.LEO_FIRST_PHRASE", num).commit();
    }

    public int getLeoPhrase() {
        return mPrefs.getInt("com.quavolio.android.preferences.LEO_FIRST_PHRASE", 0);
    }

    public boolean isDragAndDropEnabled() {
        return mPrefs.getBoolean("com.quavolio.android.preferences.DRAG_AND_DROP", false);
    }

    public boolean isSyncOnlyByWifiEnabled() {
        return mPrefs.getBoolean("com.quavolio.android.preferences.WIFI_ONLY", false);
    }

    public boolean isAutoPlayEnabled() {
        return mPrefs.getBoolean("com.quavolio.android.preferences.AUTO_PLAY", true);
    }

    /**
     * Marks that the user's words changed, so the word lists load them again.
     */
    public void setRefreshNeeded(boolean refreshNeeded) {
        mPrefs.edit().putBoolean("com.quavolio.android.preferences.REFRESH_NEEDED", refreshNeeded).apply();
    }

    public boolean isNotificationsEnabled() {
        return mPrefs.getBoolean("com.quavolio.android.preferences.NOTIFICATIONS", true);
    }

    public boolean isNetworkConnectedOrConnecting() {
        // Any active network counts, including Wi-Fi; a null active network means offline.
        final NetworkInfo networkInfo = mConnManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public boolean isWifiConnectedOrConnecting() {
        // The TYPE_WIFI lookup reports on the Wi-Fi network even when another network is the
        // active one.
        final NetworkInfo networkInfo = mConnManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Deprecated
    public void setPurchasesEnabled(boolean enabled) {
        mPrefs.edit().putBoolean("com.quavolio.android.preferences.SHOW_PURCHASES", enabled).commit();
    }

    public boolean isPurchasesEnabled() {
        return mPrefs.getBoolean("com.quavolio.android.preferences.SHOW_PURCHASES", false);
    }

    /**
     * Removes every key in the default preferences file, not only the keys this class writes.
     */
    public void clear() {
        mPrefs.edit().clear().commit();
    }

    public void setPartnerKey(String key) {
        mPrefs.edit().putString("com.quavolio.android.preferences.PARTNER_KEY", key).commit();
    }

    public void setYandexPartnerKey() {
        // Below 2 shows (default 0), the fixed partner key is stored; from 2 on, putString with
        // null removes the key, so getPartnerKey returns null.
        final int count = mPrefs.getInt("KEY_PROMO_YANDEX_SHOW_COUNT", 0);
        if (count < 2) {
            mPrefs.edit().putString("com.quavolio.android.preferences.PARTNER_KEY", "YaDevice").apply();
        } else {
            mPrefs.edit().putString("com.quavolio.android.preferences.PARTNER_KEY", null).apply();
        }
    }

    public String getPartnerKey() {
        return mPrefs.getString("com.quavolio.android.preferences.PARTNER_KEY", null);
    }

    public boolean isDownloadAvailable() {
        // With Wi-Fi only off (the default), any connected or connecting network allows downloads;
        // with it on, only Wi-Fi does.
        if (isSyncOnlyByWifiEnabled()) {
            return isWifiConnectedOrConnecting();
        }
        return isNetworkConnectedOrConnecting();
    }

    private int getCurrentDay() {
        // Day of year in the default time zone, from 1 to 366.
        return new DateTime().getDayOfYear();
    }

    public void updateLastExpressLessonMarker() {
        mPrefs.edit().putInt("com.quavolio.android.preferences.LAST_COURSE_DAY", getCurrentDay()).apply();
    }

    public boolean isTrainingCompleteToday() {
        // The default -1 matches no day, so this is false until a marker is written; only the day
        // number is stored, so the same day number in a later year also matches.
        final int lastCourseDay = mPrefs.getInt("com.quavolio.android.preferences.LAST_COURSE_DAY", -1);
        return lastCourseDay == getCurrentDay();
    }
}
