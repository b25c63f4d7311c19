/*
 * Turns a translation answer into a WordModel and a list of TranslateModel, delivered together as
 * a KeyValuePair to the subclass's onResult. The word's fields are read leniently with defaults;
 * only the translate array, parsed by Gson, can make the answer fail, through dispatchError.
 */
package com.quavolio.android.api.callback;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.quavolio.android.content.model.TranslateModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.util.KeyValuePair;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the translations of a word: the word itself (word_id, word_value — the asked text when
 * missing —, transcription, sound_url, pic_url) and the list "translate".
 */
public abstract class GetTranslatesCallback extends JsonResultCallback {

    private static final Gson GSON = new Gson();

    private final String mWord;

    public GetTranslatesCallback(Context context, String word) {
        super(context);
        mWord = word;
    }

    @Override
    public final void onResult(AsyncHttpRequest request, JSONObject result) {
        final WordModel word = new WordModel();
        // optInt gives 0 when word_id is absent.
        word.setWordId(result.optInt("word_id"));
        // Created with "cat" and given an answer without word_value, the model's value is "cat".
        word.setValue(result.optString("word_value", mWord));
        word.setTranscription(result.optString("transcription", null));
        word.setSoundUrl(result.optString("sound_url", null));
        word.setPicUrl(result.optString("pic_url", null));
        final List<TranslateModel> translates;
        try {
            final JSONArray array = result.optJSONArray("translate");
            final List<TranslateModel> parsed = array == null ? null
                    : GSON.<List<TranslateModel>>fromJson(array.toString(), new TypeToken<List<TranslateModel>>() { }.getType());
            // Both a missing array and a null Gson result become an empty list, so onResult never
            // gets null translations.
            translates = parsed != null ? parsed : new ArrayList<TranslateModel>();
        } catch (JsonParseException e) {
            dispatchError(request, e);
            return;
        }
        onResult(request, new KeyValuePair<>(word, translates));
    }

    public abstract void onResult(AsyncHttpRequest request, KeyValuePair<WordModel, List<TranslateModel>> result);
}
