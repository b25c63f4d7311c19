package com.quavolio.modules.core

import com.google.gson.annotations.SerializedName
import com.quavolio.android.content.model.TrainedWordModel
import com.quavolio.modules.core.api.LearningStatusRequestParam
import com.quavolio.modules.core.api.SaveWordTrainingResultRequestBody
import com.quavolio.modules.core.api.WordTrainingResponse

/** The first [count] words of the training the server made, as trained words not yet answered. */
fun WordTrainingResponse.mapToListOfTrainedWordModel(count: Int): List<TrainedWordModel> =
    game.values.take(count).map { answer ->
        TrainedWordModel().apply {
            id = answer.id.toInt()
            wordId = answer.id.toInt()
            setValue(answer.text)
            setTranslateId(answer.translateId)
            setTranslateValue(answer.answer)
            transcription = answer.transcription
            soundUrl = answer.soundUrl
            setPicUrl(answer.picture.url)
            wordState = TrainedWordModel.STATE_NOT_TRAINED
        }
    }

/** Result of a word training over the set [id]: for the training, each word id to learned (1) or not (0). */
class TrainedWordsSaveRequestBody(
    @SerializedName("id") val id: Long,
    @SerializedName("data") val data: Map<String, Map<Int, Int>>
) : SaveWordTrainingResultRequestBody()

/** The save body of [trainingTag] over [setId]: the words of [allAnswers] in [rightAnswered] count as learned. */
fun mapListOfTrainedWordModelsToSaveRequest(
    trainingTag: String,
    setId: Long,
    rightAnswered: List<TrainedWordModel>,
    allAnswers: List<TrainedWordModel>
): SaveWordTrainingResultRequestBody {
    val rightIds = rightAnswered.map { it.wordId }.toSet()
    val statuses = allAnswers.associate { word ->
        word.wordId to (if (word.wordId in rightIds) LearningStatusRequestParam.LEARNED else LearningStatusRequestParam.NOT_LEARNED).statusValue
    }
    return TrainedWordsSaveRequestBody(setId, mapOf(trainingTag to statuses))
}
