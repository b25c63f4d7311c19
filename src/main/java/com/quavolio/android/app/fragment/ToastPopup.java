/*
 * Differs from PopupFragment only in its default duration: without a duration argument it closes
 * itself after two seconds.
 */
package com.quavolio.android.app.fragment;

import android.os.Bundle;

/** A message popup that closes itself after a few seconds, like a toast. */
public class ToastPopup extends PopupFragment {

    private static final int TOAST_DURATION_SECONDS = 2;

    public static ToastPopup getInstance(String message) {
        final Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        final ToastPopup popup = new ToastPopup();
        popup.setArguments(args);
        return popup;
    }

    @Override
    protected int getDurationSeconds() {
        final Bundle args = getArguments();
        // getInstance never sets ARG_DURATION, so getInt returns the default of 2 seconds, which
        // onResume posts as 2000 ms.
        return args != null ? args.getInt(ARG_DURATION, TOAST_DURATION_SECONDS) : TOAST_DURATION_SECONDS;
    }
}
