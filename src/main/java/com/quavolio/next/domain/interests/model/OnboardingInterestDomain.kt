package com.quavolio.next.domain.interests.model

/**
 * Immutable domain record for an onboarding interest: numeric id, title, image and a free-form
 * kind string.
 */
data class OnboardingInterestDomain(
    val id: Int,
    val title: String,
    val image: String,
    val kind: String,
)
