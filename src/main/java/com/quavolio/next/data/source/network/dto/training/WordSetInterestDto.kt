/*
 * Minimal interest reference: id and isEnds, both declared non-null, unlike in
 * WordSetByInterestDto.
 */
package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName

data class WordSetInterestDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("is_ends")
    val isEnds: Boolean
)
