/*
 * Returns a transform that replaces only the stored name with the given one.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.next.data.source.datastore.UserProfile

internal fun handleUpdateProfileTransform(name: String): suspend (UserProfile) -> UserProfile =
    { preference ->
        preference.toBuilder().setName(name).build()
    }
