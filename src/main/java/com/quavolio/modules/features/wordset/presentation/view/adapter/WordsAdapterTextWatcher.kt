package com.quavolio.modules.features.wordset.presentation.view.adapter

import android.text.TextWatcher

/** A TextWatcher that hands each change on as the whole current text. */
abstract class WordsAdapterTextWatcher : TextWatcher {
    abstract fun onTextChanged(text: String)

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged(s?.toString().orEmpty())
    }
}
