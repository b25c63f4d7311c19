/*
 * One selectable quiz answer with an optional description and an optional drawable image.
 */
package com.quavolio.modules.features.quiz.model

import androidx.annotation.DrawableRes

data class QuizOptionUi(
    val id: String,
    val title: String,
    val description: String?,
    @DrawableRes val imageRes: Int? = null
)
