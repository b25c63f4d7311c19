package com.quavolio.next.ui.personal_plan.creating.presentation

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.quavolio.android.R
import com.quavolio.next.common.presentation.BaseViewModel
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Plays the loading of the personal plan: the progress climbs through the values of
 * R.array.personal_plan_loading, waiting PROGRESS_STEP ms per unit, then the screen moves on to the
 * created plan. The description changes once the progress passes 50.
 */
class PersonalPlanViewModel @Inject constructor(
    context: Context
) : BaseViewModel<PersonalPlanViewModel.State, PersonalPlanViewModel.Event>(State()) {

    private val steps = LinkedList(context.resources.getIntArray(R.array.personal_plan_loading).toList())
    private var progressJob: Job? = null
    private var descriptionChanged = false

    /** Goes on from the last value reached; a second call while running changes nothing. */
    fun startProgress() {
        if (progressJob?.isActive == true) return
        progressJob = viewModelScope.launch {
            while (steps.isNotEmpty()) {
                val next = steps.first()
                delay((next - uiState.value.percent).coerceAtLeast(0) * PROGRESS_STEP)
                steps.removeFirst()
                if (!descriptionChanged && next > 50) {
                    descriptionChanged = true
                    postEvent(Event.ShowDescription(R.string.personal_plan_creating_description_generating_vocabulary))
                }
                updateState { copy(progress = next.toFloat(), percent = next) }
            }
            delay(FINISH_DELAY_MILLIS)
            postEvent(Event.NavigateToCreated)
        }
    }

    fun stopProgress() {
        progressJob?.cancel()
    }

    data class State(
        val progress: Float = 0F,
        val percent: Int = 0
    )

    sealed class Event {
        object NavigateToCreated : Event()
        class ShowDescription(@StringRes val textRes: Int) : Event()
    }

    private companion object {
        const val PROGRESS_STEP = 50L
        const val FINISH_DELAY_MILLIS = 800L
    }
}
