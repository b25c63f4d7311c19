/*
 * Holds developer overrides read from the shared preferences file "leoconfpref" of another
 * installed package. init loads each value into a static field. Each getter returns its field only
 * when use_dev_settings was read as true, and otherwise returns null, false or 0. The use… checks
 * also require non-empty values, so callers can tell whether a full set of url, auth or proxy
 * values is present. All values keep their defaults until init has run.
 */
package com.quavolio.android.droidkit;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.quavolio.android.droidkit.log.Logger;

public class LeoDevConfig {

    /**
     * This flag gates every getter and is read last in init, so if an earlier key throws, it keeps
     * its previous value (false on first load).
     */
    private static boolean sUseDevSettings = false;

    private static String sUrl;

    private static String sApiUrl;

    private static String sMobileApiUrl;

    private static boolean sTestMode;

    private static boolean sUseTestAnalyticsMode;

    private static boolean sUseTestFRCMode;

    private static String sLogin;

    private static String sPwd;

    private static String sProxyIp;
    private static int sProxyPort;

    public static String getUrl() {
        return sUseDevSettings ? sUrl : null;
    }

    public static String getApiUrl() {
        return sUseDevSettings ? sApiUrl : null;
    }

    public static String getMobileApiUrl() {
        return sUseDevSettings ? sMobileApiUrl : null;
    }

    public static boolean isTestMode() {
        return sUseDevSettings && sTestMode;
    }

    public static boolean isUseTestAnalyticsMode() {
        return sUseDevSettings && sUseTestAnalyticsMode;
    }

    public static boolean isUseTestFRCMode() {
        return sUseDevSettings && sUseTestFRCMode;
    }

    public static String getLogin() {
        return sUseDevSettings ? sLogin : null;
    }

    public static String getPwd() {
        return sUseDevSettings ? sPwd : null;
    }

    public static String getProxyIp() {
        return sUseDevSettings ? sProxyIp : null;
    }

    public static int getProxyPort() {
        return sUseDevSettings ? sProxyPort : 0;
    }

    public static boolean useProxy() {
        // Both parts must be set: an IP of "" or a port of 0 means no proxy.
        return sUseDevSettings && !TextUtils.isEmpty(sProxyIp) && getProxyPort() != 0;
    }

    public static boolean useDevSettingsUrl() {
        // Requires url and api_url but not mobile_api_url; with the flag on and url "", this is
        // false while getUrl still returns "".
        return sUseDevSettings && !TextUtils.isEmpty(sUrl) && ! TextUtils.isEmpty(sApiUrl);
    }

    public static boolean useDevSettingsAuth() {
        return sUseDevSettings && !TextUtils.isEmpty(sLogin) && !TextUtils.isEmpty(sPwd);
    }

    /**
     * Reads from the package com.quavolio.android.configuration. If that package is not
     * installed, or a key holds a value of another type, the exception is logged and cleanUp runs.
     */
    public static void init(Context context) {

        try {
            // Flags 0 load the package's context without its code; NameNotFoundException is thrown
            // when that package is not installed.
            final Context configContext = context.createPackageContext("com.quavolio.android.configuration", 0);
            final SharedPreferences pref = configContext.getSharedPreferences("leoconfpref", 0);

            sUrl = pref.getString("url", "");
            sApiUrl = pref.getString("api_url", "");
            sMobileApiUrl = pref.getString("mobile_api_url", "");

            sLogin = pref.getString("login", "");
            sPwd = pref.getString("pwd", "");

            sProxyIp = pref.getString("proxy_id", "");
            sProxyPort = pref.getInt("proxy_port", 0);

            sTestMode = pref.getBoolean("test_mode", false);
            sUseTestAnalyticsMode = pref.getBoolean("use_test_analytics_mode", false);
            sUseTestFRCMode = pref.getBoolean("use_test_frc_mode", false);

            // Because it is read after all other values, the gate opens only once every earlier
            // key has been read without an exception.
            sUseDevSettings = pref.getBoolean("use_dev_settings", false);

        } catch (PackageManager.NameNotFoundException | ClassCastException e) {
            cleanUp(e);
        }
    }

    /**
     * Resets only sUrl, sApiUrl, sMobileApiUrl, sLogin and sPwd to null; the booleans, sProxyIp
     * and sProxyPort keep whatever was read before the exception.
     */
    private static void cleanUp(Exception e) {
        Logger.warn(e.getMessage());

        sUrl = null;
        sApiUrl = null;
        sMobileApiUrl = null;
        sLogin = null;
        sPwd = null;
    }
}
