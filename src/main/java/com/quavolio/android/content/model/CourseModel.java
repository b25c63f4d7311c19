package com.quavolio.android.content.model;

import android.net.Uri;

import com.quavolio.android.droidkit.sqlite.SQLiteColumn;

/**
 * A course of the course list (table courses, keyed by id).
 */
public class CourseModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/courses");

    @SQLiteColumn("id")
    private int mId;

    public int getId() {
        return mId;
    }
}
