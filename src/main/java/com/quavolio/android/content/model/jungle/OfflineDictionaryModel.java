package com.quavolio.android.content.model.jungle;

import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;

/**
 * The downloaded offline dictionary: a separate read-only database file (DictUtils), read through
 * the provider; its table offline_dictionary holds a row per word with its translations.
 */
public class OfflineDictionaryModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/offline_dictionary");
}
