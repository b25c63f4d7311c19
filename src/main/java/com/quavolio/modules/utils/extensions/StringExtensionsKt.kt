/*
 * Offers string helpers for Android code: detecting letters, collecting regex matches, adding
 * underline or bold spans, parsing numbers that use a comma as the decimal mark, formatting text
 * so that spans survive, and adding query parameters to URIs. formatWithSupportSpans edits a
 * SpannableStringBuilder in place, replacing each match of FORMAT_SEQUENCE in turn, and the
 * Resources wrappers pass localized resource text to it. Each query helper parses the string with
 * Uri, rebuilds it with buildUpon, and returns the original string if an exception is thrown.
 */
@file:JvmName("StringExtensionsKt")

package com.quavolio.modules.utils.extensions

import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes

import com.quavolio.android.clean.di.ComponentManager

import java.math.BigDecimal
import java.util.Locale
import java.util.regex.Pattern

/**
 * Group 1 holds an explicit index such as "2$", or "<", or is empty; group 2 holds flags, width
 * and precision; group 3 holds the conversion character, or t/T followed by one letter for date
 * conversions.
 */
private val FORMAT_SEQUENCE: Pattern = Pattern.compile("""%([0-9]+\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])""")

/**
 * Returns true once any character passes Char.isLetter; an empty string gives false.
 */
fun String.containsLetterCharacters(): Boolean {
    var letterCharacter: Char? = null
    this.forEach {
        if (it.isLetter()) {
            letterCharacter = it
            return@forEach
        }
    }
    return letterCharacter != null
}

/**
 * Collects every non-overlapping match of the whole pattern, in order. For example, \d+ applied to
 * "a12b3" gives ["12", "3"], and no match gives an empty list.
 */
fun String.splitToSubstringsMatchesByPattern(regexpPattern: Pattern): List<String> {
    val result = ArrayList<String>()
    val matcher = regexpPattern.matcher(this)
    while (matcher.find()) {
        result.add(matcher.group())
    }
    return result
}

/**
 * The whole delimiters string is one literal separator, so "a,b" with "," gives "a", and text
 * without the separator comes back unchanged.
 */
fun String.splitAndGetFirstPartOrEmpty(delimiters: String): String {
    val parts = split(delimiters)
    return if (parts.isNotEmpty()) parts[0] else ""
}

fun String.makeUnderline(): SpannableString {
    val spannableString = SpannableString(this)
    spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
    return spannableString
}

fun String.makeBold(): SpannedString {
    val spannableString = SpannableStringBuilder(this)
    spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return SpannedString.valueOf(spannableString)
}

/**
 * Replacing commas lets "1,5" parse as 1.5; text that is not numeric still throws
 * NumberFormatException.
 */
fun String.toDoubleSafe(): Double {
    return this.replace(",", ".").toDouble()
}

fun String.toBigDecimalSafe(): BigDecimal {
    // Goes through Double, so "0,1" becomes BigDecimal 0.1 by way of Double's string form.
    return BigDecimal.valueOf(toDoubleSafe())
}

fun String.toFloatSafe(): Float {
    return this.replace(",", ".").toFloat()
}

fun String.Companion.formatWithSupportSpans(locale: Locale, format: CharSequence, vararg args: Any): SpannedString {
    val result = SpannableStringBuilder(format)

    var cursor = 0
    // Starts at -1 so that the first sequential specifier pre-increments it to 0; "<" reuses
    // whatever this counter last pointed at.
    var argCounter = -1

    while (cursor < result.length) {
        val formatArgumentMatcher = FORMAT_SEQUENCE.matcher(result)
        if (!formatArgumentMatcher.find(cursor)) break

        val from = formatArgumentMatcher.start()
        val to = formatArgumentMatcher.end()

        val index = formatArgumentMatcher.group(1)
        val flags = formatArgumentMatcher.group(2)
        val toChange = formatArgumentMatcher.group(3)

        val replacement = when {
            toChange == "%" -> "%"
            toChange == "n" -> "\n"
            // A sequential or positional specifier beyond the supplied args throws
            // IndexOutOfBounds.
            index == "" -> args[++argCounter]
            index == "<" -> args[argCounter]
            else -> {
                // Explicit positional index does not move the sequential argument counter
                val index = index.substring(0, index.length - 1)
                args[index.toInt() - 1]
            }
        }

        // If toChange was converted, the following code need to be skipped
        if (toChange == "%" || toChange == "n") {
            result.replace(from, to, replacement as String)
            // Moving the cursor past the inserted text stops a "%" produced by "%%" from being
            // read again as the start of a new specifier.
            cursor = from + replacement.length
            continue
        }

        // A Spanned argument for %s is inserted as is, so its spans survive; String.format would
        // flatten it to plain text.
        if (toChange == "s" && replacement is Spanned) {
            result.replace(from, to, replacement)
            cursor = from + replacement.length
            continue
        }

        // The index is left out because the argument is already chosen, so "%1$.2f" with 3.14159
        // becomes String.format("%.2f") and gives "3.14".
        val formatted = String.format(locale, "%$flags$toChange", replacement)
        result.replace(from, to, formatted)
        cursor = from + formatted.length
    }

    return SpannedString(result)
}

