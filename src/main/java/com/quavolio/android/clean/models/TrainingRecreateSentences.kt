package com.quavolio.android.clean.models

import com.google.gson.reflect.TypeToken
import com.quavolio.modules.features.audio_training.training_recreate_sentences.domain.RecreateSentenceState
import java.io.Serializable
import java.lang.reflect.Type

/** A collection of sentences to recreate by ear; currentPosition is the sentence being trained. */
class TrainingRecreateSentences(
        val id: Long,
        val items: ArrayList<Item>,
        var currentPosition: Int
) : TrainingCommonType() {

    companion object {
        val typeFromToken: Type = object : TypeToken<TrainingRecreateSentences>() {}.type
    }

    /** The server's phrase collection id. */
    val collectionId: Long
        get() = id

    class Item(
            val soundUrl: String,
            val text: String,
            val translate: String,
            val isLast: Boolean,
            var sentencesStatus: RecreateSentenceState = RecreateSentenceState.NOT_ANSWERED
    ) : Serializable
}
