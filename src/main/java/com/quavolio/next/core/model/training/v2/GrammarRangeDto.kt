/*
 * A range given by a start index and an end index, both required integers.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class GrammarRangeDto(
    @SerializedName("start_index")
    val startIndex: Int,
    @SerializedName("end_index")
    val endIndex: Int,
)
