/*
 * The kind of entity a V2 screen points to, mapped from snake_case JSON names. Three kinds are
 * word-linked phrases, next to word, grammar, quiz and grammar range.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

enum class EntityTypeDto {
    @SerializedName("word") WORD,
    @SerializedName("word_practice_phrase") WORD_PRACTICE_PHRASE,
    @SerializedName("word_associated_phrase") WORD_ASSOCIATED_PHRASE,
    @SerializedName("word_check_knowledge_phrase") WORD_CHECK_KNOWLEDGE_PHRASE,
    @SerializedName("grammar") GRAMMAR,
    @SerializedName("quiz") QUIZ,
    @SerializedName("grammar_range") GRAMMAR_RANGE,
}
