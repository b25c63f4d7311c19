/*
 * Exposes a data-store profile flow as a flow of domain profiles mapped on collection.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.next.core.model.user.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UserProfileMappedFlow(
    private val upstream: Flow<com.quavolio.next.data.source.datastore.UserProfile>,
) : Flow<UserProfile> {
    override suspend fun collect(collector: FlowCollector<UserProfile>) {
        // Each collect starts a fresh upstream collection with a new mapping collector.
        upstream.collect(UserProfileMapCollector(collector))
    }
}
