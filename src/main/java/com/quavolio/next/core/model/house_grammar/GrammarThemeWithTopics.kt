/*
 * Bundles one network-layer theme DTO with a list of topic DTOs, so both travel as a single value.
 */
package com.quavolio.next.core.model.house_grammar

import com.quavolio.next.data.source.network.dto.city.grammar_training.ThemeDto
import com.quavolio.next.data.source.network.dto.city.grammar_training.TopicDto

data class GrammarThemeWithTopics(
    val theme: ThemeDto,
    val topics: List<TopicDto>
)
