/*
 * Builds a word-training request body with the fixed method "word_get_translate_word" for the
 * given word set ID.
 */
package com.quavolio.modules.features.word_translate.data

import com.quavolio.modules.core.api.WordTrainingRequestBody

class TranslateWordRequest(wordSetId: Long) : WordTrainingRequestBody(
    method = "word_get_translate_word",
    wordSetId = wordSetId
)
