/*
 * One module of an express course holding its lessons; the JSON field course_id fills courseId.
 */
package com.quavolio.android.clean.models.express_course

import com.google.gson.annotations.SerializedName

data class ExpressCourseModuleModel(
    val id: Int = 0,
    @SerializedName("course_id") val courseId: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val lessons: List<ExpressCourseLessonModel> = emptyList()
)
