package com.quavolio.next.domain.city

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.city.WalletInfo
import com.quavolio.next.core.model.errors.UnknownException
import com.quavolio.next.data.repository.city.WalletRepository
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import javax.inject.Inject

/**
 * The sync the city runs when it opens: the profile and settings from the server, then the wallet
 * (made first if the user has none yet). The first failure stops it and is returned.
 */
class CityStartSyncAllDataUseCase @Inject constructor(
    private val userNextProfileRepository: UserNextProfileRepository,
    private val walletRepository: WalletRepository,
) {
    suspend operator fun invoke(): Result<WalletInfo> {
        if (!userNextProfileRepository.sync()) return Result.Error(UnknownException("profile sync failed"))
        return if (walletRepository.isWalletCreated()) {
            walletRepository.getUserCoin()
        } else {
            walletRepository.createUserWallet()
        }
    }
}
