/*
 * Describes one thematic group read from JSON by Gson, which nests its courses as CourseItem
 * entries.
 */
package com.quavolio.modules.features.thematic_courses.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Only the picture link is nullable; the JSON key "pic" fills picUrl.
 */
data class CourseThematicItem(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("pic") val picUrl: String?,
    @SerializedName("url") val url: String,
    @SerializedName("counter") val counter: Int,
    @SerializedName("courses") val courses: List<CourseItem>
)
