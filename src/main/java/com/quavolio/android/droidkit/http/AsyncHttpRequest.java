package com.quavolio.android.droidkit.http;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpUriRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One HTTP request run by AsyncHttpClient off the main thread. Its ResultCallback reads the
 * response there; the callbacks are then called on the main thread: RequestCallback.onBefore, then onResult or onError, then onAfter; onNoConnection
 * alone when there is no network (onError when it has no RequestCallback). A cancelled request reports nothing.
 */
public abstract class AsyncHttpRequest<T> {

    // The app's requests all answer text, so the callbacks name AsyncHttpRequest<String>.
    public interface RequestCallback {
        void onBefore(AsyncHttpRequest<String> request);

        void onNoConnection(AsyncHttpRequest<String> request);

        void onAfter(AsyncHttpRequest<String> request);
    }

    /**
     * Turns the response into a result on the client's thread (onResultBackground, which records
     * a failure for getLastError instead of throwing), then receives it on the main thread.
     */
    public interface ResultCallback<T> {
        T onResultBackground(AsyncHttpRequest<String> request, HttpResponse response);

        void onResult(AsyncHttpRequest<String> request, T result);

        Throwable getLastError();
    }

    public interface ErrorCallback {
        void onError(AsyncHttpRequest<String> request, Throwable error);
    }

    private final String mUrl;
    private final List<NameValuePair> mParams = new ArrayList<>();
    private final List<NameValuePair> mHeaders = new ArrayList<>();
    private RequestCallback mRequestCallback;
    private ResultCallback<T> mResultCallback;
    private ErrorCallback mErrorCallback;
    private volatile boolean mCancelled;

    protected AsyncHttpRequest(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public AsyncHttpRequest<T> setRequestCallback(RequestCallback callback) {
        mRequestCallback = callback;
        return this;
    }

    public RequestCallback getRequestCallback() {
        return mRequestCallback;
    }

    public AsyncHttpRequest<T> setResultCallback(ResultCallback<T> callback) {
        mResultCallback = callback;
        return this;
    }

    public ResultCallback<T> getResultCallback() {
        return mResultCallback;
    }

    public AsyncHttpRequest<T> setErrorCallback(ErrorCallback callback) {
        mErrorCallback = callback;
        return this;
    }

    public ErrorCallback getErrorCallback() {
        return mErrorCallback;
    }

    public AsyncHttpRequest<T> addNameValueParams(NameValuePair... params) {
        for (NameValuePair param : params) {
            mParams.add(param);
        }
        return this;
    }

    protected List<NameValuePair> getNameValueParams() {
        return mParams;
    }

    public synchronized AsyncHttpRequest<T> addCustomHeaders(NameValuePair... headers) {
        for (NameValuePair header : headers) {
            mHeaders.add(header);
        }
        return this;
    }

    public synchronized AsyncHttpRequest<T> removeCustomHeaders(String name) {
        for (Iterator<NameValuePair> it = mHeaders.iterator(); it.hasNext(); ) {
            if (it.next().getName().equalsIgnoreCase(name)) {
                it.remove();
            }
        }
        return this;
    }

    public void cancel() {
        mCancelled = true;
    }

    public boolean isCancelled() {
        return mCancelled;
    }

    /** The request to send, with the custom headers on it (their values are read now). */
    final synchronized HttpUriRequest buildHttpRequest() throws IOException {
        final HttpUriRequest request = createHttpRequest();
        for (NameValuePair header : mHeaders) {
            request.setHeader(header.getName(), header.getValue());
        }
        return request;
    }

    protected abstract HttpUriRequest createHttpRequest() throws IOException;
}
