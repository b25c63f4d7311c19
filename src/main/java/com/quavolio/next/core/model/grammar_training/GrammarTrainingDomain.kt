/*
 * Holds one grammar training session as immutable values: its sentences, rule strings, a topic,
 * and a config whose steps each pair a mechanic with a sentence index.
 */
package com.quavolio.next.core.model.grammar_training

import java.util.UUID

data class GrammarTrainingDomain(
    val uuid: UUID,
    val sentences: List<SentenceDomain>,
    val config: ConfigDomain,
    val rules: List<String>,
    val tense: TopicModelDomain
) {
    /**
     * Only soundUrl is optional and defaults to null when omitted.
     */
    data class SentenceDomain(
        val id: Long,
        val word: String,
        val template: String,
        val options: List<String>,
        val answer: String,
        val translate: String,
        val soundUrl: String? = null
    )

    data class StepDomain(
        val mechanic: GrammarMechanicsDomain,
        val sentenceIndex: Int
    )

    data class ConfigDomain(
        val steps: List<StepDomain>
    )
}
