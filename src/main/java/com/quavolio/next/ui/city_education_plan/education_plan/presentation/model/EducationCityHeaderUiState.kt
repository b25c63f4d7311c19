package com.quavolio.next.ui.city_education_plan.education_plan.presentation.model

import com.quavolio.next.core.model.challenge.Streak
import com.quavolio.next.core.model.promo_banner.PromoBanner

/** What the header of the education-plan city shows: streak, premium button and the promo banner. */
data class EducationCityHeaderUiState(
    val streak: Streak,
    val premiumButtonUiState: PremiumButtonUiState,
    val promoBanner: PromoBanner?,
) {
    companion object {
        val default = EducationCityHeaderUiState(
            streak = Streak(count = 0, streakDays = 0, isSessionSaveEnable = false, wasStudying = false),
            premiumButtonUiState = PremiumButtonUiState.Default,
            promoBanner = null
        )
    }
}
