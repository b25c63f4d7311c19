/*
 * Implements the member-less local repository and only keeps the profile DataStore it is given.
 */
package com.quavolio.next.data.repository.user_next

import androidx.datastore.core.DataStore
import com.quavolio.next.data.source.datastore.UserNextProfile

class UserNextProfileLocalRepositoryImpl(
    private val dataStore: DataStore<UserNextProfile>,
) : UserNextProfileLocalRepository
