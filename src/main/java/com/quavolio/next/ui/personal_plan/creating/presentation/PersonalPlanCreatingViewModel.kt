/*
 * Runs a staged loading animation for a personal plan screen and then hands off to the next
 * screen. Progress checkpoints come from an integer array resource and are turned into timed steps
 * in a queue. Each step runs on its own CountDownTimer and updates the UI state when it finishes.
 * Separately, a paywall URL is fetched at creation and posted as an event. When the queue is
 * empty, the code waits, logs sign-up analytics and posts a finish event carrying the user's
 * navigation version.
 */
package com.quavolio.next.ui.personal_plan.creating.presentation

import android.os.CountDownTimer
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.quavolio.android.R
import com.quavolio.android.app.LeoApp
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.user_next.NavigationVersion
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsAttributes
import com.quavolio.next.domain.paywall.GetPaywallUrlUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.ui.city.CityAnalytics
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PersonalPlanCreatingViewModel @Inject constructor(
    private val getPaywallUrl: GetPaywallUrlUseCase,
    private val getUserProfileUseCase: GetNextUserProfileFlowUseCase,
    private val analytics: CityAnalytics
) : BaseViewModel<PersonalPlanCreatingViewModel.UiState, PersonalPlanCreatingViewModel.UiEvent>(
    UiState()
) {

    companion object {
        /**
         * finish waits this long before logging analytics and posting the finish event.
         */
        const val DELAY_MILLIS = 800L
        /**
         * Milliseconds of load time per unit of progress, and also the timer's tick interval.
         */
        private const val PROGRESS_STEP = 50L
    }

    private var countDownTimer: CountDownTimer? = null
    /**
     * Makes sure the description change event is posted at most once.
     */
    private var needChangeText = false
    private val progressQueue = LinkedList<ProgressModel>()

    init {
        val progressArray = LeoApp.context.resources
            .getIntArray(R.array.personal_plan_loading)
            .toList()

        // With checkpoints [20, 60, 100] this builds steps (20, 1000 ms), (60, 2000 ms) and (100,
        // 2000 ms). The first checkpoint is measured from 0 because getOrNull(-1) returns null.
        progressArray.forEachIndexed { index, value ->
            progressQueue.add(getProgressModel(value, progressArray.getOrNull(index - 1) ?: 0))
        }
        viewModelScope.launch {
            val paywallUrl = getPaywallUrl.invoke("on_start")
            postEvent(UiEvent.LoadPaywall(paywallUrl))
        }
    }

    fun onStartProgressTimer() {
        // Cancelling first keeps a second call, such as on resume, from leaving two timers
        // running.
        countDownTimer?.cancel()
        // Each finished step is removed from the queue. Once the queue is empty, the sequence ends in
        // finish.
        progressQueue.peek()?.let { progressModel ->
            countDownTimer = object : CountDownTimer(progressModel.loadTime, PROGRESS_STEP) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // Only a completed step is removed, which moves the queue on to the next
                    // checkpoint.
                    progressQueue.poll()
                    update(progressModel)
                    // Restarts itself for the next step; an empty queue leads to finish.
                    onStartProgressTimer()
                }
            }.also { it.start() }
        } ?: run {
            finish()
        }

    }

    fun finish() {
        viewModelScope.launch {
            delay(DELAY_MILLIS)
            sendSignUpCompleteAnalytic()
            // Takes the current profile from the flow once and does not keep collecting.
            val userProfile = getUserProfileUseCase.invoke().first()

            postEvent(UiEvent.LoadingPlanFinish(userProfile.navigationVersion))
        }
    }

    // Load time grows with the distance from the previous progress value.
    private fun getProgressModel(itemCurrent: Int, itemPrevious: Int): ProgressModel {
        return ProgressModel(
            progressValue = itemCurrent.toLong(),
            loadTime = (itemCurrent - itemPrevious) * PROGRESS_STEP
        )
    }

    private fun update(progressModel: ProgressModel) {
        // Compares the checkpoint value against 50. With the example checkpoints, the step at 60
        // triggers the change and later steps skip it.
        if (!needChangeText && progressModel.progressValue > 50L) {
            needChangeText = true
            viewModelScope.launch {
                postEvent(UiEvent.ChangeDescription(R.string.personal_plan_creating_description_generating_vocabulary))
            }
        }
        updateState(
            uiState.value.copy(
                loadingProgress = progressModel.progressValue.toFloat(),
                progressTextValue = progressModel.progressValue
            )
        )
    }

    fun onPause() {
        countDownTimer?.cancel()
    }

    data class UiState(
        val loadingProgress: Float = 0F,
        val progressTextValue: Long = 0
    )

    sealed class UiEvent {
        class ChangeDescription(@StringRes val descriptionRes: Int) : UiEvent()
        data class LoadingPlanFinish(val navigationVersion: NavigationVersion) : UiEvent()
        data class LoadPaywall(val url: String) : UiEvent()
    }

    data class ProgressModel(
        val progressValue: Long,
        val loadTime: Long
    )

    private suspend fun sendSignUpCompleteAnalytic() {
        /**
         * The label is the user id from a separate read of the same profile flow.
         */
        analytics.logEvent(
            eventName = "SignupComplete",
            attributes = AnalyticsAttributes(
                eventLabel = getUserProfileUseCase.invoke().first().userId,
                isError = false,
                financialCategory = false
            )
        )

        StatisticsUtils.logEventThroughFacebook("SignupCompleteCity")
    }
}
