/*
 * Declares the user's wallet: a flow of its info, a check of whether it was created, and calls
 * that create it, deposit coins and read its coins, each giving a Result of WalletInfo.
 */
package com.quavolio.next.data.repository.city

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.city.DepositCoin
import com.quavolio.next.core.model.city.WalletInfo
import kotlinx.coroutines.flow.Flow

interface WalletRepository {
    val userWalletFlow: Flow<WalletInfo>

    suspend fun isWalletCreated(): Boolean

    suspend fun createUserWallet(): Result<WalletInfo>

    suspend fun depositCoins(body: DepositCoin): Result<WalletInfo>

    suspend fun getUserCoin(): Result<WalletInfo>
}
