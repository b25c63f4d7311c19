package com.quavolio.modules.features.brainstorm.data

import com.google.gson.annotations.SerializedName
import com.quavolio.modules.core.api.SaveWordTrainingResultRequestBody

/**
 * Result of a brainstorm game: per mechanic, word id to 1 (answered right / learned) or 0.
 * Slots 1 to 4 hold word cards, word translate, puzzle and audio.
 */
data class BrainstormSaveRequestBody(
    @SerializedName("id") val id: Long,
    @SerializedName("data") val data: AnswerToBrainstormTrainingsData
) : SaveWordTrainingResultRequestBody() {

    data class AnswerToBrainstormTrainingsData(
        @SerializedName("word_meet") val mapOfWordIdToAnswerWasCorrect: Map<Int, Int>,
        @SerializedName("word_translate") val mapOfWordIdToAnswerWasCorrect2: Map<Int, Int>,
        @SerializedName("word_puzzle") val mapOfWordIdToAnswerWasCorrect3: Map<Int, Int>,
        @SerializedName("audio_word") val mapOfWordIdToAnswerWasCorrect4: Map<Int, Int>
    )
}
