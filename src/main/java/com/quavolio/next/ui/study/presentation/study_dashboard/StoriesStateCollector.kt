/*
 * Stores each emitted stories list in the dashboard state, then hands the same list to the view
 * model's auto-show handling.
 */
package com.quavolio.next.ui.study.presentation.study_dashboard

import com.quavolio.next.core.model.stories.StoriesBlock
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class StoriesStateCollector(
    private val viewModel: StudyDashboardViewModel,
) : FlowCollector<List<StoriesBlock>> {
    override suspend fun emit(value: List<StoriesBlock>) {
        viewModel.stateMutex.withLock {
            viewModel.updateState(
                viewModel.uiState.value.copy(
                    stories = value,
                ),
            )
        }
        // Runs after the lock is released, once the stories are already in uiState.
        viewModel.handleAutoShowStories(value)
    }
}
