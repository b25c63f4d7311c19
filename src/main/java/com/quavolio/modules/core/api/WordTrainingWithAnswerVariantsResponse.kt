/*
 * Gson model of a training reply in which each entry of the "game" map also holds its own map of
 * answer variants. Answer differs from WordTrainingResponse.Answer by adding that map and dropping
 * answerText. Each AnswerVariant repeats the question, answer text, sound, transcription and
 * picture.
 */
package com.quavolio.modules.core.api

import com.google.gson.annotations.SerializedName

data class WordTrainingWithAnswerVariantsResponse(
  @SerializedName("game") val game: Map<String, Answer>
) {

  data class Answer (
      @SerializedName("id") val id: Long,
      @SerializedName("text") val text: String,
      @SerializedName("answer") val answer: String,
      @SerializedName("answers") val answerVariants: Map<String, AnswerVariant>,
      @SerializedName("status") val status: String,
      @SerializedName("sound_url") val soundUrl: String,
      @SerializedName("transcription") val transcription: String,
      @SerializedName("translate_id") val translateId: Int,
      @SerializedName("picture") val picture: WordTrainingResponsePicture,
      @SerializedName("progress_percent") val percent: Int,
      @SerializedName("context") val context: String?,
      @SerializedName("context_tr") val contextTranslation: String?
  )

  data class AnswerVariant (
      @SerializedName("questionText") val questionText: String,
      @SerializedName("sound_url") val soundUrl: String,
      @SerializedName("answerText") val answerText: String,
      @SerializedName("transcription") val transcription: String,
      @SerializedName("picture") val picture: WordTrainingResponsePicture
  )
}
