package com.quavolio.android.clean.models

import com.quavolio.android.clean.data.network.response.WordTranslateResponse

/** A translation answer with the word as it was looked up. */
data class WordTranslateResponseWithSourceWord(
        val response: WordTranslateResponse,
        val sourceWord: String
)
