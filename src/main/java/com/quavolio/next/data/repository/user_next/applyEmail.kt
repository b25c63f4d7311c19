/*
 * Returns a profile rebuilt from the given one with only its email replaced.
 */
package com.quavolio.next.data.repository.user_next

import com.quavolio.next.data.source.datastore.UserNextProfile

internal fun applyEmail(
    profile: UserNextProfile,
    email: String,
): UserNextProfile {
    return profile.toBuilder().setEmail(email).build()
}
