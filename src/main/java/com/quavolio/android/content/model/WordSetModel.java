package com.quavolio.android.content.model;

import android.net.Uri;

/** A user word set: a row of the glossaries table with is_word_set set. */
public class WordSetModel extends GlossaryModel {

    public static final Uri BASE = GlossaryModel.BASE;
}
