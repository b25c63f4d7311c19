package com.quavolio.android.api.callback;

import androidx.fragment.app.FragmentActivity;

/**
 * RequestProcessCallback under the name the survey, glossary, training-list and words-bridge
 * screens use: no loading dialog, a popup on no connection, failure or refusal.
 */
public class RequestCallback extends RequestProcessCallback {

    public RequestCallback(FragmentActivity activity) {
        super(activity);
    }
}
