package com.quavolio.next.core.utils

import android.content.Context
import android.net.Uri
import android.util.TypedValue
import androidx.annotation.StringRes
import com.quavolio.android.R
import com.quavolio.next.core.ui.view.ErrorView
import java.io.IOException
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Scope of the whole app: work started here outlives any screen or view model.
 */
val externalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/** Message shown for a failed action: connection problems get the network text. */
@StringRes
fun Throwable.asActionErrorMessageRes(): Int = when (this) {
    is IOException -> R.string.next_warning_snackbar_network_error_text
    else -> R.string.service_unavailable
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun ErrorView.bindError(error: Throwable) = this.bindError(error)

fun Context.toPx(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

fun Context.pxToDp(px: Int): Int = (px / resources.displayMetrics.density).roundToInt()

fun Uri.hasQuery(name: String): Boolean = queryParameterNames.contains(name)

/**
 * Reads a navigation argument that may arrive as Int, Long or text; anything else gives null.
 */
fun Any.llToIntOrNull(): Int? = when (this) {
    is Int -> this
    is Long -> toInt()
    is Number -> toInt()
    is String -> toIntOrNull()
    else -> null
}

private val SPECIAL_SYMBOLS = Regex("[^\\p{L}\\p{M}0-9\\s]")
private val SPECIAL_SYMBOLS_AND_WHITESPACE = Regex("[^\\p{L}\\p{M}0-9]")

/** Drops everything but letters and digits; whitespace too when [whitespace] is true. */
fun String.removeSpecialSymbols(whitespace: Boolean = false): String =
    replace(if (whitespace) SPECIAL_SYMBOLS_AND_WHITESPACE else SPECIAL_SYMBOLS, "")

@JvmName("removeSpecialSymbolsOf")
fun removeSpecialSymbols(text: String, whitespace: Boolean = false): String =
    text.removeSpecialSymbols(whitespace)
