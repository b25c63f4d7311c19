/*
 * Returns an emptied profile: clear() on the builder copy drops every field the input had set.
 */
package com.quavolio.next.data.repository.user_next

import com.quavolio.next.data.source.datastore.UserNextProfile

internal fun clearUserNextProfile(
    profile: UserNextProfile
): UserNextProfile =
    profile.toBuilder()
        .clear()
        .build()
