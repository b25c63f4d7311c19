/*
 * Writes each emitted training into the training field of the dashboard UI state, copying the rest
 * of the current state unchanged.
 */
package com.quavolio.next.ui.study.presentation.study_dashboard

import com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardViewModel.UiTraining
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class TrainingStateCollector(
    private val viewModel: StudyDashboardViewModel,
) : FlowCollector<UiTraining> {
    override suspend fun emit(value: UiTraining) {
        // The shared mutex serializes this update with the other dashboard collectors.
        viewModel.stateMutex.withLock {
            viewModel.updateState(
                viewModel.uiState.value.copy(
                    training = value,
                ),
            )
        }
    }
}
