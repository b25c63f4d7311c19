package com.quavolio.android.content.model.jungle;

import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;

/**
 * A Jungle collection of contents (table collections).
 */
public class CollectionItemModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/collections");
}
