/*
 * Private step that returns the repository's interests sync result unchanged.
 */
package com.quavolio.next.data.repository.user

private suspend fun UserProfileRepositoryImpl.syncInterestsStep(): Boolean =
    syncInterests()
