/*
 * Private step that returns the repository's statistics sync result unchanged.
 */
package com.quavolio.next.data.repository.user

private suspend fun UserProfileRepositoryImpl.syncSetsStatisticsStep(): Boolean =
    syncSetsStatistics()
