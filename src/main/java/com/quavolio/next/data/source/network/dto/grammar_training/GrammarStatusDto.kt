/*
 * Result of one grammar mechanic on a sentence; an unlisted name reads as null under Gson.
 */
package com.quavolio.next.data.source.network.dto.grammar_training

import com.google.gson.annotations.SerializedName

enum class GrammarStatusDto {
    @SerializedName("skip")
    SKIP,
    @SerializedName("success")
    SUCCESS,
    @SerializedName("failure")
    FAILURE
}
