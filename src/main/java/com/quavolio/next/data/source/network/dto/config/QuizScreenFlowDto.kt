/*
 * Holds one quiz screen as Gson reads it from JSON, using the key set by each SerializedName:
 * text, media URLs, a button list and display flags.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

/**
 * Only index has no default and must be given when the class is built in Kotlin. isEnabled starts
 * as true and the other optional fields start as null.
 */
data class QuizScreenFlowDto(
    @SerializedName("index")
    var index: Int,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("videoUrl")
    var videoUrl: String? = null,
    @SerializedName("buttonTitle")
    var buttonTitle: String? = null,
    @SerializedName("subTitleForImageScreen")
    var subTitleForImageScreen: String? = null,
    @SerializedName("mainTitleForImageScreen")
    var mainTitleForImageScreen: String? = null,
    @SerializedName("buttons")
    var buttons: List<QuizButtonsDto>? = null,
    @SerializedName("is_enabled")
    var isEnabled: Boolean = true,
    @SerializedName("multi_selection")
    var multiSelection: Boolean? = null,
    @SerializedName("signup_survey_type")
    var signupSurveyType: String? = null,
    @SerializedName("is_fullscreen_video")
    var isFullScreenVideo: Boolean? = null,
)
