/*
 * JSON body of the grammar result post: rule, user and one Answer per sentence.
 */
package com.quavolio.android.clean.data.network.request

import com.google.gson.annotations.SerializedName

/** The answers of a finished grammar training. */
data class GrammarSaveResultRequestBody(
        @SerializedName("rule_id") val ruleId: Int,
        @SerializedName("user_id") val userId: Int,
        @SerializedName("answers") val answers: List<Answer>
) {
    /**
     * One entry per answered sentence, with its correctness and a list sent as words.
     */
    data class Answer(
            @SerializedName("sentence_id") val sentenceId: Int,
            @SerializedName("is_correct") val isCorrect: Boolean,
            @SerializedName("words") val words: List<String>
    )
}
