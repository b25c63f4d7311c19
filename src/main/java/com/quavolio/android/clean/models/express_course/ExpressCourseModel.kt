/*
 * An express course with its title, description, level label and modules, which hold the lessons.
 */
package com.quavolio.android.clean.models.express_course

import com.google.gson.annotations.SerializedName

data class ExpressCourseModel(
    val id: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val level: String? = null,
    val modules: List<ExpressCourseModuleModel> = emptyList()
)
