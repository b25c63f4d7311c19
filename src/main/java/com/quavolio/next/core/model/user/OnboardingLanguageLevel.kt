package com.quavolio.next.core.model.user

/** How hard English is for the user, as chosen in the onboarding. */
enum class OnboardingLanguageLevel { EASY, MEDIUM, DIFFICULT }
