/*
 * Holds the Word pair of id and status; the outer class has no fields of its own and only scopes
 * the name.
 */
package com.quavolio.next.data.source.network.dto.dictionary

import com.google.gson.annotations.SerializedName

/** Word statuses sent to the server. */
class ChangeWordsStatusDto {
    /**
     * PickWordRequestDto also reuses this pair for its excluded words.
     */
    data class Word(
        @SerializedName("id")
        val id: Long,
        @SerializedName("status")
        val status: WordUserFieldDto.Status
    )
}
