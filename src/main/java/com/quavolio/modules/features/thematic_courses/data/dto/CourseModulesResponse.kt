/*
 * Holds one course module as read from a JSON response by Gson, with each property filled from the
 * key named in its SerializedName annotation. Prices, currency and campaign id are nullable, so a
 * module may carry none of them.
 */
package com.quavolio.modules.features.thematic_courses.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The premium flag and payment status are kept as the integers received, and category holds a list
 * of CourseModuleCategory entries.
 */
data class CourseModulesResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("nameLocal") val nameLocal: String,
    @SerializedName("description") val description: String,
    @SerializedName("level") val level: Int,
    @SerializedName("picture") val picture: String,
    @SerializedName("progress") val progress: Int,
    @SerializedName("isPremium") val isPremium: Int,
    @SerializedName("basePrice") val basePrice: Float?,
    @SerializedName("discountPrice") val discountPrice: Float?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("paymentStatus") val paymentStatus: Int,
    @SerializedName("productId") val productId: Int,
    @SerializedName("category") val category: List<CourseModuleCategory>,
    @SerializedName("campaignId") val campaignId: Long?
)
