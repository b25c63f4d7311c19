/*
 * Private step that returns the repository's settings sync result unchanged.
 */
package com.quavolio.next.data.repository.user

private suspend fun UserProfileRepositoryImpl.syncSettingsStep(): Boolean =
    syncSettings()
