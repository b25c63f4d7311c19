package com.quavolio.modules.core.api

import com.google.gson.annotations.SerializedName

open class WordTrainingRequestBody(
    @SerializedName("method") val method: String,
    @SerializedName("word_set_id") val wordSetId: Long
)
