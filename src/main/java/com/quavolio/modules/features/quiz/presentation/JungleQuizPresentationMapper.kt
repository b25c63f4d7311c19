/*
 * Converts a domain quiz screen into the UI page model that matches its screen type. A null result
 * means the type is unknown or a field that kind of page needs is missing.
 */
package com.quavolio.modules.features.quiz.presentation

import com.quavolio.modules.features.quiz.domain.model.JungleQuizScreen
import com.quavolio.modules.features.quiz.model.ImageQuizPageUi
import com.quavolio.modules.features.quiz.model.QuizOptionUi
import com.quavolio.modules.features.quiz.model.QuizPageUi
import com.quavolio.modules.features.quiz.model.SingleChoiceQuizPageUi

fun JungleQuizScreen.toPageUi(): QuizPageUi? {
    return when (screenType) {
        // A missing screen type is handled the same way as "select".
        SCREEN_TYPE_SELECT, null -> toSingleChoicePageUi()
        SCREEN_TYPE_MEDIA -> toImagePageUi()
        else -> null
    }
}

private fun JungleQuizScreen.toSingleChoicePageUi(): SingleChoiceQuizPageUi? {
    val screenTitle = title ?: return null
    val quizButtons = buttons ?: return null

    return SingleChoiceQuizPageUi(
        id = index.toString(),
        title = screenTitle,
        subtitle = subtitle,
        options = quizButtons.mapIndexed { optionIndex, button ->
            QuizOptionUi(
                id = "$index:$optionIndex",
                title = button.title,
                description = button.subtitle,
            )
        },
        buttonTitle = buttonTitle,
    )
}

private fun JungleQuizScreen.toImagePageUi(): ImageQuizPageUi? {
    val url = imageUrl ?: return null
    // Both the URL and the description are required, and either being null gives no page.
    val description = mainTitleForImageScreen ?: return null

    return ImageQuizPageUi(
        id = index.toString(),
        imageUrl = url,
        description = description,
        buttonTitle = buttonTitle,
    )
}

private const val SCREEN_TYPE_SELECT = "select"
private const val SCREEN_TYPE_MEDIA = "media"
