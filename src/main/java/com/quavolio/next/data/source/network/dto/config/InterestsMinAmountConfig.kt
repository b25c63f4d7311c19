package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

/**
 * How many interests the user has to pick at least.
 */
data class InterestsMinAmountConfig(
    @SerializedName("amount")
    val amount: Int
)
