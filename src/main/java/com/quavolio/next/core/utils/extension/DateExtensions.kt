package com.quavolio.next.core.utils.extension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val SERVER_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"

private val READ_PATTERNS = listOf(
    SERVER_DATE_PATTERN,
    "yyyy-MM-dd'T'HH:mm:ssXXX",
    "yyyy-MM-dd'T'HH:mm:ss.SSS",
    "yyyy-MM-dd'T'HH:mm:ss",
    "yyyy-MM-dd",
)

private fun dateFormat(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply {
    timeZone = TimeZone.getTimeZone("UTC")
    isLenient = false
}

/** Parses a server date (ISO 8601, with or without fraction and zone); null if none fits. */
fun String.asDate(): Date? {
    for (pattern in READ_PATTERNS) {
        try {
            return dateFormat(pattern).parse(this) ?: continue
        } catch (e: ParseException) {
            // try the next pattern
        }
    }
    return null
}

/** Writes the date in the form [asDate] reads first. */
fun Date.asString(): String = dateFormat(SERVER_DATE_PATTERN).format(this)
