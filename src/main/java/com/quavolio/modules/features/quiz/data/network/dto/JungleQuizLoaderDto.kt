/*
 * Gson-mapped settings for a loading step: display texts, a list of benefit strings, a paywall URL
 * and five numeric timing values for its animations.
 */
package com.quavolio.modules.features.quiz.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null in Kotlin, but Gson fills data classes by reflection, so a key missing
 * from the JSON can still leave a null string or a zero here.
 */
data class JungleQuizLoaderDto(
    @SerializedName("benefits")
    val benefits: List<String>,
    @SerializedName("bottomText")
    val bottomText: String,
    @SerializedName("buttonText")
    val buttonText: String,
    @SerializedName("urlPaywall")
    val urlPaywall: String,
    @SerializedName("leoTextStart")
    val leoTextStart: String,
    @SerializedName("leoTextFinish")
    val leoTextFinish: String,
    @SerializedName("timeBlueLoader")
    val timeBlueLoader: Double,
    @SerializedName("delayAfterZoomIn")
    val delayAfterZoomIn: Double,
    @SerializedName("zoomOutAnimation")
    val zoomOutAnimation: Double,
    @SerializedName("showButtonAnimation")
    val showButtonAnimation: Double,
    @SerializedName("zoomInAndTextAnimation")
    val zoomInAndTextAnimation: Double,
)
