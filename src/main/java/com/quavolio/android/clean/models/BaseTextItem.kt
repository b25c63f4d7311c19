package com.quavolio.android.clean.models

import java.io.Serializable

/** One piece of a training text as the server splits it: a word, a space, punctuation or a line break. */
abstract class BaseTextItem(
        var spelling: String,
        val isNotSimbol: Boolean
) : Serializable {

    /** The spelling without punctuation and spaces around the word. */
    fun cleanSpelling(): String = spelling.trim().trim { !it.isLetterOrDigit() && it != '\'' && it != '-' }

    fun isNextLineSymbol(): Boolean = spelling.isNotEmpty() && spelling.all { it == '\n' || it == '\r' }

    fun isNonLetterSymbol(): Boolean = !isNotSimbol
}