/**
 * Adds embeddedPort from the app component's port container only when it is absent; any exception,
 * including one from that lookup, returns the input unchanged.
 */
fun String.appendEmbeddedPort(): String {
    try {
        val uri = Uri.parse(this)
        if (uri.getQueryParameter("embeddedPort") == null) {
            return uri
                    .buildUpon()
                    .appendQueryParameter(
                            "embeddedPort",
                            ComponentManager.getInstance().appComponent.providePortContainer().portValue
                    )
                    .build()
                    .toString()
        }
    } catch (e: Exception) {
    }
    return this
}

fun String.appendEmbeddedPort(map: Map<String, String>): String {
    try {
        var uri = Uri.parse(this)
        map.forEach {
            val (key, value) = it
            if (uri.getQueryParameter(key) == null) {
                // Each entry rebuilds the Uri, so a later entry sees keys that earlier entries
                // added.
                uri = uri.buildUpon().appendQueryParameter(key, value).build()
            }
        }
        return uri.toString()
    } catch (e: Exception) {
        return this
    }
}

fun String.appendQueryParameter(parameters: Map<String, String>): String {
    try {
        var uri = Uri.parse(this)
        parameters.forEach {
            val key = it.key
            // Each whitespace character becomes "_" separately, so " a  b " gives "a__b".
            val value = it.value.trim().replace("\\s".toRegex(), "_")
            if (uri.getQueryParameter(key) == null) {
                uri = uri
                        .buildUpon()
                        .appendQueryParameter(key, value)
                        .build()
            }
        }
        return uri.toString()
    } catch (e: java.lang.Exception) {
        return this
    }
}

/**
 * There is no check for existing keys, so a URI that already has topInset ends up with a second
 * one.
 */
fun String.appendWindowInsetsParameters(topInset: Int?, bottomInset: Int?): String {
    try {
        val uri = Uri.parse(this)
        val builder = uri.buildUpon()
        if (topInset != null) {
            builder.appendQueryParameter("topInset", topInset.toString())
        }
        if (bottomInset != null) {
            builder.appendQueryParameter(
                    "bottomInset", bottomInset.toString()
            )
        }
        return builder.build().toString()
    } catch (e: java.lang.Exception) {
        return this
    }
}

fun String.appendQueryParameters(vararg pair: Pair<String, String>): String {
    try {
        val uri = Uri.parse(this)
        val builder = uri.buildUpon()
        pair.forEach {
            val key = it.first
            val value = it.second
            // Empty values are skipped, so their keys never appear.
            if (!value.isNullOrEmpty()) {
                builder.appendQueryParameter(key, value)
            }
        }
        return builder
                .build()
                .toString()
    } catch (e: java.lang.Exception) {
        return this
    }
}

/** The string [id] formatted with [args]; spans of CharSequence arguments are kept. */
fun Resources.getStringSupportSpannableArgs(@StringRes id: Int, vararg args: Any): SpannedString =
    String.formatWithSupportSpans(Locale.getDefault(), getText(id), *args)

/**
 * Gives Java callers a static form that takes Resources as a parameter and doesn't clash with the
 * extension.
 */
@JvmName("getStringSupportSpannableArgsOf")
fun getStringSupportSpannableArgs(resources: Resources, @StringRes id: Int, vararg args: Any): SpannedString =
    resources.getStringSupportSpannableArgs(id, *args)
