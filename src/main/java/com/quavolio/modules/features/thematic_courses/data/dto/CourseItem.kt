package com.quavolio.modules.features.thematic_courses.data.dto

import com.google.gson.annotations.SerializedName

/** One course listed in a thematic collection (CourseThematicItem.courses), as its card shows it. */
data class CourseItem(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("picture") val picture: String?,
    @SerializedName("progress") val progress: Int,
    @SerializedName("isPremium") val isPremium: Int,
    @SerializedName("basePrice") val basePrice: Float?,
    @SerializedName("discountPrice") val discountPrice: Float?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("paymentStatus") val paymentStatus: Int
)
