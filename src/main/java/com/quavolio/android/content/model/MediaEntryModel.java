package com.quavolio.android.content.model;

import android.net.Uri;

import com.quavolio.android.content.SQLiteContentProvider;

/**
 * A downloaded media file (picture, sound, video) of the content cache: table content_cache,
 * keyed by url, with the local file, expire_time and access_time (seconds).
 */
public class MediaEntryModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://" + SQLiteContentProvider.AUTHORITY + "/content_cache");
}
