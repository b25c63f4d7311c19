/*
 * Turns a JSON response into content-provider rows. It can first store a glossary record, then
 * builds one row per word plus one link row tying that word's id to the fixed glossary id. The
 * link rows are bulk-inserted before the word rows. The count returned by the word insert is
 * passed to the onResult(request, int) hook, which subclasses override. A missing or malformed
 * glossary object is only logged. A JSON error in the word list goes to dispatchError and skips
 * both inserts, because they come after the loop.
 */
package com.quavolio.android.api.callback;

import android.content.ContentValues;
import android.content.Context;

import com.quavolio.android.content.model.GlossaryModel;
import com.quavolio.android.content.model.GlossaryWordsModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.droidkit.utils.JsonUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This callback appends words from response to
 * <code>GlossaryWordsModel.BASE</code> and
 * <code>GlossaryWordsModel.LIGAMENT</code> tables.
 *
 * @see WordModel
 * @see GlossaryWordsModel
 */
public class GlossaryWordsCallback extends JsonResultCallback {

    private static final String GLOSSARY = "glossary";
    private static final String WORDS = "words";

    private final int mGlossaryId;
    /**
     * When true, the response's glossary object is also stored. The two-argument constructor
     * leaves this false.
     */
    private final boolean mNeedToSaveGlossary;

    public GlossaryWordsCallback(Context context, int glossaryId) {
        this(context, glossaryId, false);
    }

    public GlossaryWordsCallback(Context context, int glossaryId, boolean needToSaveGlossary) {
        super(context);
        mGlossaryId = glossaryId;
        mNeedToSaveGlossary = needToSaveGlossary;
    }

    @Override
    public final void onResult(AsyncHttpRequest request, JSONObject result) {
        // сохранение информации о наборе слов, если требуется
        if (mNeedToSaveGlossary) {
            try {
                JSONObject glossaryJson = result.getJSONObject(GLOSSARY);
                ContentValues cv = JsonUtils.getContentValues(
                        JsonUtils.getColumnsProjection(GlossaryModel.class),
                        glossaryJson);
                getContext().getContentResolver().insert(GlossaryModel.BASE, cv);
            } catch (JSONException e) {
                Logger.error("No glossary");
            }
        }

        // парсинг списка слов
        try {
            JSONArray wordsJson = result.getJSONArray(WORDS);
            final int length = wordsJson.length();

            // список слов
            Map<String, String> projection = JsonUtils.getColumnsProjection(WordModel.class);
            // Both arrays are sized to the word count and filled at the same index, so entry i of
            // each refers to the same word. An empty list gives empty arrays and zero-length bulk
            // inserts.
            ContentValues[] wordsCV = new ContentValues[length];

            // список связей слов с набором
            ContentValues[] glossaryWordsCV = new ContentValues[length];

            // формирование векторов сопоставления для вставки.
            for (int i=0; i<length; i++) {
                JSONObject wordJson = wordsJson.getJSONObject(i);
                wordsCV[i] = JsonUtils.getContentValues(projection, wordJson);

                glossaryWordsCV[i] = new ContentValues();
                // word_id is copied from the mapped word values, so the WordModel projection has
                // to produce a word_id column. If it does not, getAsString returns null and the
                // link row stores a null id.
                glossaryWordsCV[i].put("word_id",
                        wordsCV[i].getAsString("word_id"));
                glossaryWordsCV[i].put("glossary_id", mGlossaryId);
            }

            // вставка связей слов с набором
            getContext().getContentResolver().bulkInsert(
                    GlossaryWordsModel.LIGAMENT, glossaryWordsCV);

            // и после - самих слов
            onResult(request, getContext().getContentResolver().bulkInsert(
                    GlossaryWordsModel.BASE, wordsCV));
        } catch (JSONException e) {
            dispatchError(request, e);
        }
    }

    /**
     * Receives the number of word rows the provider reported inserted. The default does nothing.
     */
    public void onResult(AsyncHttpRequest request, int insertedCount) {
    }
}
