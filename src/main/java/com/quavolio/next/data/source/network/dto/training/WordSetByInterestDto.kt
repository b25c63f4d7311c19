/*
 * Gson model of a word set tied to an interest; every field except id is nullable, including
 * isEnds.
 */
package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName

data class WordSetByInterestDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("is_ends")
    val isEnds: Boolean? = null
)
