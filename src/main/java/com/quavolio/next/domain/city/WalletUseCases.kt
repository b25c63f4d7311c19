package com.quavolio.next.domain.city

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.city.DepositCoin
import com.quavolio.next.core.model.city.WalletInfo
import com.quavolio.next.data.repository.city.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The coin wallet of the user: its stored state, and deposits to it. */
class WalletUseCases @Inject constructor(
    private val walletRepository: WalletRepository
) {
    operator fun invoke(): Flow<WalletInfo> = walletRepository.userWalletFlow

    suspend fun depositWallet(coin: DepositCoin): Result<WalletInfo> = walletRepository.depositCoins(coin)
}
