package com.quavolio.modules.features.brainstorm.data

import com.google.gson.annotations.SerializedName

/** Asks the server for a brainstorm game over the words of one word set. */
data class BrainstormRequestBody(
    @SerializedName("wordSetId") val wordSetId: Long
)
