package com.quavolio.android.clean.data.network.request

import com.google.gson.annotations.SerializedName

/** [amplua]: the user's id. */
data class SaveTrainingResultRequestBody(
    @SerializedName("training_id") val trainingId: Int,
    @SerializedName("text_id") val textId: Long,
    @SerializedName("num_mistakes") val numMistakes: Int,
    @SerializedName("amplua") val amplua: Int
)
