/*
 * Check outcome: complete, errors, or errors that used up the lives.
 */
package com.quavolio.android.clean.models.insert_words

enum class InsertWordsCheckResult {
    COMPLETE, HAS_ERRORS, HAS_ERRORS_LIVES_OVER
}
