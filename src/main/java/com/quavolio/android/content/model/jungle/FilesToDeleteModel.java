package com.quavolio.android.content.model.jungle;

import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;

/**
 * A downloaded file waiting to be deleted (table files_to_delete).
 */
public class FilesToDeleteModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/files_to_delete");
}
