package com.quavolio.android.content.model.jungle;

import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;

/**
 * The offline state of a content (table content_offline_status: content_id, status; 11 = stored).
 */
public class ContentOfflineStatusModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/content_offline_status");
}
