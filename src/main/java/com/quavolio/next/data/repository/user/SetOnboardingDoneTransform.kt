/*
 * Copies the onboarding, trial and premium status from a settings response onto the stored
 * profile, and leaves every other field as it was.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.next.data.source.datastore.UserProfile
import com.quavolio.next.data.source.network.dto.user.UserSettingsDto
import com.quavolio.next.data.source.network.result.ApiResult

/**
 * The cast to Success happens when the transform runs, so any other result type throws at that
 * point. A null premium expiry is written as an empty string.
 */
internal fun setOnboardingDoneTransform(resp: ApiResult<UserSettingsDto>):
        suspend (UserProfile) -> UserProfile = { preference ->
    val data = (resp as ApiResult.Success<UserSettingsDto>).value

    preference.toBuilder()
        .setIsOnboardingDone(data.isOnboardingEnds)
        .setIsTrialActive(data.isTrialActive)
        .setTrialExpires(data.trialExpiredAt)
        .setIsPremium(data.isPremium)
        .setPremiumExpires(data.premiumExpiredAt ?: "")
        .build()
}
