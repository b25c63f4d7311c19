package com.quavolio.android.content.model;

import android.net.Uri;


/**
 * An example sentence of a word (table word_context).
 */
public class WordContextModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/word_context");
}
