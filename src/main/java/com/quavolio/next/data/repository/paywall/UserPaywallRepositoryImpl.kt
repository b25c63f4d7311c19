package com.quavolio.next.data.repository.paywall

import androidx.datastore.core.DataStore
import com.quavolio.next.data.source.database.dao.PaywallDao
import com.quavolio.next.data.source.datastore.UserNextProfile

class UserPaywallRepositoryImpl(
    private val dataStore: DataStore<UserNextProfile>,
    private val paywallDao: PaywallDao,
) : UserPaywallRepository
