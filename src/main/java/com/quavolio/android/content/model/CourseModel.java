package com.quavolio.android.content.model;

import android.net.Uri;

import com.quavolio.android.droidkit.json.JsonColumn;
import com.quavolio.android.droidkit.sqlite.SQLiteColumn;

/**
 * A course of the course list (table courses, keyed by id), as the grammar course request
 * (newCoursesRequest, array "courses") sends it.
 */
public class CourseModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/courses");

    @SQLiteColumn("id")
    @JsonColumn("id")
    private int mId;

    @SQLiteColumn("name")
    @JsonColumn("name")
    private String mName;

    /** 1 beginner, 2 intermediate, 3 advanced: the positions of the list's level spinner, counted from 1. */
    @SQLiteColumn("level")
    @JsonColumn("level")
    private int mLevel;

    /** Per cent of the course done. */
    @SQLiteColumn("progress")
    @JsonColumn("progress")
    private int mProgress;

    @SQLiteColumn("pic_url")
    @JsonColumn("pic_url")
    private String mPicUrl;

    @SQLiteColumn("icon_url")
    @JsonColumn("icon_url")
    private String mIconUrl;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getProgress() {
        return mProgress;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public String getIconUrl() {
        return mIconUrl;
    }
}
