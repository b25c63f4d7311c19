/*
 * Quiz page data with an image, a description, an optional button title and an optional premium
 * badge.
 */
package com.quavolio.modules.features.quiz.model

data class ImageQuizPageUi(
    override val id: String,
    val imageUrl: String,
    val description: String,
    val buttonTitle: String?,
    val premiumBadge: QuizPremiumBadgeUi? = null
) : QuizPageUi
