/*
 * Turns the goal answer into a GoalCurrentModel with Gson and passes it to the abstract onResult.
 * If Gson fails, the error goes through dispatchError instead, so the hook runs only with a parsed
 * model.
 */
package com.quavolio.android.api.callback.goal;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quavolio.android.api.callback.JsonResultCallback;
import com.quavolio.android.content.model.goals.GoalCurrentModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import org.json.JSONObject;

/**
 * Reads the goal the user has set on the server.
 */
public abstract class GoalCurrentGetCallback extends JsonResultCallback {

    /**
     * One Gson instance is shared by every callback of this class, and a Gson instance may be used
     * from several threads.
     */
    private static final Gson GSON = new Gson();

    public GoalCurrentGetCallback(Context context) {
        super(context);
    }

    @Override
    public final void onResult(AsyncHttpRequest request, JSONObject result) {
        final GoalCurrentModel model;
        try {
            // The JSONObject is written back to text for Gson, which maps the answer's fields onto
            // the model's.
            model = GSON.fromJson(result.toString(), GoalCurrentModel.class);
        } catch (JsonParseException e) {
            dispatchError(request, e);
            return;
        }
        // The raw request is cast to its String form only to match the hook's signature; because
        // of erasure, the cast checks nothing at run time.
        onResult((AsyncHttpRequest<String>) request, model);
    }

    public abstract void onResult(AsyncHttpRequest<String> request, GoalCurrentModel model);
}
