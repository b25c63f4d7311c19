/*
 * The exercise mechanic of a V2 screen. Each constant reads from the snake_case JSON name in its
 * SerializedName. Under Gson a name that is not listed reads as null, which ScreenDto.mechanic
 * allows.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

enum class MechanicTypeDto {
    @SerializedName("enter") ENTER,
    @SerializedName("choose") CHOOSE,
    @SerializedName("make") MAKE,
    @SerializedName("translate_phrase") TRANSLATE_PHRASE,
    @SerializedName("card") CARD,
    @SerializedName("word_translate") WORD_TRANSLATE,
    @SerializedName("puzzle") PUZZLE,
    @SerializedName("audio") AUDIO,
    @SerializedName("translate_word_from_phrase") TRANSLATE_WORD_FROM_PHRASE,
    @SerializedName("incorrect_phrase") INCORRECT_PHRASE,
    @SerializedName("correct_phrase") CORRECT_PHRASE,
    @SerializedName("audio_translate") AUDIO_TRANSLATE,
    @SerializedName("phrase_wall") PHRASE_WALL,
}
