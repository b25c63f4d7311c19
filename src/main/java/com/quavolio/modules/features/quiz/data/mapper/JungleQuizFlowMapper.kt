/*
 * Converts the config DTO tree into domain models. Each flow group keeps its name and has its
 * screens mapped. Screens map their buttons, and each button's nextScreen goes back through the
 * screen mapper, so nested chains convert to any depth. Most optional strings pass through
 * nullIfBlank, so empty or whitespace-only text reaches the domain as null. Loader fields and
 * button titles are copied unchanged.
 */
package com.quavolio.modules.features.quiz.data.mapper

import com.quavolio.modules.features.quiz.data.network.dto.JungleQuizButtonDto
import com.quavolio.modules.features.quiz.data.network.dto.JungleQuizFlowConfig
import com.quavolio.modules.features.quiz.data.network.dto.JungleQuizFlowGroupDto
import com.quavolio.modules.features.quiz.data.network.dto.JungleQuizLoaderDto
import com.quavolio.modules.features.quiz.data.network.dto.JungleQuizScreenDto
import com.quavolio.modules.features.quiz.domain.model.JungleQuizButton
import com.quavolio.modules.features.quiz.domain.model.JungleQuizFlow
import com.quavolio.modules.features.quiz.domain.model.JungleQuizFlowGroup
import com.quavolio.modules.features.quiz.domain.model.JungleQuizLoader
import com.quavolio.modules.features.quiz.domain.model.JungleQuizScreen

fun JungleQuizFlowConfig.toDomain(): JungleQuizFlow {
    return JungleQuizFlow(
        flows = flows.map { group ->
            JungleQuizFlowGroup(
                name = group.name,
                screens = group.screens.map { it.toDomain() }
            )
        },
        loader = loader.toDomain()
    )
}

/**
 * The recursion with the button mapper stops only at buttons whose nextScreen is null. A null
 * buttons list stays null and does not become an empty list.
 */
private fun JungleQuizScreenDto.toDomain(): JungleQuizScreen {
    return JungleQuizScreen(
        index = index,
        title = title.nullIfBlank(),
        subtitle = subtitle.nullIfBlank(),
        imageUrl = imageUrl.nullIfBlank(),
        videoUrl = videoUrl.nullIfBlank(),
        buttonTitle = buttonTitle.nullIfBlank(),
        subTitleForImageScreen = subTitleForImageScreen.nullIfBlank(),
        mainTitleForImageScreen = mainTitleForImageScreen.nullIfBlank(),
        buttons = buttons?.map { it.toDomain() },
        isEnabled = isEnabled,
        screenType = screenType.nullIfBlank(),
        multiSelection = multiSelection,
        signupSurveyType = signupSurveyType.nullIfBlank(),
    )
}

private fun JungleQuizButtonDto.toDomain(): JungleQuizButton {
    return JungleQuizButton(
        title = title,
        subtitle = subtitle.nullIfBlank(),
        nextScreen = nextScreen?.toDomain()
    )
}

/**
 * Copies every field one to one, with no blank-to-null filtering like the screen fields get.
 */
private fun JungleQuizLoaderDto.toDomain(): JungleQuizLoader {
    return JungleQuizLoader(
        benefits = benefits,
        bottomText = bottomText,
        buttonText = buttonText,
        urlPaywall = urlPaywall,
        leoTextStart = leoTextStart,
        leoTextFinish = leoTextFinish,
        timeBlueLoader = timeBlueLoader,
        delayAfterZoomIn = delayAfterZoomIn,
        zoomOutAnimation = zoomOutAnimation,
        showButtonAnimation = showButtonAnimation,
        zoomInAndTextAnimation = zoomInAndTextAnimation,
    )
}

/**
 * For example, null, "" and "  " all give null, while " a " is returned as is, untrimmed.
 */
private fun String?.nullIfBlank(): String? = this.takeIf { !it.isNullOrBlank() }
