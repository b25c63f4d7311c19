/*
 * Wraps the user-product network calls and mirrors their outcome into the locally stored
 * UserNextProfile. Each public method runs on the IO dispatcher and calls UserProductService. A
 * Success result goes to a private handler, and any other result becomes a domain error through
 * asResultError. Profile changes go through DataStore.updateData, and each one runs only after the
 * network call has returned.
 */
package com.quavolio.next.data.repository.user_next

import androidx.datastore.core.DataStore
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.user_next.ValidProduct
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.repository.user.mapper.asDomain
import com.quavolio.next.data.source.datastore.UserNextProfile
import com.quavolio.next.data.source.network.dto.city.profile.NextProfileCanUseTrialDto
import com.quavolio.next.data.source.network.dto.city.profile.ValidProductResponseDto
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.UserProductService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserProductsRepositoryImpl(
    private val service: UserProductService,
    private val dataStore: DataStore<UserNextProfile>
) : UserProductsRepository {

    override suspend fun getValidProduct(): Result<ValidProduct> = withContext(Dispatchers.IO) {
        // Every non-Success ApiResult falls to the else branch and clears isPremium, not just a
        // definite "no valid product" answer.
        when (val resp = service.getValidProduct("fad7109b-b5cd-4fc9-a576-7467b47407b5")) {
            is ApiResult.Success -> handleUserProducts(resp)
            else -> {
                // Without a valid product the cached profile is no longer premium
                dataStore.updateData { profile ->
                    profile.toBuilder().run {
                        isPremium = false
                        build()
                    }
                }
                // The profile is cleared before the error is returned, so the cached flag changes
                // even if the caller ignores the result.
                return@withContext resp.asResultError()
            }
        }
    }

    override suspend fun cancelSubscription(): Result<String> = withContext(Dispatchers.IO) {
        // A failed cancellation leaves the profile untouched, and only a Success clears isPremium,
        // through handleCancelSubscription.
        when (val resp = service.cancelSubscription("fad7109b-b5cd-4fc9-a576-7467b47407b5")) {
            is ApiResult.Success -> handleCancelSubscription(resp)
            else -> return@withContext resp.asResultError()
        }
    }

    override suspend fun getCanUseTrial(): Result<Boolean> = withContext(Dispatchers.IO) {
        when (val resp = service.canUseTrial()) {
            is ApiResult.Success -> handleGetCanUseTrial(resp)
            else -> return@withContext resp.asResultError()
        }
    }

    // ---- helpers ----
    private suspend fun handleUserProducts(
        resp: ApiResult.Success<ValidProductResponseDto>
    ): Result<ValidProduct> = try {
        // A failure in asDomain is caught and returned as Result.Error, and unlike a network
        // failure it does not reset isPremium.
        Result.Success(resp.value.asDomain())
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.Error(e)
    }

    private suspend fun handleCancelSubscription(resp: ApiResult.Success<String>): Result<String> =
        try {
            // If this DataStore write throws, the call returns Result.Error even though the server
            // reported a successful cancellation.
            dataStore.updateData { profile ->
                profile.toBuilder().run {
                    isPremium = false
                    build()
                }
            }
            Result.Success(resp.value)
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.Error(e)
        }

    private suspend fun handleGetCanUseTrial(
        resp: ApiResult.Success<NextProfileCanUseTrialDto>
    ): Result<Boolean> = try {
        val canUseTrial = resp.value.canUseTrial
        // The flag is saved before success is returned, so a failed write gives Result.Error
        // despite a valid server answer.
        updateCanUseTrial(canUseTrial)
        Result.Success(resp.value.canUseTrial)
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.Error(e)
    }

    private suspend fun updateCanUseTrial(canUseTrial: Boolean) {
        dataStore.updateData { profile ->
            profile.toBuilder().run {
                this.canUseTrial = canUseTrial
                build()
            }
        }
    }
}
