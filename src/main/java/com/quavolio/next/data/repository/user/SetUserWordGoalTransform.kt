/*
 * Returns a transform that overwrites only the stored word goal with the given value.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.next.data.source.datastore.UserProfile

internal fun setUserWordGoalTransform(wordGoal: Int): suspend (UserProfile) -> UserProfile = { preference ->
    preference.toBuilder().setWordGoal(wordGoal).build()
}
