/*
 * Maps each emitted user profile onto four dashboard state fields in one locked copy of the
 * current state.
 */
package com.quavolio.next.ui.study.presentation.study_dashboard

import com.quavolio.next.core.model.user.UserProfile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class ProfileStateCollector(
    private val viewModel: StudyDashboardViewModel,
) : FlowCollector<UserProfile> {
    override suspend fun emit(value: UserProfile) {
        viewModel.stateMutex.withLock {
            viewModel.updateState(
                viewModel.uiState.value.copy(
                    name = value.name,
                    avatarUrl = value.avatarUrl,
                    isPremium = value.isPremium || value.isTrialActive,
                    wordSetStatistics = value.wordSetStatistics,
                ),
            )
        }
    }
}
