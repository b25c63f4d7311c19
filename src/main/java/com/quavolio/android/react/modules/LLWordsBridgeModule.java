/*
 * Exposes two promise-based operations to the React Native JavaScript side: looking up a word's
 * translations in a locally installed offline dictionary through a content provider, and adding a
 * word to the user's dictionary. The add path resolves the current BaseActivity, checks the login
 * and charges a meatball to non-gold users, builds a WordModel from the JavaScript map, then
 * requests translations from the API. On either success or error of that request it saves the
 * word, queues a merge record, adds points, commits the login and starts a sync. The SyncManager
 * is taken from the activity on first use and cached in a field for later calls.
 */
package com.quavolio.android.react.modules;

import android.app.Activity;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.quavolio.android.api.callback.GetTranslatesCallback;
import com.quavolio.android.api.callback.RequestCallback;
import com.quavolio.android.api.ApiRequestBuilder;
import com.quavolio.android.app.activity.BaseActivity;
import com.quavolio.android.app.manager.SyncManager;
import com.quavolio.android.content.merge.MergeWordsModel;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.model.TranslateModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.content.model.jungle.OfflineDictionaryModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.util.KeyValuePair;
import com.quavolio.android.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LLWordsBridgeModule extends ReactContextBaseJavaModule {

    /**
     * Returned by getName; JavaScript reaches this module under this name.
     */
    protected final static String MODULE_NAME = "LLWordsBridgeModule";

    /**
     * Filled lazily by getSyncManager and reused afterwards; null until an add request first
     * finishes.
     */
    private SyncManager mSyncManager;

    public LLWordsBridgeModule(ReactApplicationContext context) {
        super(context);
    }

    /**
     * Resolves with an array of maps holding wordID, value, transcription, translate and votes,
     * one per dictionary row whose translation differs from the input. Rejects when there is no
     * activity, no installed dictionary or no matching row.
     */
    @ReactMethod
    public void translateTextOffline(String text, Promise promise) {
        try {
            final Activity activity = getReactApplicationContext().getCurrentActivity();
            if (activity == null) {
                promise.reject(new Exception("No activity resolved to proceed with operation."));
                return;
            }

            // A missing dictionary throws into the catch below, so this case also resets the
            // stored dictionary version.
            if (NetworkUtils.hasOfflineDictionary(activity.getApplication().getApplicationContext())) {
                // Matching ignores case and surrounding spaces on both sides: input "  Cat "
                // becomes "cat" and matches a stored word " CAT". The code below reads column 0 as
                // the word id, 1 as the word, 2 as the translate id and 3 as the translate value.
                Cursor cursor = activity.getContentResolver().query(
                        OfflineDictionaryModel.BASE,
                        null, "LOWER(TRIM(word)) = ?", new String[]{text.toLowerCase(Locale.ENGLISH).trim()}, null);
                // A null cursor counts as no match; an empty cursor is closed before rejecting.
                if (cursor == null || !cursor.moveToFirst()) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    promise.reject(new Exception("No word with spelling `" + text + "` found in offline dictionary."));
                    return;
                }
                else {
                    ArrayList<WordModel> models = new ArrayList<>();
                    // Word fields come from the first row only and are cloned into each
                    // translation; both id and word id take column 0.
                    WordModel original = new WordModel();
                    original.setId(cursor.getInt(0));
                    original.setWordId(cursor.getInt(0));
                    original.setValue(cursor.getString(1));

                    // Skip translations that merely repeat the word itself
                    do {
                        // For input "taxi" a row translated "Taxi " is dropped. If every row is
                        // dropped the promise still resolves, with an empty array rather than a
                        // rejection.
                        if (!cursor.getString(3).trim().equalsIgnoreCase(text.trim())) {
                            WordModel translation = original.clone();
                            translation.setTranslateId(cursor.getInt(2))
                                    .setTranslateValue(cursor.getString(3));
                            models.add(translation);
                        }
                    }
                    while (cursor.moveToNext());

                    cursor.close();

                    WritableArray array = Arguments.createArray();
                    for (WordModel model : models) {
                        WritableMap jsonObject = Arguments.createMap();
                        jsonObject.putInt("wordID", model.getId());
                        jsonObject.putString("value", model.getValue());
                        // The cursor fills neither transcription nor the top value, so these two
                        // entries carry whatever the cloned model holds.
                        jsonObject.putString("transcription", model.getTranscription());
                        jsonObject.putString("translate", model.getTranslateValue());
                        jsonObject.putInt("votes", model.getWordTop());

                        array.pushMap(jsonObject);
                    }

                    promise.resolve(array);
                }
            }
            else {
                throw new Exception("No offline dictionary found.");
            }
        }
        catch (Exception e) {
            // Any other failure here resets the stored offline dictionary version to 0 before
            // the promise is rejected.
            PreferenceManager.getDefaultSharedPreferences(getReactApplicationContext())
                    .edit().putInt("com.quavolio.android.preferences.OFFLINE_DICT_VERSION", 0).commit();
            promise.reject(e);
        }
    }

    /**
     * Resolves with null once the word is saved and a sync is started, whether the translation
     * request succeeds or fails. Rejects on a missing activity or user, too few meatballs, no
     * connection, or an exception while saving.
     */
    @ReactMethod
    public void addWordToDictionary(final ReadableMap word, final Promise promise) {
        try {
            BaseActivity activity = getActivity();

            final LoginModel model = activity.getLoginManager().getLoginModel();
            // This flag is set before the checks below, so it stays set even when the call is then
            // rejected.
            activity.getDictionaryManager().setDictionaryChanged(true);

            if (model == null) {
                throw new Exception("User not found.");
            }

            // Gold users skip the cost; for others decMeatballs is called once and a false result
            // rejects the call.
            if (!model.isGold() && !model.decMeatballs()) {
                throw new Exception("Not enough meatballs.");
            }

            // A map lacking wordID, value or translate throws here and ends in the outer catch.
            final WordModel wordModel = getNewWordModelFromWordData(word);

            ApiRequestBuilder builder = getActivity().getApiRequestBuilder();
            // The request is keyed by the word id from the map; the callbacks run later, so the
            // promise is settled inside them, not on return from execute.
            builder.execute(builder.getTranslatesRequest(wordModel.getWordId())
                    .setRequestCallback(new RequestCallback(getActivity()) {
                        @Override
                        public void onNoConnection(AsyncHttpRequest request) {
                            // The word is not saved on this path; the promise is only rejected.
                            promise.reject(new Exception("No connection"));
                        }
                    })
                    .setResultCallback(new GetTranslatesCallback(activity, wordModel.getValue()) {
                        @Override
                        public void onResult(AsyncHttpRequest request, KeyValuePair<WordModel, List<TranslateModel>> result) {
                            try {
                                processRequestResult(wordModel, model, result);
                                promise.resolve(null);
                            }
                            catch (Exception e) {
                                promise.reject(e);
                            }
                        }
                    })
                    .setErrorCallback(new AsyncHttpRequest.ErrorCallback() {
                        @Override
                        public void onError(AsyncHttpRequest request, Throwable error) {
                            // A failed request still saves the word, using only the data sent from
                            // JavaScript.
                            try {
                                processRequestError(wordModel, model);
                                promise.resolve(null);
                            }
                            catch (Exception e) {
                                promise.reject(e);
                            }
                        }
                    })
            );
        }
        catch (Exception e) {
            promise.reject(e);
        }
    }

    /**
     * The cast expects the current activity to be a BaseActivity; any other type throws
     * ClassCastException, which the callers' catch blocks turn into a rejection.
     */
    private BaseActivity getActivity() throws Exception {
        BaseActivity activity = (BaseActivity) getReactApplicationContext().getCurrentActivity();
        if (activity == null) {
            throw new Exception("No activity resolved to proceed with operation.");
        }

        return activity;
    }

    /**
     * Once cached, the manager is returned without looking up the activity again.
     */
    private SyncManager getSyncManager() throws Exception {
        if (mSyncManager != null) {
            return mSyncManager;
        }

        mSyncManager = getActivity().getSyncManager();
        return mSyncManager;
    }

    /**
     * Builds the model as an anonymous WordModel subclass. soundUrl is optional: any exception
     * while reading or trimming it is ignored. The created time is stored in seconds, not
     * milliseconds.
     */
    public static WordModel getNewWordModelFromWordData(final ReadableMap word) {
        WordModel model = new WordModel() {
            {
                this.setWordId(word.getInt("wordID"));
                this.setValue(word.getString("value").trim());
                this.setTranslateValue(word.getString("translate").trim());

                try {
                    this.setSoundUrl(word.getString("soundUrl").trim());
                }
                catch (Exception ignored) {}

                this.setMarkForSync(true);
                this.setCreatedAt(System.currentTimeMillis() / 1000);
            }
        };

        model.throwTrainingState();
        return model;
    }

    private void processRequestResult(final WordModel wordModel, final LoginModel model, KeyValuePair<WordModel, List<TranslateModel>> result) throws Exception {
        BaseActivity activity = getActivity();

        // The first server translation equal to the chosen translate, after trimming and ignoring
        // case, supplies the translate id and picture; "Dog " matches "dog". With no match neither
        // is set.
        List<TranslateModel> list = result.getValue();
        for (TranslateModel tModel : list) {
            if (tModel.getValue().trim().equalsIgnoreCase(wordModel.getTranslateValue())) {
                wordModel.setTranslateId(tModel.getId());
                wordModel.setPicUrl(tModel.getPicUrl().trim());
                break;
            }
        }

        WordModel wModel = result.getKey();
        String picUrl = wModel.getPicUrl();
        String soundUrl = wModel.getSoundUrl();

        // The word-level picture is used only as a fallback when no matched translation supplied
        // one.
        if (TextUtils.isEmpty(wordModel.getPicUrl()) && !TextUtils.isEmpty(picUrl)) {
            wordModel.setPicUrl(picUrl.trim());
        }

        // A non-empty server sound URL replaces the one sent from JavaScript whenever the trimmed
        // values differ.
        if (!TextUtils.isEmpty(soundUrl)
                && (TextUtils.isEmpty(wordModel.getSoundUrl()) || !wordModel.getSoundUrl().equals(soundUrl.trim()))) {
            wordModel.setSoundUrl(soundUrl.trim());
        }

        SyncManager syncManager = getSyncManager();
        syncDictionary(syncManager, activity, model, wordModel);
    }

    private void processRequestError(final WordModel wordModel, final LoginModel model) throws Exception {
        BaseActivity activity = getActivity();
        SyncManager syncManager = getSyncManager();
        syncDictionary(syncManager, activity, model, wordModel);
    }

    /**
     * Shared tail of both request outcomes, in this order: save the word with a merge record of
     * operation 0 and known -1 for its word id, raise the user's hungry and XP points, commit the
     * login, then start the sync.
     */
    private void syncDictionary(SyncManager syncManager, BaseActivity activity, final LoginModel model, final WordModel wordModel) {
        syncManager.saveWord(wordModel).addMerge(
                new MergeWordsModel().setOperation(0)
                        .setWordId(wordModel.getWordId())
                        .setKnown(-1));
        model.incHungryPoints();
        model.incXpPoints();
        activity.getLoginManager().commitChanges(model);

        syncManager.sync();
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

}
