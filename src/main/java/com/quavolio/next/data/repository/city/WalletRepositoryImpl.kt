/*
 * Keeps a local wallet record in step with the server. Each of the three suspend calls asks
 * CityService for wallet data on the IO dispatcher. On success it copies the returned userId and
 * balance into the DataStore and returns the stored record mapped to the domain model. A failed
 * network result becomes an error Result without touching the store, and a failure while writing
 * the store is returned as Result.Error. Readers observe the store through userWalletFlow, which
 * isWalletCreated also reads once.
 */
package com.quavolio.next.data.repository.city

import android.util.Log
import androidx.datastore.core.DataStore
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.city.DepositCoin
import com.quavolio.next.core.model.city.toRequest
import com.quavolio.next.data.repository.city.mapper.asDomain
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.source.datastore.WalletInfo
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.CityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class WalletRepositoryImpl(
    private val cityService: CityService,
    private val dataStore: DataStore<WalletInfo>,
) : WalletRepository {

    companion object {
        private const val LOG_TAG = "WalletRepositoryImpl.TAG"
    }

    /**
     * The catch sits before map, so it only covers errors from reading the store. After a read
     * failure it emits the default record and the flow then completes, because the upstream has
     * already ended.
     */
    override val userWalletFlow: Flow<com.quavolio.next.core.model.city.WalletInfo> =
        dataStore.data
            // Fall back to an empty wallet when the store can't be read
            .catch { emit(WalletInfo.getDefaultInstance()) }
            .map {
                it.asDomain()
            }

    override suspend fun isWalletCreated(): Boolean {
        // first() suspends until the store emits once, then stops collecting.
        return userWalletFlow.first().isCreated
    }

    override suspend fun createUserWallet(): Result<com.quavolio.next.core.model.city.WalletInfo> = withContext(Dispatchers.IO) {
        when (val createdWallet = cityService.createUserWallet()) {
            // return@withContext leaves the withContext block with the error. In the else branch
            // the result is smart-cast to Success, which makes value readable.
            !is ApiResult.Success -> {
                return@withContext createdWallet.asResultError()
            }
            else -> {
                Log.e(LOG_TAG, "CreatedWallet1 success  create - $createdWallet")
                try {
                    // updateData applies the transform to the current stored record and returns
                    // what it wrote, so walletInfo holds the saved values. Fields not set on the
                    // builder keep their stored values.
                    val walletInfo = dataStore.updateData { storedWallet ->
                        storedWallet.toBuilder().run {
                            userId = createdWallet.value.userId
                            balance = createdWallet.value.balance
                            // Only this call sets isCreated; depositCoins and getUserCoin leave
                            // the stored flag unchanged.
                            isCreated = true
                            build()
                        }
                    }

                    Log.e(LOG_TAG, "CreatedWallet1 success  create - ${walletInfo.asDomain()}")
                    Result.Success(walletInfo.asDomain())
                } catch (e: Throwable) {
                    e.printStackTrace()
                    Result.Error(e)
                }
            }
        }
    }

    override suspend fun depositCoins(body: DepositCoin): Result<com.quavolio.next.core.model.city.WalletInfo> = withContext(Dispatchers.IO) {
        when (val result = cityService.depositCoins(body.toRequest())) {
            !is ApiResult.Success -> {
                return@withContext result.asResultError()
            }
            else -> {
                Log.e(LOG_TAG, "depositCoins success  deposit - $result")
                try {
                    // The write is the same as in createUserWallet but leaves isCreated unset, so
                    // the stored flag stays as it was.
                    val walletInfo = dataStore.updateData { storedWallet ->
                        storedWallet.toBuilder().run {
                            userId = result.value.userId
                            balance = result.value.balance
                            build()
                        }
                    }

                    Log.e(LOG_TAG, "depositCoins success  create - ${walletInfo.asDomain()}")
                    Result.Success(walletInfo.asDomain())
                } catch (e: Throwable) {
                    e.printStackTrace()
                    Result.Error(e)
                }
            }
        }
    }

    override suspend fun getUserCoin(): Result<com.quavolio.next.core.model.city.WalletInfo> = withContext(Dispatchers.IO) {
        when (val result = cityService.getCoins()) {
            !is ApiResult.Success -> {
                return@withContext result.asResultError()
            }
            else -> {
                Log.e(LOG_TAG, "getUserCoin success  deposit - $result")
                try {
                    // The server's userId and balance overwrite the cached ones, so observers of
                    // userWalletFlow see the refreshed values.
                    val walletInfo = dataStore.updateData { storedWallet ->
                        storedWallet.toBuilder().run {
                            userId = result.value.userId
                            balance = result.value.balance
                            build()
                        }
                    }

                    Log.e(LOG_TAG, "getUserCoin success  create - ${walletInfo.asDomain()}")
                    Result.Success(walletInfo.asDomain())
                } catch (e: Throwable) {
                    e.printStackTrace()
                    Result.Error(e)
                }
            }
        }
    }
}
