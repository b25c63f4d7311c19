package com.quavolio.android.content.model.jungle;

import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;

/**
 * A content waiting for its offline download (table download_queue, by content_id).
 */
public class DownloadQueueModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/download_queue");
}
