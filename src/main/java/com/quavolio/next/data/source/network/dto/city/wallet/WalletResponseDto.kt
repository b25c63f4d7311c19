/*
 * Wallet state from the server: one user's id and their balance.
 */
package com.quavolio.next.data.source.network.dto.city.wallet

import com.google.gson.annotations.SerializedName

data class WalletResponseDto(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("balance")
    val balance: Int
)
