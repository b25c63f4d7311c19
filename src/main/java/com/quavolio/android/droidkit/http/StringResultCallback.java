package com.quavolio.android.droidkit.http;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

/**
 * Receives the body of a 2xx response as UTF-8 text ("" when there is none). Any other status,
 * or a body that can't be read, is the request's error.
 */
public abstract class StringResultCallback implements AsyncHttpRequest.ResultCallback<String> {

    /** Each pool thread's own, as one instance may read several requests at the same time. */
    private final ThreadLocal<Throwable> mLastError = new ThreadLocal<>();

    @Override
    public String onResultBackground(AsyncHttpRequest<String> request, HttpResponse response) {
        mLastError.set(null);
        try {
            final int status = response.getStatusLine().getStatusCode();
            final String body = response.getEntity() != null
                    ? EntityUtils.toString(response.getEntity(), "UTF-8") : "";
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + ": " + body);
            }
            return body;
        } catch (IOException e) {
            mLastError.set(e);
            return null;
        }
    }

    @Override
    public Throwable getLastError() {
        return mLastError.get();
    }

    @Override
    public abstract void onResult(AsyncHttpRequest<String> request, String result);
}
