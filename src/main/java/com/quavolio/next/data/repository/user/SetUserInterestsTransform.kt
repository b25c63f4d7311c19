/*
 * Replaces the stored interest list with the given one. Clearing first keeps the new items from
 * being added after the old ones.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.next.data.source.datastore.UserProfile

internal fun setUserInterestsTransform(interests: List<String>): suspend (UserProfile) -> UserProfile = { preference ->
    preference
        .toBuilder()
        .clearInterests()
        .addAllInterests(interests)
        .build()
}
