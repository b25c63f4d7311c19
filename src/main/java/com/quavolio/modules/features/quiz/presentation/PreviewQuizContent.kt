/*
 * Defines preview data only: a fixed list of two pages, where the single-choice page leaves its
 * subtitle and option descriptions null, covering the case without them, and both pages share one
 * button title.
 */
package com.quavolio.modules.features.quiz.presentation

import com.quavolio.modules.features.quiz.model.ImageQuizPageUi
import com.quavolio.modules.features.quiz.model.QuizOptionUi
import com.quavolio.modules.features.quiz.model.QuizPageUi
import com.quavolio.modules.features.quiz.model.SingleChoiceQuizPageUi

/** Sample pages for the quiz screens' previews: a question first, then an image page. */
internal class PreviewQuizContent(val pages: List<QuizPageUi>)

/**
 * Option ids are the page id, a colon and the option index, as in goal:0 and goal:1 under page
 * goal.
 */
internal val previewQuizContent = PreviewQuizContent(
    pages = listOf(
        SingleChoiceQuizPageUi(
            id = "goal",
            title = "Why are you learning English?",
            subtitle = null,
            options = listOf(
                QuizOptionUi(id = "goal:0", title = "For work", description = null),
                QuizOptionUi(id = "goal:1", title = "For travel", description = null),
            ),
            buttonTitle = "Continue",
        ),
        ImageQuizPageUi(
            id = "plan",
            imageUrl = "",
            description = "Your plan is ready",
            buttonTitle = "Continue",
        ),
    )
)
