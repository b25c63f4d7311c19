/*
 * The kind of a V2 screen, mapped from JSON strings; content_grammar_without_example is a separate
 * kind from content_grammar.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

enum class ScreenTypeDto {
    @SerializedName("exercise") EXERCISE,
    @SerializedName("test") TEST,
    @SerializedName("content") CONTENT,
    @SerializedName("content_grammar") CONTENT_GRAMMAR,
    @SerializedName("content_grammar_without_example") CONTENT_GRAMMAR_WITHOUT_EXAMPLE,
    @SerializedName("quiz") QUIZ,
}
