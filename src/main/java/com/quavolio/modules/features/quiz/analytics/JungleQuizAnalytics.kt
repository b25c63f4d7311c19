/*
 * Sends quiz events through the tracker bound under the name CompoundTracker. Each event is an
 * onboarding event whose action names the stage and whose parameters always include the flow name.
 */
package com.quavolio.modules.features.quiz.analytics

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent
import javax.inject.Inject
import javax.inject.Named

/** Onboarding events of the quiz: its start, each answer given and its end. */
class JungleQuizAnalytics @Inject constructor(
    @param:Named("CompoundTracker")
    private val tracker: AnalyticsTracker
) {

    suspend fun sendStart(flowName: String) {
        track("jungle_quiz_start", mutableMapOf("flow_name" to flowName))
    }

    /** A missing survey type is left out of the parameters. */
    suspend fun sendResult(flowName: String, signupSurveyType: String?, buttonTitle: String) {
        // mutableMapOf keeps insertion order, so the parameters list flow_name, then the survey
        // type if present, then button_title.
        val param = mutableMapOf<String, Any>("flow_name" to flowName)
        signupSurveyType?.let { param["signup_survey_type"] = it }
        param["button_title"] = buttonTitle
        track("jungle_quiz_result", param)
    }

    suspend fun sendFinish(flowName: String) {
        track("jungle_quiz_finish", mutableMapOf("flow_name" to flowName))
    }

    private suspend fun track(action: String, param: MutableMap<String, Any>) {
        // Suspends while the tracker call runs, so every public method must be called from a
        // coroutine.
        tracker.track(AnalyticsEvent(category = AnalyticsCategory.ONBOARDING_EVENTS, action = action, param = param))
    }
}
