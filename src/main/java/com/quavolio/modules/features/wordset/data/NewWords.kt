package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

/**
 * A word as it was added to the dictionary.
 */
class NewWords(
    @SerializedName("word_id") val wordId: Long,
    @SerializedName("value") val value: String,
    @SerializedName("combined_translation") val combinedTranslation: String?,
    @SerializedName("transcription") val transcription: String?,
    @SerializedName("pronunciation") val pronunciation: String?,
    @SerializedName("learning_status") val learningStatus: Int
)
