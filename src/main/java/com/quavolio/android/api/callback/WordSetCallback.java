package com.quavolio.android.api.callback;

import android.content.Context;

/**
 * Stores the word-set list of the answer (array "wordsets") as glossaries marked is_word_set.
 */
public abstract class WordSetCallback extends GlossaryCallback {

    public WordSetCallback(Context context) {
        super(context, "wordsets", true);
    }
}
