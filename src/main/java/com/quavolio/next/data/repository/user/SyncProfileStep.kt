/*
 * Private step that returns the repository's profile sync result unchanged.
 */
package com.quavolio.next.data.repository.user

private suspend fun UserProfileRepositoryImpl.syncProfileStep(): Boolean =
    syncProfile()
