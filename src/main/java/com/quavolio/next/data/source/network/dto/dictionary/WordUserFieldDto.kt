/*
 * Holds per-user data for a word: a learning status plus optional translation, example, example
 * translation, transcript and image URL, read by Gson.
 */
package com.quavolio.next.data.source.network.dto.dictionary

import com.google.gson.annotations.SerializedName

data class WordUserFieldDto(
    @SerializedName("status")
    var status: Status? = null,
    @SerializedName("translate")
    var userTranslate: String? = null,
    @SerializedName("example")
    var userContext: String? = null,
    @SerializedName("example_translate")
    var userContextTranslate: String? = null,
    @SerializedName("transcript")
    var userTranscript: String? = null,
    @SerializedName("user_image")
    var userImageUrl: String? = null
) {
    /**
     * Gson matches each constant by its SerializedName string, such as "not interesting" with a
     * space, and reads an unmatched string as null.
     */
    enum class Status {
        @SerializedName("new")
        NEW,
        @SerializedName("learning")
        LEARNING,
        @SerializedName("learned")
        LEARNED,
        @SerializedName("repeat")
        REPEAT,
        @SerializedName("know")
        KNOW,
        @SerializedName("not interesting")
        NOT_INTERESTING,
        @SerializedName("skip")
        SKIP,
        @SerializedName("picked")
        PICKED
    }
}
