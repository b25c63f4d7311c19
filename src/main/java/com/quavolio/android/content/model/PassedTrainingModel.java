package com.quavolio.android.content.model;

import android.net.Uri;

import com.quavolio.android.droidkit.sqlite.SQLiteColumn;

/**
 * How often a training was passed on the day of last_passed (seconds): table passed_trainings,
 * one row per training_id.
 */
public class PassedTrainingModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/passed_trainings");

    @SQLiteColumn("training_id")
    private String mTrainingId;

    @SQLiteColumn("day_passed_count")
    private int mDayPassedCount;

    @SQLiteColumn("last_passed")
    private int mLastPassed;

    public PassedTrainingModel() {
    }

    public PassedTrainingModel(String trainingId, int dayPassedCount, int lastPassed) {
        mTrainingId = trainingId;
        mDayPassedCount = dayPassedCount;
        mLastPassed = lastPassed;
    }

    public int getDayPassedCount() {
        return mDayPassedCount;
    }
}
