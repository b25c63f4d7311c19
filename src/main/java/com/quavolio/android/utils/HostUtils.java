package com.quavolio.android.utils;

import android.content.Context;
import android.net.Uri;

/**
 * Parts of the server address the app talks to.
 */
public final class HostUtils {

    private HostUtils() {
    }

    /**
     * The host name of {@link ApiUtils#getServerUrl(Context)}.
     */
    public static String getServerHost(Context context) {
        return Uri.parse(ApiUtils.getServerUrl(context)).getHost();
    }
}
