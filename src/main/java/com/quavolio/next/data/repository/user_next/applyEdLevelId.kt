/*
 * Returns a profile rebuilt from the given one with only its ed level id replaced.
 */
package com.quavolio.next.data.repository.user_next

import com.quavolio.next.data.source.datastore.UserNextProfile

internal fun applyEdLevelId(
    profile: UserNextProfile,
    levelId: Int,
): UserNextProfile {
    return profile.toBuilder().setEdLevelId(levelId).build()
}
