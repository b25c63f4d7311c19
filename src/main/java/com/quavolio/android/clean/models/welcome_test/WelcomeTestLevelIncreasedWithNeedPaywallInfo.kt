/*
 * Pairs whether the level rose with whether a paywall is needed.
 */
package com.quavolio.android.clean.models.welcome_test

data class WelcomeTestLevelIncreasedWithNeedPaywallInfo(
        val levelIncreased: Boolean,
        val needPaywall: Boolean
)
