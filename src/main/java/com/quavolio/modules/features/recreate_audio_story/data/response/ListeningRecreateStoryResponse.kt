package com.quavolio.modules.features.recreate_audio_story.data.response

import com.google.gson.annotations.SerializedName

/** An audio story for the recreate-story training, with the sound offset of each word. */
data class ListeningRecreateStoryResponse(
    @SerializedName("time") val time: Long,
    @SerializedName("lives") val lives: Int,
    @SerializedName("blocks_count") val blocksCount: Int,
    @SerializedName("audio_blocks_count") val audioBlocksCount: Int,
    @SerializedName("text") val text: Text
) {
    data class Text(
        @SerializedName("id") val id: Long,
        @SerializedName("sound_url") val soundUrl: String,
        @SerializedName("items") val items: List<Item>
    )

    /** [startSoundMs] is null for punctuation and other items without sound. */
    data class Item(
        @SerializedName("spelling") val spelling: String,
        @SerializedName("is_word") val isWord: Boolean,
        @SerializedName("start_sound_ms") val startSoundMs: Long?
    )
}
