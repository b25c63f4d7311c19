/*
 * Gson-parsed page of words, with a nullable next-page reference and the total and size counts.
 */
package com.quavolio.next.data.source.network.dto.dictionary

import com.google.gson.annotations.SerializedName

data class WordPageDto(
    @SerializedName("items")
    var items: List<WordDto> = listOf(),
    @SerializedName("next_page")
    var next: String? = null,
    @SerializedName("total")
    var total: Int,
    @SerializedName("size")
    var size: Int
)
