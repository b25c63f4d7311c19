/*
 * Downloads the dictionary through requestPage, which calls itself. Each page that has words is
 * bulk-inserted, and the next request starts at the current offset plus that page's size. An empty
 * or missing words array marks the dictionary loaded. The static RUNNING flag allows one load
 * chain per process across all starts. finish clears the flag and stops the service after the last
 * page, an API error or a transport error. onStartCommand returns START_NOT_STICKY, so the system
 * does not restart a killed load.
 */
package com.quavolio.android.app.service;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.LeoApiImpl;
import com.quavolio.android.api.callback.JsonResultCallback;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.droidkit.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads the user's dictionary from the server, page by page (offset = words stored so far), into
 * the words table. Runs once per install unless started with force (e.g. after registration).
 */
public class UserDictService extends Service {

    static final String EXTRA_FORCE = "com.quavolio.android.intent.extra.USERDICT_FORCE";
    /** Read by DictUtils.isDictReady: screens over the dictionary wait for it, even when it is empty. */
    static final String PREF_LOADED = "com.quavolio.android.preferences.DICT_READY";

    /**
     * Static, so it is shared by every instance of the service in the process. It is set by the
     * compareAndSet in onStartCommand and cleared only in finish.
     */
    private static final AtomicBoolean RUNNING = new AtomicBoolean(false);

    private LeoApi mApi;

    /**
     * Each call delivers another onStartCommand to the service instance that is already running,
     * if there is one.
     */
    public static void start(Context context, boolean force) {
        final Intent intent = new Intent(context, UserDictService.class);
        intent.putExtra(EXTRA_FORCE, force);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a redelivered start, counts as not forced.
        final boolean force = intent != null && intent.getBooleanExtra(EXTRA_FORCE, false);
        final boolean loaded = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PREF_LOADED, false);
        // Returns early when the dictionary is already loaded and not forced, when no user is
        // logged in, or when a load is running. The compareAndSet comes last, so RUNNING is
        // claimed only when the other checks pass. Example: loaded, forced, logged in and idle
        // gives a successful claim, and the load restarts from offset 0.
        if ((loaded && !force) || !LoginManager.getInstance().isLoggedIn() || !RUNNING.compareAndSet(false, true)) {
            // While another start's load is running, the service has to stay alive for it, so only
            // an idle service stops here.
            if (!RUNNING.get()) {
                stopSelf(startId);
            }
            return START_NOT_STICKY;
        }
        requestPage(0);
        return START_NOT_STICKY;
    }

    void requestPage(final int offset) {
        final AsyncHttpRequest<String> request = getApi().newUserdictRequest(offset);
        request.setResultCallback(new JsonResultCallback(this) {
            @Override
            public void onResult(AsyncHttpRequest request, JSONObject result) {
                final JSONArray words = result.optJSONArray("words");
                // PREF_LOADED is set only here. The error paths leave it false, so the next start
                // loads again from offset 0.
                if (words == null || words.length() == 0) {
                    PreferenceManager.getDefaultSharedPreferences(UserDictService.this).edit()
                            .putBoolean(PREF_LOADED, true).apply();
                    finish();
                    return;
                }
                final ContentValues[] values = new ContentValues[words.length()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = JsonUtils.getContentValues(WordModel.class, words.optJSONObject(i));
                }
                getContentResolver().bulkInsert(WordModel.BASE, values);
                // Example: pages of 50 and 30 words lead to requests at offsets 0, 50 and 80. The
                // empty reply to the request at 80 ends the chain.
                requestPage(offset + values.length);
            }

            @Override
            public void onApiErrors(AsyncHttpRequest request, java.util.Map<String, Integer> errors) {
                Logger.warn("UserDictService: " + errors);
                finish();
            }
        });
        request.setErrorCallback(new AsyncHttpRequest.ErrorCallback() {
            @Override
            public void onError(AsyncHttpRequest<String> request, Throwable error) {
                Logger.error("UserDictService: load failed", error);
                finish();
            }
        });
        getApi().executeMobileRequest(LoginManager.getInstance(), request);
    }

    private void finish() {
        // RUNNING is cleared before stopping so that a later start can claim it. stopSelf without
        // an id stops the service even if newer starts were delivered.
        RUNNING.set(false);
        stopSelf();
    }

    /**
     * Created lazily on the first request and reused for every page of the chain.
     */
    private LeoApi getApi() {
        if (mApi == null) {
            mApi = new LeoApiImpl(this);
        }
        return mApi;
    }
}
