package com.quavolio.android.api;

import android.content.Context;
import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;
import com.quavolio.android.droidkit.http.AsyncHttpClient;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * The HTTP client of the legacy API: its cookies (the server session and the "remember" login
 * cookie) are kept in a PersistentCookieStore, so they survive restarts.
 */
public final class LeoHttpClient {

    private static final int TIMEOUT_MILLIS = 30000;

    /** Cached responses of the legacy API (table http_request_cache); cleared on logout. */
    public static class HttpRequestCacheModel extends BaseModel {
        public static final Uri BASE = Uri.parse("content://com.quavolio.android/http_request_cache");
    }

    private LeoHttpClient() {
    }

    public static AsyncHttpClient newInstance(Context context) {
        // A pooling manager lets the client's threads send requests at the same time.
        final DefaultHttpClient requester = new DefaultHttpClient(new PoolingClientConnectionManager());
        final HttpParams params = requester.getParams();
        HttpConnectionParams.setConnectionTimeout(params, TIMEOUT_MILLIS);
        HttpConnectionParams.setSoTimeout(params, TIMEOUT_MILLIS);
        requester.setCookieStore(new PersistentCookieStore(context));
        return new AsyncHttpClient(context, requester);
    }
}
