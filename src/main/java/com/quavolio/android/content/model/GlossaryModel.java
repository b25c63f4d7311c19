/*
 * Describes one glossary or word set. Its annotated fields are filled from JSON and mapped to
 * columns of the glossaries table, alongside a sync mark that has no column.
 */
package com.quavolio.android.content.model;

import android.net.Uri;

import com.quavolio.android.droidkit.json.JsonColumn;
import com.quavolio.android.droidkit.sqlite.SQLiteColumn;

/**
 * A glossary or word set (table glossaries, keyed by glossary_id). Its word counts are computed
 * by the provider's glossary query, not stored.
 */
public class GlossaryModel extends BaseModel {

    /**
     * Content URI of the glossaries table in the app's content provider.
     */
    public static final Uri BASE = Uri.parse("content://com.quavolio.android/glossaries");

    @SQLiteColumn("glossary_id")
    @JsonColumn("glossary_id")
    private int mId;

    @SQLiteColumn("name")
    @JsonColumn("name")
    private String mName;

    @SQLiteColumn("name_en")
    @JsonColumn("name_en")
    private String mNameEn;

    @SQLiteColumn("words_cnt")
    @JsonColumn("words_cnt")
    private int mWordsCount;

    @SQLiteColumn("words_size_mb")
    @JsonColumn("words_size_mb")
    private String mWordsSizeMb;

    @SQLiteColumn("area")
    @JsonColumn("area")
    private String mArea;

    @SQLiteColumn("pic_url")
    @JsonColumn("pic_url")
    private String mPicUrl;

    /**
     * Unlike known_words_count, this one is also read from JSON, and setKnownCount can change it.
     */
    @SQLiteColumn("known_count")
    @JsonColumn("known_count")
    private int mKnownCount;

    /** Computed by the provider's glossary query. */
    @SQLiteColumn("known_words_count")
    private int mKnownWordsCount;

    /**
     * Kept as an int taken from the row or the JSON, with no conversion to a boolean in this
     * class.
     */
    @SQLiteColumn("is_word_set")
    @JsonColumn("is_word_set")
    private int mIsWordSet;

    /**
     * Has neither a SQLiteColumn nor a JsonColumn annotation, so it isn't a column of the table.
     * It stays false until setMarkForSync is called.
     */
    private boolean mMarkForSync;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getWordsCount() {
        return mWordsCount;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public int getKnownCount() {
        return mKnownCount;
    }

    /**
     * Changes only this object. Nothing in this class writes the new value back to the table.
     */
    public void setKnownCount(int knownCount) {
        mKnownCount = knownCount;
    }

    public int getKnownWordsCount() {
        return mKnownWordsCount;
    }

    public int getIsWordSet() {
        return mIsWordSet;
    }

    public boolean hasMarkForSync() {
        return mMarkForSync;
    }

    public void setMarkForSync(boolean markForSync) {
        mMarkForSync = markForSync;
    }
}
