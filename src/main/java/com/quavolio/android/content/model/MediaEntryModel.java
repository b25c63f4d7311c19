package com.quavolio.android.content.model;

import android.net.Uri;


/**
 * A downloaded media file (picture, sound, video) of the content cache (provider authority
 * com.quavolio.android): table content_cache,
 * keyed by url, with the local file, expire_time and access_time (seconds).
 */
public class MediaEntryModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/content_cache");
}
