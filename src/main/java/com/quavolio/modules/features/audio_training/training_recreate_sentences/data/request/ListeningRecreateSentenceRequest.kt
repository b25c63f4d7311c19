package com.quavolio.modules.features.audio_training.training_recreate_sentences.data.request

import com.google.gson.annotations.SerializedName

/** Names the sentence collection to load or to reset. */
data class ListeningRecreateSentenceRequest(@SerializedName("collection_id") val collectionId: Long)
