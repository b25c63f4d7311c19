package com.quavolio.modules.features.language_target.presentation.uistate

import androidx.annotation.StringRes
import com.quavolio.modules.features.language.presentation.dto.LanguageListItem

/** The target-language screen: loading, the load error (null: none) and whether a choice can be sent. */
data class UiState(
    val isLoading: Boolean = false,
    val loadingError: Throwable? = null,
    val isButtonEnabled: Boolean = false
)

/** The list shown; numberLanguages above zero adds a "more languages" row. */
data class DataState(
    val listLanguage: List<LanguageListItem>,
    val needAutoSelect: Boolean,
    val numberLanguages: Int
)

sealed class Event

class TargetLevelSelected(val selectedLang: String) : Event()

class OpenQuiz(val flowName: String) : Event()

class ServiceUnavailable(@StringRes val recourseMessage: Int) : Event()

class UnknownError(@StringRes val recourseMessage: Int) : Event()
