/*
 * Settings for the quiz loader screen: texts, a benefits list, a paywall URL and animation
 * timings.
 */
package com.quavolio.modules.features.quiz.domain.model

/**
 * The timing fields are plain Doubles, and their unit is set by the code that reads them.
 */
data class JungleQuizLoader(
    val benefits: List<String>,
    val bottomText: String,
    val buttonText: String,
    val urlPaywall: String,
    val leoTextStart: String,
    val leoTextFinish: String,
    val timeBlueLoader: Double,
    val delayAfterZoomIn: Double,
    val zoomOutAnimation: Double,
    val showButtonAnimation: Double,
    val zoomInAndTextAnimation: Double
)
