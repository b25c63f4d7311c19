package com.quavolio.modules.utils.extensions

import android.text.SpannableStringBuilder

/** Appends [text] with the span [what] over it, as SpannableStringBuilder.append(text, what, flags) does. */
fun SpannableStringBuilder.appendCompat(text: CharSequence, what: Any, flags: Int): SpannableStringBuilder {
    val start = length
    append(text)
    setSpan(what, start, length, flags)
    return this
}
