package com.quavolio.android.content.model.jungle;

import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;

/**
 * Reading progress of a content kept until it is sent (table progress_storage).
 */
public class ProgressStorageModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/progress_storage");
}
