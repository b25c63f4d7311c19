package com.quavolio.modules.core.core_ui.components.input

import android.text.InputFilter

/** Longest user name the name fields take. */
private const val MAX_NAME_LENGTH = 30

/**
 * Filters of a user-name field: letters, spaces, hyphens and apostrophes only (anything else
 * typed or pasted is dropped), at most [MAX_NAME_LENGTH] characters.
 */
fun createFiltersForName(): Array<InputFilter> = arrayOf(
    InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c.isLetter() || c == ' ' || c == '-' || c == '\'') kept.append(c)
        }
        if (kept.length == end - start) null else kept
    },
    InputFilter.LengthFilter(MAX_NAME_LENGTH)
)
