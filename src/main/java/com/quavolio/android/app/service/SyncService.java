/*
 * Reads every queued merge_words row into a JSON array, sends it with the last stored merge date
 * through the API and completes asynchronously in the request callbacks. A result goes to
 * onMerged, which deletes exactly the rows that were sent, stores the returned words and date when
 * asked to, and updates the XP. Every outcome ends in finish, which clears RUNNING, broadcasts the
 * action with the force flag and stops the service.
 */
package com.quavolio.android.app.service;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.BaseColumns;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.LeoApiImpl;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.merge.MergeWordsModel;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.api.callback.JsonResultCallback;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.droidkit.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Merges the user dictionary with the server: sends the rows queued in merge_words, drops them
 * once the server took them, stores the words the server returns (unless SAVEDATA is false), takes
 * the user's XP it answers into the login model and announces MERGE_FINISHED, MERGE_FAILED or
 * OLD_VERSION. One merge runs at a time.
 */
public class SyncService extends Service {

    public static final String EXTRA_FORCE = "com.quavolio.android.intent.extra.MERGE_FORCE";
    public static final String EXTRA_SAVEDATA = "com.quavolio.android.intent.extra.SAVEDATA";
    public static final String ACTION_FINISHED = "com.quavolio.android.intent.action.MERGE_FINISHED";
    public static final String ACTION_FAILED = "com.quavolio.android.intent.action.MERGE_FAILED";
    public static final String ACTION_OLD_VERSION = "com.quavolio.android.intent.action.OLD_VERSION";
    /**
     * Server date of the last stored merge, sent with the next request; it is empty until the
     * first merge that saves data.
     */
    static final String PREF_MERGE_DATE = "com.quavolio.android.preferences.MERGE_DATE";

    /** Set while the service has a merge to run. */
    public static final AtomicBoolean RUNNING = new AtomicBoolean(false);

    private LeoApi mApi;

    public static void startSync(Context context) {
        context.startService(new Intent(context, SyncService.class));
    }

