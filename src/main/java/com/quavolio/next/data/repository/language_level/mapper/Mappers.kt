package com.quavolio.next.data.repository.language_level.mapper

import com.quavolio.next.core.model.survey.SurveyItem
import com.quavolio.next.core.model.user.LanguageLevelItem

/** The level as a survey answer whose value is the LanguageLevel; chosen when its number is [selectedLevel]. */
fun LanguageLevelItem.asSurveyItem(selectedLevel: Int) = SurveyItem(
    title = name,
    value = level,
    isSelected = level.intLevel == selectedLevel,
)
