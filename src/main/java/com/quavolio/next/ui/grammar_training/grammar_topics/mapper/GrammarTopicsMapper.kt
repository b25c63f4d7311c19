/*
 * Turns the remote config's topics into list models, one per topic in the same order, with
 * pictureUrl becoming imageUrl.
 */
package com.quavolio.next.ui.grammar_training.grammar_topics.mapper

import com.quavolio.next.data.source.network.dto.config.TrainingGrammarTopicsConfig
import com.quavolio.next.ui.grammar_training.grammar_topics.presentation.GrammarTopicModel

fun TrainingGrammarTopicsConfig.mapToGrammarTopicsModel(): List<GrammarTopicModel> =
    topics.map { GrammarTopicModel(id = it.id, title = it.title, subtitle = it.subtitle, imageUrl = it.pictureUrl) }
