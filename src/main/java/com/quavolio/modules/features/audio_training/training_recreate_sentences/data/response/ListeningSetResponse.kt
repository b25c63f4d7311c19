package com.quavolio.modules.features.audio_training.training_recreate_sentences.data.response

import com.google.gson.annotations.SerializedName

/** A set of listening materials (phrase collections or stories) and which of them are trained. */
data class ListeningSetResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("items") val items: List<Item>
) {
    data class Item(
        @SerializedName("id") val id: Long,
        @SerializedName("is_trained") val isTrained: Boolean
    )
}
