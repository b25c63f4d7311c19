/*
 * Copies each emitted training into the dashboard state's nextTraining field under the view
 * model's shared mutex.
 */
package com.quavolio.next.ui.study.presentation.study_dashboard

import com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardViewModel.UiTraining
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class NextTrainingStateCollector(
    private val viewModel: StudyDashboardViewModel,
) : FlowCollector<UiTraining> {
    override suspend fun emit(value: UiTraining) {
        // Without the lock, another collector reading the same old state would overwrite this
        // change.
        viewModel.stateMutex.withLock {
            viewModel.updateState(
                viewModel.uiState.value.copy(
                    nextTraining = value,
                ),
            )
        }
    }
}
