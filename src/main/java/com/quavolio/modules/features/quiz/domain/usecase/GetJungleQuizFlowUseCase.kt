/*
 * Loads the full quiz config and narrows it to the single flow whose name matches the argument.
 */
package com.quavolio.modules.features.quiz.domain.usecase

import com.quavolio.modules.features.quiz.domain.config.JungleQuizConfigProvider
import com.quavolio.modules.features.quiz.domain.model.JungleQuizFlow

import javax.inject.Inject

/**
 * Use case для получения флоу квиза
 */
class GetJungleQuizFlowUseCase @Inject constructor(
    private val configProvider: JungleQuizConfigProvider
) {

    suspend operator fun invoke(flowName: String): JungleQuizFlow? {
        val fullConfig = configProvider.getConfig() ?: return null
        // Null when the config is missing or no flow matches; with duplicate names only the first
        // match is kept.
        val targetFlow = fullConfig.flows.find { it.name == flowName } ?: return null

        return fullConfig.copy(flows = listOf(targetFlow))
    }
}
