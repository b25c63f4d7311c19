/*
 * Quiz page listing answer options, with an optional subtitle and an optional button title.
 */
package com.quavolio.modules.features.quiz.model

data class SingleChoiceQuizPageUi(
    override val id: String,
    val title: String,
    val subtitle: String?,
    val options: List<QuizOptionUi>,
    val buttonTitle: String?
) : QuizPageUi
