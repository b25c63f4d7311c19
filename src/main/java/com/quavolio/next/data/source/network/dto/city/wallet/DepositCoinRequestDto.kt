/*
 * Request body that adds value coins to the wallet of userId.
 */
package com.quavolio.next.data.source.network.dto.city.wallet

import com.google.gson.annotations.SerializedName

data class DepositCoinRequestDto(
    @SerializedName("value")
    val value: Int,
    @SerializedName("user_id")
    val userId: Int
)
