package com.quavolio.android.content.model.jungle;

import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;

/**
 * One downloaded part of an offline content (table offline_contents: content_id, type, part, size, status, title, total_parts, download_id, filename).
 */
public class OfflineContentsInfoModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/offline_contents");
}
