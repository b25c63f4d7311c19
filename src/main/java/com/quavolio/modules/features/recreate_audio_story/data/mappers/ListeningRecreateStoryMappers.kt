/*
 * Copies a parsed story response into TrainingListeningRecreateStoryType field by field; the text
 * items keep their order, and a null sound offset stays null.
 */
package com.quavolio.modules.features.recreate_audio_story.data.mappers

import com.quavolio.android.clean.models.TrainingListeningRecreateStoryType
import com.quavolio.modules.features.recreate_audio_story.data.response.ListeningRecreateStoryResponse

/**
 * Text and ItemWithSound take their arguments by position, so their order here must match those
 * constructors.
 */
fun mapListeningRecreateStoryResponse(response: ListeningRecreateStoryResponse): TrainingListeningRecreateStoryType =
    TrainingListeningRecreateStoryType(
        time = response.time,
        lives = response.lives,
        blocksCount = response.blocksCount,
        audioBlocksCount = response.audioBlocksCount,
        text = TrainingListeningRecreateStoryType.Text(
            response.text.id,
            response.text.soundUrl,
            response.text.items.map { TrainingListeningRecreateStoryType.Text.ItemWithSound(it.spelling, it.isWord, it.startSoundMs) }
        )
    )
