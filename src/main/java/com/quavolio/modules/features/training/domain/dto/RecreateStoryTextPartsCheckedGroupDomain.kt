/*
 * Behaves as its delegated parts list while carrying a private correctness flag exposed by
 * isCorrect.
 */
package com.quavolio.modules.features.training.domain.dto

data class RecreateStoryTextPartsCheckedGroupDomain(
    private val correct: Boolean,
    val parts: MutableList<BaseRecreateStoryPartDomain>
) : MutableList<BaseRecreateStoryPartDomain> by parts {
    fun isCorrect(): Boolean = correct
}
