/*
 * Parses the user's personal survey data into a UserPersonalModel with Gson, then calls the
 * abstract onResult. A Gson failure goes to dispatchError, and the hook is skipped.
 */
package com.quavolio.android.api.callback.survey;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quavolio.android.api.callback.JsonResultCallback;
import com.quavolio.android.content.model.survey.UserPersonalModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import org.json.JSONObject;

/**
 * Reads the user's survey answers about themself (the "personal" object, or the whole answer).
 */
public abstract class UserPersonalInfoGetCallback extends JsonResultCallback {

    private static final Gson GSON = new Gson();

    public UserPersonalInfoGetCallback(Context context) {
        super(context);
    }

    @Override
    public final void onResult(AsyncHttpRequest request, JSONObject result) {
        // optJSONObject is null when "personal" is missing or holds something that is not an
        // object, such as a string. In that case the whole answer is parsed as the model.
        final JSONObject personal = result.optJSONObject("personal");
        final UserPersonalModel model;
        try {
            model = GSON.fromJson((personal != null ? personal : result).toString(), UserPersonalModel.class);
        } catch (JsonParseException e) {
            dispatchError(request, e);
            return;
        }
        onResult(request, model);
    }

    public abstract void onResult(AsyncHttpRequest request, UserPersonalModel userPersonalModel);
}
