/*
 * Lists interest options from JSON, each with a value, a label and an optional image.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class InterestsConfig(
    @SerializedName("items")
    var items: List<Interest> = emptyList()
) {

    data class Interest(
        @SerializedName("value")
        var value: String,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("label")
        var label: String,
    )

    companion object {
        /**
         * Fallback instance with an empty items list, shared as one object.
         */
        val default: InterestsConfig = InterestsConfig()
    }
}
