package com.quavolio.modules.utils

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import java.util.Locale

/** The text with its first letter in upper case. */
fun String.capitalizeStr(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/** Hash of a Long, as java.lang.Long.hashCode computes it. */
fun getHashCode(value: Long): Int = (value xor (value ushr 32)).toInt()

/** The smallest of the values that are not null, or null when all are null. */
fun minOfNonNullsOrNull(vararg values: Int?): Int? = values.filterNotNull().minOrNull()

/** Runs [action] while [predicate] holds, at most [repeatCount] times. */
inline fun repeatWhile(repeatCount: Int, predicate: () -> Boolean, action: () -> Unit) {
    var count = 0
    while (count < repeatCount && predicate()) {
        action()
        count++
    }
}

/** A colour given as hex digits, with the "#" that Color.parseColor needs; null for none. */
fun convertColorHex(color: String?): String? = when {
    color.isNullOrBlank() -> null
    color.startsWith("#") -> color
    else -> "#$color"
}

/** The text of the primary clip of the clipboard, or null when it holds none. */
fun Activity.getTextFromClipboard(): String? {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
    val clip = clipboard.primaryClip ?: return null
    if (clip.itemCount == 0) return null
    return clip.getItemAt(0).coerceToText(this)?.toString()
}

/** Questions in the welcome test. */
const val MAX_WELCOME_TEST_QUESTIONS_COUNT = 15

/** Blanks to fill in each question of the welcome test. */
const val WELCOME_TEST_BLANKS_PER_QUESTION_COUNT = 2
