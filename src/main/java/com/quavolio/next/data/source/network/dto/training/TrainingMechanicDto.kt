/*
 * Exercise kinds of a word training, mapped from their JSON names; a name not listed here reads as
 * null when Gson parses it.
 */
package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName

enum class TrainingMechanicDto {
    @SerializedName("word_card")
    WORD_CARD,
    @SerializedName("translate_word")
    TRANSLATE_WORD,
    @SerializedName("word_translate")
    WORD_TRANSLATE,
    @SerializedName("puzzle")
    PUZZLE,
    @SerializedName("audio")
    AUDIO
}
