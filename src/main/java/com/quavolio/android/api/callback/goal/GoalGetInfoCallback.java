/*
 * Parses the server's goal groups into a GoalsDictionary with Gson and hands the result to the
 * abstract onResult. A Gson exception goes to dispatchError, and then the hook is skipped.
 */
package com.quavolio.android.api.callback.goal;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quavolio.android.api.callback.JsonResultCallback;
import com.quavolio.android.content.model.goals.GoalsDictionary;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import org.json.JSONObject;

/**
 * Reads the goal groups the server offers.
 */
public abstract class GoalGetInfoCallback extends JsonResultCallback {

    /**
     * A single Gson instance serves all callbacks of this class; Gson keeps no state between
     * calls.
     */
    private static final Gson GSON = new Gson();

    public GoalGetInfoCallback(Context context) {
        super(context);
    }

    @Override
    public final void onResult(AsyncHttpRequest request, JSONObject result) {
        final GoalsDictionary dictionary;
        try {
            // The whole answer object is mapped, with no key picked out, so the top-level fields
            // must match GoalsDictionary.
            dictionary = GSON.fromJson(result.toString(), GoalsDictionary.class);
        } catch (JsonParseException e) {
            dispatchError(request, e);
            return;
        }
        // The raw request is cast for the hook's generic signature; the cast is unchecked and
        // cannot fail at run time.
        onResult((AsyncHttpRequest<String>) request, dictionary);
    }

    public abstract void onResult(AsyncHttpRequest<String> request, GoalsDictionary dictionary);
}
