/*
 * Gson-mapped description of one quiz screen: its index, optional texts and media URLs, optional
 * buttons, an enabled flag, a type string and selection settings.
 */
package com.quavolio.modules.features.quiz.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Only index and isEnabled are non-nullable, and an absent key gives them 0 and false. The JSON
 * keys mix camelCase and snake_case, so each SerializedName must match its key exactly.
 */
data class JungleQuizScreenDto(
    @SerializedName("index")
    val index: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("videoUrl")
    val videoUrl: String?,
    @SerializedName("buttonTitle")
    val buttonTitle: String?,
    @SerializedName("subTitleForImageScreen")
    val subTitleForImageScreen: String?,
    @SerializedName("mainTitleForImageScreen")
    val mainTitleForImageScreen: String?,
    @SerializedName("buttons")
    val buttons: List<JungleQuizButtonDto>?,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("screen_type")
    val screenType: String?,
    @SerializedName("multi_selection")
    val multiSelection: Boolean?,
    @SerializedName("signup_survey_type")
    val signupSurveyType: String?
)
