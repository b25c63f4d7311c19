/*
 * Gson model of a word-training reply. The JSON object under "game" is read into a map from its
 * string keys to Answer records. Each record carries the word, its answer, sound, transcription,
 * optional context and a nested picture.
 */
package com.quavolio.modules.core.api

import com.google.gson.annotations.SerializedName

data class WordTrainingResponse(
  @SerializedName("game") val game: Map<String, Answer>
) {

  /**
   * context and context_tr are the only nullable fields here, so these are the only ones the model
   * expects the JSON to leave out.
   */
  data class Answer (
    @SerializedName("id") val id: Long,
    @SerializedName("text") val text: String,
    @SerializedName("answer") val answer: String,
    @SerializedName("status") val status: String,
    @SerializedName("sound_url") val soundUrl: String,
    @SerializedName("answerText") val answerText: String,
    @SerializedName("transcription") val transcription: String,
    @SerializedName("context") val context: String?,
    @SerializedName("context_tr") val contextTranslation: String?,
    @SerializedName("translate_id") val translateId: Int,
    @SerializedName("picture") val picture: WordTrainingResponsePicture,
    @SerializedName("progress_percent") val percent: Int
  )



}
