package com.quavolio.modules.features.quiz.domain.model

/**
 * Экран квиза
 */
data class JungleQuizScreen(
    val index: Int,
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val videoUrl: String?,
    val buttonTitle: String?,
    val subTitleForImageScreen: String?,
    val mainTitleForImageScreen: String?,
    val buttons: List<JungleQuizButton>?,
    val isEnabled: Boolean,
    val screenType: String?,
    val multiSelection: Boolean?,
    val signupSurveyType: String?
)
