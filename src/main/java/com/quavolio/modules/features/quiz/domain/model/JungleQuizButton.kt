/*
 * Quiz button with a title, an optional subtitle and an optional next screen.
 */
package com.quavolio.modules.features.quiz.domain.model

data class JungleQuizButton(
    val title: String,
    val subtitle: String?,
    val nextScreen: JungleQuizScreen?
)
