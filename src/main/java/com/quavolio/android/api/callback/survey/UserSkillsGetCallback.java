/*
 * Maps the whole answer onto a SkillsGetAggregateModel with Gson and passes it to the abstract
 * onResult. If Gson cannot map it, dispatchError gets the exception and the hook does not run.
 */
package com.quavolio.android.api.callback.survey;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quavolio.android.api.callback.JsonResultCallback;
import com.quavolio.android.content.model.survey.skills.SkillsGetAggregateModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import org.json.JSONObject;

/**
 * Reads the user's current level in each skill.
 */
public abstract class UserSkillsGetCallback extends JsonResultCallback {

    private static final Gson GSON = new Gson();

    public UserSkillsGetCallback(Context context) {
        super(context);
    }

    @Override
    public final void onResult(AsyncHttpRequest request, JSONObject result) {
        final SkillsGetAggregateModel model;
        try {
            // Unlike the survey catalog reader, no key is picked out here: the top-level object
            // itself must match the model's fields.
            model = GSON.fromJson(result.toString(), SkillsGetAggregateModel.class);
        } catch (JsonParseException e) {
            dispatchError(request, e);
            return;
        }
        onResult(request, model);
    }

    public abstract void onResult(AsyncHttpRequest request, SkillsGetAggregateModel model);
}
