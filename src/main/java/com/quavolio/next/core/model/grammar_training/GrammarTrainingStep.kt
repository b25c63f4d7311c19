/*
 * Pairs a step id and a sentence id with the mechanic used.
 */
package com.quavolio.next.core.model.grammar_training

data class GrammarTrainingStep(val id: Int, val sentenceId: Long, val mechanic: GrammarMechanicsDomain)
