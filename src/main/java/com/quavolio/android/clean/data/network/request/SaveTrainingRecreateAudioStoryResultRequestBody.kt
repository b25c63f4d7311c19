package com.quavolio.android.clean.data.network.request

import com.google.gson.annotations.SerializedName

/** [amplua]: the user's id. */
data class SaveTrainingRecreateAudioStoryResultRequestBody(
    @SerializedName("story_id") val storyId: Long,
    @SerializedName("correct_words") val correctWords: Int,
    @SerializedName("amplua") val amplua: Int
)
