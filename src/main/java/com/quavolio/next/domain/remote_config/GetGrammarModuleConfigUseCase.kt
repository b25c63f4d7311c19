package com.quavolio.next.domain.remote_config

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.domain.remote_config.model.GrammarModuleConfig
import com.quavolio.next.domain.user.GetUserProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The grammar module as the user meets it: shown when remote config enables it, open to premium
 * and trial users (the others reach the paywall, as for learning words).
 */
class GetGrammarModuleConfigUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val getUserProfile: GetUserProfileUseCase,
) {
    operator fun invoke(): Flow<GrammarModuleConfig> =
        remoteConfigRepository.getGrammarModuleConfig()
            .combine(getUserProfile()) { isEnabled, profile ->
                GrammarModuleConfig(
                    isVisible = isEnabled,
                    grammarLimitReached = !(profile.isPremium || profile.isTrialActive)
                )
            }
}
