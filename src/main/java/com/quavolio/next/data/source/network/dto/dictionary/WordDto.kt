package com.quavolio.next.data.source.network.dto.dictionary

import com.google.gson.annotations.SerializedName

/**
 * A dictionary word as the server lists it: the word itself and what the user changed of it
 * (userFields, null for a word the user never touched).
 */
data class WordDto(
    @SerializedName("word")
    var word: Content,
    @SerializedName("user_fields")
    var userFields: WordUserFieldDto? = null
) {
    data class Content(
        @SerializedName("id")
        var id: Long,
        @SerializedName("word")
        var word: String,
        @SerializedName("translate")
        var translate: Translate,
        @SerializedName("context")
        var context: String? = null,
        @SerializedName("transcript")
        var transcript: String? = null,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("pronounce")
        var pronounce: String? = null
    )

    data class Translate(
        @SerializedName("word")
        var word: String,
        @SerializedName("context")
        var context: String? = null
    )
}
