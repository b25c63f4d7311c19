/*
 * A named group of quiz screens, kept in list order.
 */
package com.quavolio.modules.features.quiz.domain.model

data class JungleQuizFlowGroup(
    val name: String,
    val screens: List<JungleQuizScreen>
)
