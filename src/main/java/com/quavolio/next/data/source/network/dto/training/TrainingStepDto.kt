package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName

/** A step is either generated on the device (GENERATED) or fixed by the server to one word and mechanic. */
data class TrainingStepDto(
    @SerializedName("type")
    val type: Type,
    @SerializedName("word_id")
    val wordId: Long? = null,
    @SerializedName("mechanic")
    val mechanic: TrainingMechanicDto? = null
) {
    enum class Type {
        @SerializedName("generated")
        GENERATED,
        @SerializedName("prepared")
        PREPARED
    }
}
