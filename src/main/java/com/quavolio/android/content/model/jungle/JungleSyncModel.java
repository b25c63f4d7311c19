package com.quavolio.android.content.model.jungle;

import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;

/**
 * A bookmark change of a content not yet sent to the server (table jungle_sync: content_id, bookmark 1 add / 0 remove).
 */
public class JungleSyncModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/jungle_sync");
}
