/*
 * Models a progress map task list reply for Gson, shaped like the progress map response but with
 * no schedule and with three text fields per task. Field-targeted SerializedName annotations bind
 * each JSON key to its backing field.
 */
package com.quavolio.modules.features.progressmap.data

import com.google.gson.annotations.SerializedName

/**
 * Holds only the "tasks" array, with no schedule field.
 */
class GetProgressMapTasksResponse constructor(@field:SerializedName("tasks") val tasks: List<GetProgressMapTasksResponse.Task>) {

    /**
     * The keys "text1", "text2" and "text3" fill textTitle, textName and textSubtitle in that
     * order. trainingTag is nullable and is null when built in code without one.
     */
    class Task constructor(@field:SerializedName("id") val id: Int,
                           @field:SerializedName("column") val column: Int,
                           @field:SerializedName("isActive") val isActive: Int,
                           @field:SerializedName("progress") val progress: Double,
                           @field:SerializedName("text1") val textTitle: String,
                           @field:SerializedName("text2") val textName: String,
                           @field:SerializedName("text3") val textSubtitle: String,
                           @field:SerializedName("trainingTag") val trainingTag: String? = null,
                           @field:SerializedName("type") val type: String,
                           @field:SerializedName("url") val url: String,
                           @field:SerializedName("pic") val imgUrl: String)
}
