package com.quavolio.android.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public final class MessageUtils {

    private MessageUtils() {
    }

    /**
     * Shows the message as a toast; does nothing without an activity.
     */
    public static void showMessage(Activity activity, String message) {
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
