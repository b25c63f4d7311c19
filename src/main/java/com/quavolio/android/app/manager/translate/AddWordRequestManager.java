/*
 * Sends a translations request for a word through the activity's API and reports the outcome to
 * one WordAndTranslatesCallback: the word with its translations on success, or an online or
 * offline error on failure, with onAfterCallback last on both paths.
 */
package com.quavolio.android.app.manager.translate;

import com.quavolio.android.api.callback.GetTranslatesCallback;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.content.model.TranslateModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.util.KeyValuePair;
import com.quavolio.android.utils.NetworkUtils;

import java.util.List;

/** Asks the server for the translations of a word and hands them to the callback. */
public class AddWordRequestManager {

    private final LeoActivity activity;
    private final WordAndTranslatesCallback callback;

    public AddWordRequestManager(LeoActivity activity, WordAndTranslatesCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void wordAndTranslatesRequest(final String word) {
        activity.getApi().execute(activity.getApi().newGetTranslatesRequest(word)
                .setResultCallback(new GetTranslatesCallback(activity.getApplicationContext(), word) {
                    @Override
                    public void onResult(AsyncHttpRequest request, KeyValuePair<WordModel, List<TranslateModel>> result) {
                        // The result's key is the word model and its value is the translation
                        // list.
                        callback.onRequestCallback(new WordAndTranslatesObject(result.getKey(), result.getValue()));
                        callback.onAfterCallback();
                    }
                })
                .setErrorCallback((request, error) -> {
                    // Connectivity is checked when the error arrives, not when the request was
                    // sent, to choose which error callback runs.
                    if (NetworkUtils.isOnline(activity)) {
                        callback.onErrorOnlineCallback();
                    } else {
                        callback.onErrorOfflineCallback();
                    }
                    // Runs after either error callback, matching the order on the success path.
                    callback.onAfterCallback();
                }));
    }
}
