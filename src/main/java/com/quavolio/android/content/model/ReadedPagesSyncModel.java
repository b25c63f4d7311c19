package com.quavolio.android.content.model;

import android.net.Uri;


/**
 * A page read by the user, not yet reported to the server (table readed_pages_sync: content_id, page_num).
 */
public class ReadedPagesSyncModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/readed_pages_sync");
}
