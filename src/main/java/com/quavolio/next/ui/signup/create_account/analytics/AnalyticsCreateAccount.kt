package com.quavolio.next.ui.signup.create_account.analytics

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent
import javax.inject.Inject
import javax.inject.Named

/** Events of the create-account step of the sign-up. */
class AnalyticsCreateAccount @Inject constructor(
    @param:Named("CompoundTracker")
    private val tracker: AnalyticsTracker
) {
    /** The account got its email: the sign-up is finished. */
    suspend fun sendSignUpFinish() {
        tracker.track(AnalyticsEvent(AnalyticsCategory.SIGN_UP_EVENT, "sign_up_finish"))
    }
}
