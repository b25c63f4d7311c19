/*
 * Writes each element of a JSON array from the answer as a row of GlossaryModel.BASE through one
 * bulkInsert, setting is_word_set to 1 when built for word sets and 0 otherwise. Columns come from
 * GlossaryModel's JSON projection; a malformed element aborts the whole batch through
 * dispatchError before anything is written.
 */
package com.quavolio.android.api.callback;

import android.content.ContentValues;
import android.content.Context;

import com.quavolio.android.content.model.GlossaryModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Stores the glossary list of the answer (array "glossaries") in GlossaryModel.BASE, then tells
 * onResult how many rows were written.
 */
public abstract class GlossaryCallback extends JsonResultCallback {

    private final String mListKey;
    private final boolean mWordSets;

    public GlossaryCallback(Context context) {
        this(context, "glossaries", false);
    }

    /**
     * Package-private, so a subclass in this package can read another array key and flag its rows
     * as word sets.
     */
    GlossaryCallback(Context context, String listKey, boolean wordSets) {
        super(context);
        mListKey = listKey;
        mWordSets = wordSets;
    }

    @Override
    public final void onResult(AsyncHttpRequest request, JSONObject result) {
        final JSONArray list = result.optJSONArray(mListKey);
        final int length = list != null ? list.length() : 0;
        final Map<String, String> projection = JsonUtils.getColumnsProjection(GlossaryModel.class);
        final ContentValues[] values = new ContentValues[length];
        try {
            for (int i = 0; i < length; i++) {
                values[i] = JsonUtils.getContentValues(projection, list.getJSONObject(i));
                values[i].put("is_word_set", mWordSets ? 1 : 0);
            }
        } catch (JSONException e) {
            dispatchError(request, e);
            return;
        }
        // An absent or empty array skips the insert and reports 0; otherwise the count is what
        // bulkInsert returns.
        onResult(request, length == 0 ? 0 : getContext().getContentResolver().bulkInsert(GlossaryModel.BASE, values));
    }

    public abstract void onResult(AsyncHttpRequest request, int count);
}
