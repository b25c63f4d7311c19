/*
 * Reads the quiz flow name from remote config, trimming surrounding whitespace and treating an
 * empty result as no flow.
 */
package com.quavolio.modules.features.quiz.domain.usecase

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource

import javax.inject.Inject

/**
 * Возвращает наименованиие доступного флоу
 */
class GetEnabledJungleQuizFlowNameUseCase @Inject constructor(
    private val remoteConfigDataSource: RemoteConfigDataSource
) {

    operator fun invoke(): String? {
        val flowName = remoteConfigDataSource.getString(REMOTE_KEY_JUNGLE_FLOW_QUIZ).trim()
        // A value made only of spaces trims to empty and so also returns null.
        return flowName.ifEmpty { null }
    }

    companion object {
        private const val REMOTE_KEY_JUNGLE_FLOW_QUIZ = "jungle_flow_quiz_android"
    }
}
