package com.quavolio.android.api.callback;

import com.quavolio.android.droidkit.http.AsyncHttpRequest;

/**
 * A RequestCallback for callers that care about some of its events only; the others are ignored.
 */
public abstract class AbsRequestCallback implements AsyncHttpRequest.RequestCallback {

    @Override
    public void onBefore(AsyncHttpRequest<String> request) {
        // Ignored unless overridden.
    }

    @Override
    public void onNoConnection(AsyncHttpRequest<String> request) {
        // Ignored unless overridden.
    }

    @Override
    public void onAfter(AsyncHttpRequest<String> request) {
        // Ignored unless overridden.
    }
}
