package com.quavolio.modules.features.thematic_courses.data.dto

import com.google.gson.annotations.SerializedName

/** A category a course module belongs to (CourseModulesResponse.category), with its lessons. */
data class CourseModuleCategory(
    @SerializedName("name") val name: String,
    @SerializedName("lessons") val lessons: List<CourseModuleLesson>
)

/** A lesson of a category; [url] is its page's path on the server, also the lesson's link. */
data class CourseModuleLesson(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("picture") val picture: String?,
    @SerializedName("isCompleted") val isCompleted: Int,
    @SerializedName("url") val url: String
)
