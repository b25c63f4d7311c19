package com.quavolio.android.content.merge;

import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;
import com.quavolio.android.droidkit.sqlite.SQLiteColumn;

/**
 * A change of the user dictionary waiting to be sent to the server (table merge_words).
 * Operations: 0 add, 1 change of state (study / known), 2 delete. Fields left unset are stored
 * as NULL.
 */
public class MergeWordsModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/merge_words");

    @SQLiteColumn("word_id")
    private Integer mWordId;

    @SQLiteColumn("word_set_id")
    private Integer mWordSetId;

    @SQLiteColumn("operation")
    private Integer mOperation;

    @SQLiteColumn("known")
    private Integer mKnown;

    public MergeWordsModel setWordId(int wordId) {
        mWordId = wordId;
        return this;
    }

    public MergeWordsModel setWordSetId(int wordSetId) {
        mWordSetId = wordSetId;
        return this;
    }

    public MergeWordsModel setOperation(int operation) {
        mOperation = operation;
        return this;
    }

    public MergeWordsModel setKnown(int known) {
        mKnown = known;
        return this;
    }
}
