package com.quavolio.next.ui.city_education_plan.education_plan.presentation.model

/** The premium button of the city header: the plain button, or the offer with the [time] left. */
sealed interface PremiumButtonUiState {
    data object Default : PremiumButtonUiState

    data class Timer(val time: String) : PremiumButtonUiState
}
