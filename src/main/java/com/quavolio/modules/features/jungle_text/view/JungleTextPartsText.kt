package com.quavolio.modules.features.jungle_text.view

import com.quavolio.modules.features.jungle_text.presentation.dto.JungleBookPage.TextPart

/**
 * The text of the parts exactly as the reader draws it (JungleBookPagesAdapter appends the same
 * strings), so character positions of a measured layout map back to the parts.
 */
fun List<TextPart>.getText(): String = joinToString("") { it.text() }

fun calculateTotalTextLength(parts: List<TextPart>): Int = parts.sumOf { it.text().length }

/**
 * Index of the first part that does not end within the first [position] characters; the size of
 * the list if every part fits. For parts "ab", "cd" and position 3 it is 1.
 */
fun findTextPartIndexByTextPosition(parts: List<TextPart>, position: Int): Int {
    var end = 0
    parts.forEachIndexed { index, part ->
        end += part.text().length
        if (end > position) return index
    }
    return parts.size
}

private fun TextPart.text(): String = when (this) {
    is TextPart.SpecialSymbol -> symbol
    is TextPart.Sentence -> parts.joinToString("") { it.text }
}
