/*
 * Builds a word set's count label, choosing a phrases or words plural by category.
 */
@file:JvmName("WordSetKt")

package com.quavolio.modules.features.wordset.presentation.dto

import android.content.Context
import com.quavolio.android.R
import com.quavolio.android.content.res.Plurals
import com.quavolio.modules.features.wordset.domain.dto.WordSetType

fun WordSet.getItemCountString(context: Context): String =
    when (category) {
        // Glossaries put the count and a space before the plural text; other sets insert the count
        // into the plural text through format.
        WordSetType.GLOSSARY -> "$wordCount ${Plurals.getQuantityString(context.resources, R.plurals.neo_phrases_plural, wordCount)}"
        else -> Plurals.getQuantityString(context.resources, R.plurals.neo_words_plurals, wordCount).format(wordCount)
    }
