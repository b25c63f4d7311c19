/*
 * Pairs a string id with two integer progress values, current and general.
 */
package com.quavolio.next.core.model.house_grammar

data class GrammarStatistics(
    val id: String,
    val currentProgress: Int,
    val generalProgress: Int,
)
