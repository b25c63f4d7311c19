/*
 * Sends HTTP requests on a fixed pool of three threads that all share one requester, and reports
 * outcomes on the main thread. push checks connectivity, posts onBefore, registers a task in
 * mRunning and queues it. run executes the request, lets the result callback read the response off
 * the main thread, removes the registration and posts deliver. pop withdraws a registered task.
 * close shuts down both the pool and the requester's connections, and the client should not be
 * used after that.
 */
package com.quavolio.android.droidkit.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Runs AsyncHttpRequests on a small thread pool with one shared HTTP requester (and so one cookie
 * store), and reports their outcome on the main thread.
 */
public class AsyncHttpClient {

    /**
     * At most three requests are in flight at once; further ones wait in the executor's queue.
     */
    private static final int THREADS = 3;

    private final Context mContext;
    private final DefaultHttpClient mRequester;
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(THREADS);
    /**
     * Maps each pushed request to its task so pop can find it. A concurrent map is needed because
     * pool threads remove entries while push and pop may run elsewhere.
     */
    private final Map<AsyncHttpRequest<?>, Future<?>> mRunning = new ConcurrentHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public AsyncHttpClient(Context context, DefaultHttpClient requester) {
        // Keeps the application context rather than the one passed in, so a short-lived context
        // handed in here is not retained.
        mContext = context.getApplicationContext();
        mRequester = requester;
    }

    public DefaultHttpClient getRequester() {
        return mRequester;
    }

    /**
     * Queues the request; with no network only its RequestCallback.onNoConnection is called, or,
     * when it has none, its ErrorCallback.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> void push(final AsyncHttpRequest<T> request) {
        final AsyncHttpRequest.RequestCallback requestCallback = request.getRequestCallback();
        // Offline, no task is queued, and onBefore and onAfter are not called. Only one callback
        // fires, and if the request has neither a RequestCallback nor an ErrorCallback, nothing is
        // reported.
        if (!isNetworkAvailable()) {
            if (requestCallback != null) {
                mMainHandler.post(() -> requestCallback.onNoConnection((AsyncHttpRequest) request));
            } else if (request.getErrorCallback() != null) {
                mMainHandler.post(() -> request.getErrorCallback().onError((AsyncHttpRequest) request, new IOException("No network connection")));
            }
            return;
        }
        if (requestCallback != null) {
            // Posted before the task is queued. Because run also posts its outcome through the
            // same main looper, onBefore runs before deliver for the same request.
            mMainHandler.post(() -> requestCallback.onBefore((AsyncHttpRequest) request));
        }
        // Registered before it is queued, so a quick finish can't run ahead of the registration.
        final FutureTask<Void> task = new FutureTask<>(() -> run(request), null);
        mRunning.put(request, task);
        mExecutor.execute(task);
    }

    /** Takes a queued request out of the client; it is not sent if it has not started. */
    public void pop(AsyncHttpRequest<?> request) {
        // cancel(false) does not interrupt a task already running. Such a request still completes
        // and delivers its callbacks, because this does not call request.cancel.
        final Future<?> future = mRunning.remove(request);
        if (future != null) {
            future.cancel(false);
        }
    }

    public void close() {
        // shutdownNow interrupts running tasks and discards queued ones, whose callbacks are then
        // never delivered.
        mExecutor.shutdownNow();
        mRequester.getConnectionManager().shutdown();
    }

    private boolean isNetworkAvailable() {
        final ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnectedOrConnecting();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> void run(final AsyncHttpRequest<T> request) {
        T result = null;
        Throwable error = null;
        try {
            final HttpResponse response = mRequester.execute(request.buildHttpRequest());
            final AsyncHttpRequest.ResultCallback<T> callback = request.getResultCallback();
            try {
                if (callback != null) {
                    result = (T) callback.onResultBackground((AsyncHttpRequest) request, response);
                    // A failure the callback recorded becomes the error even though nothing was
                    // thrown, so deliver reports onError instead of onResult.
                    error = callback.getLastError();
                }
            } finally {
                // Consuming the entity releases the connection back to the shared requester even
                // when the callback threw or left the body unread.
                if (response.getEntity() != null) {
                    EntityUtils.consumeQuietly(response.getEntity());
                }
            }
        } catch (Exception e) {
            error = e;
        } finally {
            // Removed in every case, success or failure, so the map holds no finished requests.
            mRunning.remove(request);
        }
        final T finalResult = result;
        final Throwable finalError = error;
        // All callbacks after onBefore are handed to the main thread from here.
        mMainHandler.post(() -> deliver(request, finalResult, finalError));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> void deliver(AsyncHttpRequest<T> typedRequest, T result, Throwable error) {
        final AsyncHttpRequest request = typedRequest;
        // Checked on the main thread at delivery time. A request cancelled any time before this
        // gets no onResult, onError or onAfter.
        if (request.isCancelled()) {
            return;
        }
        // An error takes precedence: onResult is skipped, and without an ErrorCallback the error
        // is dropped silently.
        if (error != null) {
            if (request.getErrorCallback() != null) {
                request.getErrorCallback().onError(request, error);
            }
        } else if (request.getResultCallback() != null) {
            request.getResultCallback().onResult(request, result);
        }
        // Called after onResult or onError, whichever ran, and also when neither callback was set.
        if (request.getRequestCallback() != null) {
            request.getRequestCallback().onAfter(request);
        }
    }
}
