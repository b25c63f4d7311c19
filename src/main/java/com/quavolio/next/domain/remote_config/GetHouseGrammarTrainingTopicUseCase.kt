package com.quavolio.next.domain.remote_config

import com.quavolio.next.core.model.house_grammar.GrammarThemeWithTopics
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import javax.inject.Inject

/**
 * The grammar themes of the house from remote config, each with its topics in the theme's order;
 * a topic id the config does not describe is skipped.
 */
class GetHouseGrammarTrainingTopicUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    suspend operator fun invoke(): List<GrammarThemeWithTopics> {
        val config = remoteConfigRepository.getHouseGrammarTrainingTopicsConfig()
        return config.themes.map { theme ->
            GrammarThemeWithTopics(theme, theme.topicIds.mapNotNull { config.topics[it] })
        }
    }
}
