/*
 * Pairs a tag title with a color, both held as plain strings.
 */
package com.quavolio.next.core.model.house_grammar

data class GrammarTrainingTag(
    val title: String,
    val color: String,
)
