/*
 * Persists pending task-status records in the default shared preferences so they outlive the
 * process and can be replayed later. putTask writes the JSON at the slot named by the current
 * count and then raises the count, while getTask reads the slot just below the count and lowers
 * it, so the newest record comes out first. clearQueue only resets the count, and later puts
 * overwrite the old slots. All methods are static and synchronized on the class, so calls within
 * one process do not interleave, and a null context yields the default result.
 */
package com.quavolio.android.app.manager.taskinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavolio.android.content.model.TaskStatusInfo;

/**
 * Keeps TaskStatusInfo objects as Gson JSON in the default shared preferences, taken last-in
 * first-out. Key TASK_KEY_PREFIX plus an index holds a task, and COUNT holds how many slots
 * are in use.
 */
public class OfflineTaskQueue {
    /**
     * Slot keys are this prefix plus the decimal index, from 0 up to count minus one.
     */
    private static final String TASK_KEY_PREFIX = "offline_task_queue_task_";
    private static final String COUNT = "offline_task_queue_count";
    private static final int COUNT_DEFAULT = 0;

    /**
     * A null context reports the queue as empty.
     */
    public static synchronized boolean isEmpty(Context context) {
        boolean result = true;
        if (context != null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            result = sp.getInt(COUNT, COUNT_DEFAULT) == COUNT_DEFAULT;
        }
        return result;
    }

    public static synchronized int getCount(Context context) {
        int result = 0;
        if (context != null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            result = sp.getInt(COUNT, COUNT_DEFAULT);
        }
        return result;
    }

    public static synchronized void putTask(Context context, TaskStatusInfo taskStatusInfo) {
        if (context != null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            int count = sp.getInt(COUNT, COUNT_DEFAULT);
            // With count 0 this writes "offline_task_queue_task_0", and the count then becomes 1.
            String taskInPrefsKey = TASK_KEY_PREFIX + String.valueOf(count);
            Gson gson = new Gson();
            String taskStatusInfoInJson = gson.toJson(taskStatusInfo);

            // The slot is written before the count is raised, so the count never covers a slot
            // that was not written first.
            sp.edit().putString(taskInPrefsKey, taskStatusInfoInJson).apply();
            sp.edit().putInt(COUNT, ++count).apply();
        }
    }

    public static synchronized TaskStatusInfo getTask(Context context) {
        TaskStatusInfo result = null;
        if (context != null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            int count = sp.getInt(COUNT, COUNT_DEFAULT);
            // With count 3 this reads slot 2. With count 0 it reads the "-1" key, which putTask
            // never writes.
            String taskInPrefsKey = TASK_KEY_PREFIX + String.valueOf(--count);
            String taskStatusInfoInJson = sp.getString(taskInPrefsKey, "");

            // If the slot is missing or empty, null is returned and the count is left unchanged.
            if (!TextUtils.isEmpty(taskStatusInfoInJson)) {
                Gson gson = new Gson();
                result = gson.fromJson(taskStatusInfoInJson, TaskStatusInfo.class);
                sp.edit().putInt(COUNT, count).apply();
            }
        }
        return result;
    }

    public static synchronized void clearQueue(Context context) {
        if (context != null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            // Stored slot strings are not removed; only the count goes back to zero.
            sp.edit().putInt(COUNT, COUNT_DEFAULT).apply();
        }
    }
}
