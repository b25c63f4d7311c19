/*
 * Sends task-complete records for the logged-in user to the server. The public completeTask
 * overloads all converge on the four-argument version, which checks for nulls, logs, and wraps the
 * optional TaskCompleteCallback in a result callback. The private completeTask then builds and
 * executes the request, putting the record into OfflineTaskQueue when there is no connection.
 * completePromoTask sends a PROMO record only while a per-item preference flag is unset, and sets
 * that flag on a successful result. completeOfflineTasks pops queued records and sends them again
 * through the same path, so a record that hits no connection again is queued again.
 */
package com.quavolio.android.app.manager.taskinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.AbsRequestCallback;
import com.quavolio.android.api.callback.JsonResultCallback;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.ContentNotFoundException;
import com.quavolio.android.content.model.TaskStatusInfo;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.utils.NetworkUtils;

import org.json.JSONObject;

public class TaskInfoManager {

    public static final int PROMO_GOLD = 20;
    public static final int PROMO_DICTIONARY = 40;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private volatile static TaskInfoManager instance;

    public static TaskInfoManager getInstance() {
        if (instance == null) {
            synchronized(TaskInfoManager.class) {
                if (instance == null) {
                    instance = new TaskInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * One flag per item id, e.g. id 20 uses key
     * "com.quavolio.android.preferences.PROMO_COMPLETE20".
     */
    private boolean wasPromoCompleted(int itemId, Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean("com.quavolio.android.preferences.PROMO_COMPLETE" + itemId, false);
    }

    /**
     * Nothing in this class sets the flag back to false, so a promo id counts as done for the
     * lifetime of the preferences.
     */
    private void savePromoStatus(Context context, int itemId) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("com.quavolio.android.preferences.PROMO_COMPLETE" + itemId, true).apply();
    }

    /**
     * The user id is read at send time. Only the no-connection case is handled here; any other
     * failure is left to the result callback.
     */
    private void completeTask(final TaskStatusInfo taskStatusInfo, JsonResultCallback callback, LeoApi leoApi, final Context context) {
        AsyncHttpRequest<String> request = leoApi.newPostTaskInfo(String.valueOf(LoginManager.getInstance().getLoginModel().getUserId()), taskStatusInfo)
                .setResultCallback(callback)
                .setRequestCallback(new AbsRequestCallback() {
                    @Override
                    public void onNoConnection(AsyncHttpRequest request) {
                        OfflineTaskQueue.putTask(context, taskStatusInfo);
                    }
                });

        leoApi.execute(request);
    }

    /**
     * Builds a COMPLETE record carrying the item id and routes it through the checking overload
     * below.
     */
    public void completeTask(final TaskStatusInfo.TaskType taskType, final LeoActivity leoActivity, final int itemId, final TaskCompleteCallback callback) {
        completeTask(new TaskStatusInfo(taskType, itemId, TaskStatusInfo.TaskStatus.COMPLETE), leoActivity.getApplicationContext(), leoActivity.getApi(), callback);
    }

    /**
     * Item id 0 means no item, which the four-argument overload logs without an id.
     */
    public void completeTask(TaskStatusInfo.TaskType taskType, final LeoActivity leoActivity) {
        completeTask(taskType, leoActivity, 0, null);
    }

    public void completeTask(TaskStatusInfo.TaskType taskType, final LeoActivity leoActivity, final TaskCompleteCallback callback) {
        completeTask(new TaskStatusInfo(taskType, TaskStatusInfo.TaskStatus.COMPLETE), leoActivity.getApplicationContext(), leoActivity.getApi(), callback);
    }

    /**
     * If any required argument is null, the call only logs an error and nothing is sent or queued.
     * The callback is optional and runs only when the server returns a result.
     */
    public void completeTask(final TaskStatusInfo taskStatusInfo, final Context context, LeoApi leoApi, final TaskCompleteCallback callback) {
        if (context == null || taskStatusInfo == null || leoApi == null) {
            Logger.error("Null parameters");
        } else {
            if (taskStatusInfo.getItemId() == 0) {
                Logger.info("Sending task " + taskStatusInfo.getTaskType() + " complete request");
            } else {
                Logger.info("Sending task " + taskStatusInfo.getTaskType() + " complete request with item id " + taskStatusInfo.getItemId());
            }

            JsonResultCallback jsonResultCallback = new JsonResultCallback(context) {
                @Override
                public void onResult(AsyncHttpRequest request, JSONObject result) throws ContentNotFoundException {
                    Logger.info("Task " + taskStatusInfo.getTaskType() + " completed successfully!");

                    if (callback != null) {
                        callback.onTaskComplete();
                    }
                }
            };

            completeTask(taskStatusInfo, jsonResultCallback, leoApi, context);
        }
    }

    /**
     * Used for offline resends, so a resent record never triggers a TaskCompleteCallback.
     */
    public void completeTask(TaskStatusInfo taskStatusInfo, Context context, LeoApi leoApi) {
        completeTask(taskStatusInfo, context, leoApi, null);
    }

    public void completePromoTask(final int itemId, final LeoActivity leoActivity, final TaskCompleteCallback callback) {
        if (leoActivity == null) {
            Logger.error("Null parameters");
        } else {
            Logger.info("Sending promo task with id: " + itemId + " complete request");

            final Context applicationContext = leoActivity.getApplicationContext();

            // When the flag is already set, no request is sent and the callback is not called.
            if (!wasPromoCompleted(itemId, applicationContext)) {
                JsonResultCallback jsonResultCallback = new JsonResultCallback(applicationContext) {
                    @Override
                    public void onResult(AsyncHttpRequest request, JSONObject result) throws ContentNotFoundException {
                        // The flag is saved only on a server result. A promo queued for lack of
                        // connection is resent later through the other path, which does not set
                        // it.
                        savePromoStatus(applicationContext, itemId);
                        Logger.info("Promo task with id = " + itemId + " completed successfully!");

                        if (callback != null) {
                            callback.onTaskComplete();
                        }
                    }
                };
                TaskStatusInfo statusInfo = new TaskStatusInfo(TaskStatusInfo.TaskType.PROMO, itemId, TaskStatusInfo.TaskStatus.COMPLETE);
                completeTask(statusInfo, jsonResultCallback, leoActivity.getApi(), leoActivity.getApplicationContext());
            }
        }
    }

    /**
     * This does nothing unless the queue has records and the device is online.
     */
    public void completeOfflineTasks(Context context, LeoApi leoApi) {
        if (!OfflineTaskQueue.isEmpty(context) && NetworkUtils.isOnline(context)) {
            Logger.info("Offline task queue count: " + String.valueOf(OfflineTaskQueue.getCount(context)));
            // Each completeTask call only starts an asynchronous request, so this loop schedules
            // the sends rather than waiting for them.
            while (!OfflineTaskQueue.isEmpty(context)) {
                TaskStatusInfo taskStatusInfo = OfflineTaskQueue.getTask(context);
                Logger.info("Offline sending task " + taskStatusInfo.getTaskType() + " complete request");
                completeTask(taskStatusInfo, context, leoApi);
            }
        }
    }
}
