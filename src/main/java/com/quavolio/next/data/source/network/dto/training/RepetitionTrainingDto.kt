package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName
import com.quavolio.next.data.source.network.dto.dictionary.WordDto

/** A repetition training the server put together: its id and the words due for repetition. */
data class RepetitionTrainingDto(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("words")
    val words: List<WordDto>
)
