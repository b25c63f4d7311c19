/*
 * Models the JSON body of a progress map reply for Gson, made of a list of task entries and an
 * optional promise schedule. Each @field:SerializedName puts the annotation on the backing field,
 * which is where Gson reads the JSON key, so property names can differ from the keys.
 */
package com.quavolio.modules.features.progressmap.data

import com.google.gson.annotations.SerializedName
import com.quavolio.android.clean.data.network.response.UsersPromiseScheduler

/**
 * The "schedule" object maps onto promiseSchedule, a var that is null when the object is built in
 * code without one.
 */
class GetProgressMapResponse constructor(@field:SerializedName("tasks") val tasks: List<GetProgressMapResponse.Task>, @field:SerializedName("schedule") var promiseSchedule: UsersPromiseScheduler? = null) {

    /**
     * One task entry: the JSON keys "text1" and "pic" land in text and imgUrl, isActive is read as
     * an integer, and status is the only nullable field.
     */
    class Task constructor(@field:SerializedName("id")
                           val id: Int, @field:SerializedName("column")
                           val column: Int, @field:SerializedName("isActive")
                           val isActive: Int, @field:SerializedName("progress")
                           val progress: Double, @field:SerializedName("status")
                           val status: String?, @field:SerializedName("text1")
                           val text: String, @field:SerializedName("type")
                           val type: String, @field:SerializedName("url")
                           val url: String, @field:SerializedName("pic")
                           val imgUrl: String)
}
