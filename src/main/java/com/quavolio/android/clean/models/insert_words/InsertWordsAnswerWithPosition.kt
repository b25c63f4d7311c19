package com.quavolio.android.clean.models.insert_words

/** A word of the answer pool; [answerOriginalPos] is its place in the pool as first shown. */
data class InsertWordsAnswerWithPosition(val answer: String, var answerOriginalPos: Int) {
    constructor() : this("", 0)
}
