/*
 * Stores each emitted training as previousTraining in the dashboard UI state, copying the current
 * state so other fields stay untouched.
 */
package com.quavolio.next.ui.study.presentation.study_dashboard

import com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardViewModel.UiTraining
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class PreviousTrainingStateCollector(
    private val viewModel: StudyDashboardViewModel,
) : FlowCollector<UiTraining> {
    override suspend fun emit(value: UiTraining) {
        // Locked so concurrent copy-and-write steps from other collectors cannot lose this field.
        viewModel.stateMutex.withLock {
            viewModel.updateState(
                viewModel.uiState.value.copy(
                    previousTraining = value,
                ),
            )
        }
    }
}
