package com.quavolio.android.droidkit;

import android.content.Context;

import com.quavolio.android.droidkit.log.Logger;

/**
 * Entry point of the app's small toolkit (log, sqlite, http, json helpers).
 */
public final class DroidKit {

    private DroidKit() {
    }

    /** Makes Logger write under the application's package name. */
    public static void registerLogger(Context context) {
        Logger.setTag(context.getPackageName());
    }
}
