/*
 * Returns the remote-configured quiz flow name only for a logged-in user whose native language is
 * Russian and target language is English; otherwise returns null without reading remote config.
 */
package com.quavolio.modules.features.quiz.domain.usecase

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.modules.features.language.domain.dto.LanguageEnum

import javax.inject.Inject

/**
 * Получить доступный флоу
 */
class GetAvailableJungleQuizFlowNameUseCase @Inject constructor(
    private val getEnabledFlowName: GetEnabledJungleQuizFlowNameUseCase,
    private val loginManager: LoginManager
) {

    operator fun invoke(): String? {
        // No logged-in user yields null.
        val user = loginManager.loginModel ?: return null

        return if (
            user.langNative == LanguageEnum.RUSSIAN.id &&
            user.targetLanguage == LanguageEnum.ENGLISH.id
        ) {
            getEnabledFlowName()
        } else {
            null
        }
    }
}
