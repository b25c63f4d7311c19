package com.quavolio.next.core.model.city

import com.quavolio.next.data.source.network.dto.city.wallet.DepositCoinRequestDto

/** Coins to put into the wallet of a user. */
data class DepositCoin(
    val value: Int,
    val userId: Int,
)

fun DepositCoin.toRequest() = DepositCoinRequestDto(value = value, userId = userId)
