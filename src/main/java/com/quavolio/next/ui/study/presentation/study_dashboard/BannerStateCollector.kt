/*
 * Writes each emitted banner, including null, into the study dashboard UI state, leaving every
 * other field as it was.
 */
package com.quavolio.next.ui.study.presentation.study_dashboard

import com.quavolio.next.domain.study.model.Banner
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class BannerStateCollector(
    private val viewModel: StudyDashboardViewModel,
) : FlowCollector<Banner?> {
    override suspend fun emit(value: Banner?) {
        // Holding the mutex keeps this read-copy-write atomic against the other collectors.
        viewModel.stateMutex.withLock {
            viewModel.updateState(
                viewModel.uiState.value.copy(
                    banner = value,
                ),
            )
        }
    }
}
