/*
 * Collects the "interests" array into a list of ints and hands it to the abstract onResult. This
 * class never calls dispatchError, so an absent or malformed list still reaches the hook.
 */
package com.quavolio.android.api.callback.survey;

import android.content.Context;

import com.quavolio.android.api.callback.JsonResultCallback;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ids of the interests the user chose ("interests"); none when the list is missing.
 */
public abstract class UserInterestsGetCallback extends JsonResultCallback {

    public UserInterestsGetCallback(Context context) {
        super(context);
    }

    @Override
    public final void onResult(AsyncHttpRequest request, JSONObject result) {
        final List<Integer> interests = new ArrayList<>();
        // optJSONArray is null both when the key is missing and when it holds something other than
        // an array.
        final JSONArray array = result.optJSONArray("interests");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optInt turns a numeric string into its int and anything else into 0, so [3, "7",
                // "x"] becomes [3, 7, 0].
                interests.add(array.optInt(i));
            }
        }
        onResult(request, interests);
    }

    public abstract void onResult(AsyncHttpRequest request, List<Integer> interests);
}
