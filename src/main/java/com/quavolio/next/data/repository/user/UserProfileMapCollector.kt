/*
 * Receives data-store profiles, converts each with asDomain and forwards it to the wrapped
 * domain-profile collector.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.next.core.model.user.UserProfile
import com.quavolio.next.data.repository.user.mapper.asDomain
import kotlinx.coroutines.flow.FlowCollector

internal class UserProfileMapCollector<T>(
    private val collector: FlowCollector<UserProfile>,
) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Values of any other type throw ClassCastException here.
        val dataStoreProfile = value as com.quavolio.next.data.source.datastore.UserProfile
        val profile = dataStoreProfile.asDomain()
        collector.emit(profile)
    }
}
