/*
 * Request body starting a word training with the chosen word ids.
 */
package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName

data class StartTrainingDto(
    @SerializedName("word_ids")
    val wordIds: List<Long>
)
