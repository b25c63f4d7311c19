/*
 * Immutable domain record for an onboarding house: numeric id, title and image string.
 */
package com.quavolio.next.domain.interests.model

data class OnboardingHouseDomain(
    val id: Int,
    val title: String,
    val image: String
)
