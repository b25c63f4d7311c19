package com.quavolio.android.content.model;

import com.google.gson.annotations.SerializedName;

/**
 * A task the user has done (for example a promo item), as reported to the server; item id 0 means
 * the task has no item.
 */
public class TaskStatusInfo {

    public enum TaskType {
        @SerializedName("promo") PROMO
    }

    public enum TaskStatus {
        @SerializedName("complete") COMPLETE
    }

    @SerializedName("task_type")
    private final TaskType taskType;
    @SerializedName("item_id")
    private final int itemId;
    @SerializedName("status")
    private final TaskStatus status;

    public TaskStatusInfo(TaskType taskType, TaskStatus status) {
        this(taskType, 0, status);
    }

    public TaskStatusInfo(TaskType taskType, int itemId, TaskStatus status) {
        this.taskType = taskType;
        this.itemId = itemId;
        this.status = status;
    }

    public TaskType getTaskType() {
        return taskType;
    }

    public int getItemId() {
        return itemId;
    }
}
