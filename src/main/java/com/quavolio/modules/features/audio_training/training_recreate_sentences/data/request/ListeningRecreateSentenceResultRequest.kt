package com.quavolio.modules.features.audio_training.training_recreate_sentences.data.request

import com.google.gson.annotations.SerializedName

/** Result of a recreate-sentences collection: sentences rebuilt right; [amplua]: the user's id. */
data class ListeningRecreateSentenceResultRequest(
    @SerializedName("collection_id") val collectionId: Long,
    @SerializedName("correct_sentences") val correctSentences: Int,
    @SerializedName("amplua") val amplua: Int
)
