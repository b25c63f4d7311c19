package com.quavolio.android.content.model.jungle;

import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;

/**
 * Contents found by a search inside a collection (table content_collection_search).
 */
public class ContentCollectionSearchModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/content_collection_search");
}
