/*
 * Reads and writes the user's paywall through PaywallDao, converting between PaywallEntity rows
 * and PaywallModel. The key for reads, and the fallback owner for inserts, is the user id from the
 * UserNextProfile DataStore. Updates to the shown flag go straight to the DAO by paywall id.
 */
package com.quavolio.next.data.repository.paywall

import androidx.datastore.core.DataStore
import com.quavolio.next.core.model.paywall.PaywallModel
import com.quavolio.next.data.source.database.dao.PaywallDao
import com.quavolio.next.data.source.database.entity.PaywallEntity
import com.quavolio.next.data.source.datastore.UserNextProfile
import kotlinx.coroutines.flow.first

class UserPaywallRepositoryImpl(
    private val dataStore: DataStore<UserNextProfile>,
    private val paywallDao: PaywallDao,
) : UserPaywallRepository {

    /**
     * Takes one snapshot of the profile store, so each call suspends until the store is read, and
     * turns the stored id into the DAO's String key.
     */
    private suspend fun userId(): String = dataStore.data.first().userId.toString()

    override suspend fun getUserPaywall(): PaywallModel? =
        paywallDao.getByUserId(userId())?.let {
            // The arguments are positional, so their order must follow PaywallModel's constructor
            // parameters.
            PaywallModel(it.id, it.paywallName, it.userId, it.expireTimestamp, it.initTimestamp, it.hasBeenShown)
        }

    override suspend fun insertUserPaywall(paywall: PaywallModel) {
        // A model with a null userId is saved under the signed-in user's id, which is the id
        // getUserPaywall looks up.
        paywallDao.insert(
            PaywallEntity(
                id = paywall.id,
                userId = paywall.userId ?: userId(),
                paywallName = paywall.name,
                expireTimestamp = paywall.expireTimestamp,
                initTimestamp = paywall.initTimestamp,
                hasBeenShown = paywall.hasBeenShown
            )
        )
    }

    override suspend fun updateHasBeenShown(id: String, hasBeenShown: Boolean) =
        paywallDao.updateHasBeenShown(id, hasBeenShown)
}
