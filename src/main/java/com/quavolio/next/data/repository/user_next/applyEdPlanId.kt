/*
 * Returns a profile rebuilt from the given one with only its ed plan id replaced.
 */
package com.quavolio.next.data.repository.user_next

import com.quavolio.next.data.source.datastore.UserNextProfile

internal fun applyEdPlanId(
    profile: UserNextProfile,
    edPlanId: Int,
): UserNextProfile {
    return profile.toBuilder().setEdPlanId(edPlanId).build()
}
