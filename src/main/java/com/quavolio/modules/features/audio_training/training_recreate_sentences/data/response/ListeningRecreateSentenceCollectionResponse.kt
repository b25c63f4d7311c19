package com.quavolio.modules.features.audio_training.training_recreate_sentences.data.response

import com.google.gson.annotations.SerializedName

/** A phrase collection of the recreate-sentences training: one sound per sentence, with its text and translation, in order. */
data class ListeningRecreateSentenceCollectionResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("phrase_items") val phraseItems: List<PhraseItem>
) {
    data class PhraseItem(
        @SerializedName("sound_url") val soundUrl: String,
        @SerializedName("text") val text: String,
        @SerializedName("translate") val translate: String
    )

    /** True for the collection's final phrase, after which the training ends. */
    fun isLastSentences(item: PhraseItem): Boolean = phraseItems.lastOrNull() === item
}
