/*
 * Gates story blocks on the user's onboarding status.
 */
package com.quavolio.next.ui.study.presentation.study_dashboard

import com.quavolio.next.core.model.stories.StoriesBlock
import com.quavolio.next.core.model.user.UserProfile

internal class StoriesOnboardingFilter {
    suspend operator fun invoke(list: List<StoriesBlock>, profile: UserProfile): List<StoriesBlock> {
        // Before onboarding, an empty list replaces even a non-empty input, so callers see no
        // stories.
        return if (profile.isOnboardingDone) list else emptyList()
    }
}
