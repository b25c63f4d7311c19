/*
 * Suspending source of the quiz flow config, which may return null.
 */
package com.quavolio.modules.features.quiz.domain.config

import com.quavolio.modules.features.quiz.domain.model.JungleQuizFlow

interface JungleQuizConfigProvider {
    suspend fun getConfig(): JungleQuizFlow?
}