    public static void startServiceForceSync(Context context) {
        final Intent intent = new Intent(context, SyncService.class);
        intent.putExtra(EXTRA_FORCE, true);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as after a restart, means no force and saving data.
        final boolean force = intent != null && intent.getBooleanExtra(EXTRA_FORCE, false);
        final boolean saveData = intent == null || intent.getBooleanExtra(EXTRA_SAVEDATA, true);
        // A start while a merge is pending returns without a broadcast; the pending merge's
        // broadcast is the only answer.
        if (!RUNNING.compareAndSet(false, true)) {
            return START_NOT_STICKY;
        }
        final LoginManager loginManager = LoginManager.getInstance();
        if (!loginManager.isLoggedIn()) {
            // finish is called here too, so RUNNING is cleared even though no request is made.
            finish(ACTION_FAILED, force);
            return START_NOT_STICKY;
        }
        final JSONArray words = new JSONArray();
        final List<Integer> wordIds = new ArrayList<>();
        boolean hasNewWords = false;
        boolean hasTrainedWords = false;
        final Cursor cursor = getContentResolver().query(MergeWordsModel.BASE, null, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    final JSONObject row = new JSONObject();
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        // Every column is sent as a string, whatever its type in the table.
                        row.put(cursor.getColumnName(i), cursor.getString(i));
                    }
                    final int operation = cursor.getInt(cursor.getColumnIndex("operation"));
                    // Operation 0 marks a new word and any other value a trained one; both flags
                    // can end up true.
                    hasNewWords |= operation == 0;
                    hasTrainedWords |= operation != 0;
                    // The _id values of the sent rows, deleted only after the server accepts them.
                    wordIds.add(cursor.getInt(cursor.getColumnIndex(BaseColumns._ID)));
                    words.put(row);
                }
            } catch (JSONException e) {
                Logger.error("SyncService: merge rows", e);
            } finally {
                cursor.close();
            }
        }
        // With nothing queued, a normal start broadcasts success without contacting the server; a
        // forced one still sends the empty array.
        if (words.length() == 0 && !force) {
            finish(ACTION_FINISHED, false);
            return START_NOT_STICKY;
        }
        final JSONObject dictData = new JSONObject();
        try {
            dictData.put("words", words);
        } catch (JSONException e) {
            Logger.error("SyncService: dict data", e);
        }
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        final AsyncHttpRequest<String> request = getApi().newMergeRequest(dictData,
                preferences.getString(PREF_MERGE_DATE, ""), hasNewWords, hasTrainedWords);
        request.setResultCallback(new JsonResultCallback(this) {
            @Override
            public void onResult(AsyncHttpRequest request, JSONObject result) {
                onMerged(result, wordIds, saveData, force);
            }

            @Override
            public void onApiErrors(AsyncHttpRequest request, Map<String, Integer> errors) {
                // An API error keyed "version" becomes OLD_VERSION; any other error becomes
                // MERGE_FAILED.
                finish(errors.containsKey("version") ? ACTION_OLD_VERSION : ACTION_FAILED, force);
            }
        });
        request.setErrorCallback(new AsyncHttpRequest.ErrorCallback() {
            @Override
            public void onError(AsyncHttpRequest<String> request, Throwable error) {
                Logger.error("SyncService: merge failed", error);
                finish(ACTION_FAILED, force);
            }
        });
        getApi().executeMobileRequest(loginManager, request);
        // Returns before the request finishes; RUNNING stays set until one of the callbacks calls
        // finish.
        return START_NOT_STICKY;
    }

    void onMerged(JSONObject result, List<Integer> sentWordIds, boolean saveData, boolean force) {
        if (!sentWordIds.isEmpty()) {
            // Deleting by the sent ids keeps rows queued during the request for the next merge.
            // Ids 4, 7 and 9 give "_id IN (?,?,?)" with args "4", "7" and "9".
            final StringBuilder selection = new StringBuilder(BaseColumns._ID + " IN (");
            final String[] args = new String[sentWordIds.size()];
            for (int i = 0; i < args.length; i++) {
                selection.append(i == 0 ? "?" : ",?");
                args[i] = Integer.toString(sentWordIds.get(i));
            }
            selection.append(')');
            getContentResolver().delete(MergeWordsModel.BASE, selection.toString(), args);
        }
        // With saveData false, the returned words and date are dropped, so the next merge sends
        // the previous date again.
        if (saveData) {
            final JSONArray words = result.optJSONArray("words");
            if (words != null && words.length() > 0) {
                final ContentValues[] values = new ContentValues[words.length()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = JsonUtils.getContentValues(WordModel.class, words.optJSONObject(i));
                }
                // Each returned word object becomes ContentValues for WordModel, and all of them
                // go in one bulk insert.
                getContentResolver().bulkInsert(WordModel.BASE, values);
            }
            final String date = result.optString("date", null);
            if (date != null) {
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString(PREF_MERGE_DATE, date).apply();
            }
        }
        // The user's XP as the server counts it: what the trainings' updateLoginModelWithXP asks the sync for.
        final JSONObject user = result.optJSONObject("user");
        final LoginModel loginModel = LoginManager.getInstance().getLoginModel();
        // Applied whether or not saveData is set; a missing user object or login model leaves the
        // XP unchanged.
        if (user != null && loginModel != null) {
            loginModel.setXpPoints(user.optInt("xp_points"));
            loginModel.setXpLevel(user.optInt("xp_level"));
            loginModel.setXpMinPoints(user.optInt("xp_min_points"));
            loginModel.setXpMaxPoints(user.optInt("xp_max_points"));
            LoginManager.getInstance().commitChanges(loginModel);
        }
        finish(ACTION_FINISHED, force);
    }

    private void finish(String action, boolean force) {
        // RUNNING is cleared before the broadcast, so a receiver can start the next merge at once.
        RUNNING.set(false);
        final Intent result = new Intent(action);
        // The force flag is echoed so that receivers can tell a forced merge's result from a
        // normal one.
        result.putExtra(EXTRA_FORCE, force);
        LocalBroadcastManager.getInstance(this).sendBroadcast(result);
        stopSelf();
    }

    /**
     * Created on first use and kept for this service instance.
     */
    private LeoApi getApi() {
        if (mApi == null) {
            mApi = new LeoApiImpl(this);
        }
        return mApi;
    }
}
