/*
 * Maps one row of theme_content_connection, which pairs a content id with a theme id. Both fields
 * use the same names in the SQLite table and in server JSON, and they have getters only.
 */
package com.quavolio.android.content.model.jungle;

import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;
import com.quavolio.android.droidkit.json.JsonColumn;
import com.quavolio.android.droidkit.sqlite.SQLiteColumn;

/**
 * Links a content to one of its themes (table theme_content_connection: content_id, theme_id).
 */
public class ThemeContentConnectionModel extends BaseModel {

    /**
     * Address of the link table in the app's content provider.
     */
    public static final Uri BASE = Uri.parse("content://com.quavolio.android/theme_content_connection");

    @SQLiteColumn("content_id")
    @JsonColumn("content_id")
    private int contentId;

    @SQLiteColumn("theme_id")
    @JsonColumn("theme_id")
    private int themeId;

    public int getContentId() {
        return contentId;
    }

    public int getThemeId() {
        return themeId;
    }
}
