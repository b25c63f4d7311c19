package com.quavolio.next.core.model.training

/**
 * How a word training runs: its steps in order, the mechanics it may use and how many times a word
 * may come back.
 */
data class WordTrainingConfig(
    val steps: List<Step>,
    val mechanics: List<WordTrainingMechanic>,
    val repetitionLimit: Int,
) {
    sealed class Step {
        abstract val id: Int
    }

    /** A step whose word and mechanic the app picks while training. */
    data class GeneratedStep(override val id: Int) : Step()

    /** A step fixed by the server. */
    data class PreparedStep(
        override val id: Int,
        val wordId: Long,
        val mechanic: WordTrainingMechanic,
    ) : Step()
}
