/*
 * Wraps the list of thematic course groups read from JSON.
 */
package com.quavolio.modules.features.thematic_courses.data.dto

import com.google.gson.annotations.SerializedName

data class CourseResponse(
    @SerializedName("thematic") val thematic: List<CourseThematicItem>? = emptyList()
)
