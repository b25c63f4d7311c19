/*
 * Resolves the base URLs for the server, its API and the mobile API. Each getter returns an empty
 * string for a null context. Otherwise it takes the URL from LeoDevConfig when its dev-settings
 * switch is on, and from the app's string resources when it is off.
 */
package com.quavolio.android.utils;

import android.content.Context;

import com.quavolio.android.R;
import com.quavolio.android.droidkit.LeoDevConfig;

public class ApiUtils {

    public static String getServerUrl(Context context) {
        if (context == null) {
            return "";
        }

        return LeoDevConfig.useDevSettingsUrl() ?
                LeoDevConfig.getUrl() : context.getString(R.string.config_server_url);
    }

    public static String getServerApiUrl(Context context) {
        if (context == null) {
            return "";
        }

        return LeoDevConfig.useDevSettingsUrl() ?
                LeoDevConfig.getApiUrl() : context.getString(R.string.config_api_url);
    }

    public static String getMobileApiUrl(Context context) {
        if (context == null) {
            return "";
        }

        return LeoDevConfig.useDevSettingsUrl() ?
                LeoDevConfig.getMobileApiUrl() : context.getString(R.string.config_mobile_api_url);
    }
}
