package com.quavolio.android.content.model;

import android.net.Uri;

/**
 * The words of a glossary. BASE reads them (words joined with glossary_words, in link order) and
 * takes the words of a downloaded glossary; LIGAMENT is the link table glossary_words
 * (glossary_id, word_id).
 */
public class GlossaryWordsModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/glossary_words/words");
    public static final Uri LIGAMENT = Uri.parse("content://com.quavolio.android/glossary_words");
}
