package com.quavolio.next.ui.grammar_training.grammar_topics.presentation

/** One grammar topic in the list of topics; [id] is the tense the training is started for. */
data class GrammarTopicModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
)
