package com.quavolio.android.content.model.jungle;

import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;

/**
 * A content whose files are to be deleted once nothing uses them (table contents_to_delete).
 */
public class ContentsToDeleteModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/contents_to_delete");
}
