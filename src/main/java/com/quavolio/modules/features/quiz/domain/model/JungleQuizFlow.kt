/*
 * Whole quiz config: named screen groups plus the loader screen settings.
 */
package com.quavolio.modules.features.quiz.domain.model

data class JungleQuizFlow(
    val flows: List<JungleQuizFlowGroup>,
    val loader: JungleQuizLoader
)
