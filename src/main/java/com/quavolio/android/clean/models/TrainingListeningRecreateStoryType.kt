package com.quavolio.android.clean.models

import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type

/**
 * An audio story: its text with the sound offsets of the words, the time and lives for the training,
 * and how many parts (blocksCount) the text is cut into, audioBlocksCount of them played as sound.
 */
class TrainingListeningRecreateStoryType(
        val time: Long,
        val lives: Int,
        val blocksCount: Int,
        val audioBlocksCount: Int,
        val text: Text
) : TrainingCommonType() {

    companion object {
        val typeFromToken: Type = object : TypeToken<TrainingListeningRecreateStoryType>() {}.type
    }

    class Text(val id: Long, val soundUrl: String, val items: List<ItemWithSound>) : Serializable {

        /** startSoundMs: where the word starts in the story's sound; null for items without sound. */
        class ItemWithSound(
                spelling: String,
                isNotSimbol: Boolean,
                val startSoundMs: Long?
        ) : BaseTextItem(spelling, isNotSimbol)
    }
}
