package com.quavolio.android.content.model.jungle;

import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;

/**
 * A Jungle theme (table themes: theme_id, name).
 */
public class ThemeModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/themes");
}
