package com.quavolio.android.content.model.jungle;

import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;

/**
 * Contents found by the main Jungle search (table content_main_search).
 */
public class ContentMainSearchModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/content_main_search");
}
