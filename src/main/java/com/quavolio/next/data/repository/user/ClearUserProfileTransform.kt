/*
 * Builds a transform that resets every stored profile field to its default value.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.next.data.source.datastore.UserProfile

internal val clearUserProfileTransform: suspend (UserProfile) -> UserProfile = { clearedPreferences ->
    clearedPreferences.toBuilder().clear().build()
}
