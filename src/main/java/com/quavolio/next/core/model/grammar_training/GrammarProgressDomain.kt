package com.quavolio.next.core.model.grammar_training

/** Results of a grammar training: per sentence, the status of each mechanic done on it. */
data class GrammarProgressDomain(
    val progress: List<ProgressItemDomain>,
) {
    data class ProgressItemDomain(
        val id: Long,
        val mechanicsProgress: List<MechanicsResultDomain>,
    )

    data class MechanicsResultDomain(
        val mechanic: GrammarMechanicsDomain,
        val status: GrammarStatusDomain,
    )
}
