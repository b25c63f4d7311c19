/*
 * Returns a transform that overwrites only the stored avatar URL with the given one.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.next.data.source.datastore.UserProfile

internal fun setUserAvatarTransform(avatarUrl: String): suspend (UserProfile) -> UserProfile = { preference ->
    preference.toBuilder().setAvatarUrl(avatarUrl).build()
}
