/*
 * Loads the list of interests, the minimum number to pick and the user's saved picks. It then
 * keeps the picks in selected and rebuilds the card list and submit state after each change. load
 * runs once from init and again on reload; on success it fills interests, minAmount and selected
 * before the first publish. Each card's click toggles its id and publishes again. onSubmit saves
 * the picked ids to the profile, then posts a success or failure event; only success is tracked.
 */
package com.quavolio.next.ui.user_interests.presentation

import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent
import com.quavolio.next.data.repository.user.UserProfileRepository
import com.quavolio.next.domain.interests.GetInterestsMinAmountUseCase
import com.quavolio.next.domain.interests.GetInterestsUseCase
import com.quavolio.next.domain.interests.Interest
import com.quavolio.next.domain.user.GetUserProfileUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The interests to pick from, with the user's current ones picked; submit is open once at least the
 * minimum amount is picked and sends the picked ids to the profile.
 */
class UserInterestsViewModel @Inject constructor(
    private val analyticsCategory: AnalyticsCategory,
    @param:Named("CompoundTracker")
    private val tracker: AnalyticsTracker,
    private val getInterests: GetInterestsUseCase,
    private val getInterestsMinAmount: GetInterestsMinAmountUseCase,
    private val getUserProfile: GetUserProfileUseCase,
    private val userProfileRepository: UserProfileRepository,
) : BaseViewModel<UiState, UiEvent>(UiState()) {

    private val _uiModels = MutableStateFlow<List<InterestUiModel>>(emptyList())
    val uiModels: StateFlow<List<InterestUiModel>> = _uiModels.asStateFlow()

    /**
     * List order from the last successful load; it fixes the order of the cards and of the
     * submitted ids.
     */
    private var interests: List<Interest> = emptyList()
    /**
     * Ids the user has picked; load keeps only ids found in the loaded list.
     */
    private var selected: Set<String> = emptySet()
    private var minAmount = 0

    init {
        load()
    }

    fun onReload() = load()

    fun onSubmit() {
        // Submit does nothing until publish has counted enough picks, including before any load
        // has finished.
        if (!uiState.value.isSubmitEnabled) return
        viewModelScope.launch {
            updateState { copy(isSyncing = true) }
            // Filtering the list rather than the set sends ids in card order. For example, cards
            // a, b, c with picks {c, a} send [a, c].
            val ids = interests.map { it.id }.filter { it in selected }
            when (val result = userProfileRepository.setUserInterests(ids)) {
                is Result.Error -> postEvent(UiEvent.ActionFailed(result.exception))
                is Result.Success -> {
                    tracker.track(
                        AnalyticsEvent(analyticsCategory, "interests_selected", mutableMapOf("interests" to ids.joinToString()))
                    )
                    postEvent(UiEvent.InterestsSelectedSuccessfully)
                }
            }
            // Runs after either result branch, so the syncing flag also clears after a failed
            // save.
            updateState { copy(isSyncing = false) }
        }
    }

    private fun load() {
        viewModelScope.launch {
            // A reload clears the previous error before trying again.
            updateState { copy(isLoading = true, loadingError = null) }
            when (val result = getInterests()) {
                is Result.Error -> updateState { copy(isLoading = false, loadingError = result.exception) }
                is Result.Success -> {
                    interests = result.data
                    minAmount = getInterestsMinAmount()
                    val known = interests.map { it.id }.toSet()
                    // Saved picks come from the profile flow's first value, and a missing profile
                    // gives none. Ids no longer in the list are dropped, so they neither count
                    // toward the minimum nor get sent again.
                    selected = getUserProfile().firstOrNull()?.interests.orEmpty().filter { it in known }.toSet()
                    updateState { copy(isLoading = false) }
                    publish()
                }
            }
        }
    }

    private fun onInterestClicked(id: String) {
        // Tapping a picked card unpicks it; tapping an unpicked card picks it.
        selected = if (id in selected) selected - id else selected + id
        publish()
    }

    private fun publish() {
        _uiModels.value = interests.map { interest ->
            InterestUiModel(
                id = interest.id,
                label = interest.label,
                imageUrl = interest.imageUrl,
                isSelected = interest.id in selected,
                onClick = { onInterestClicked(interest.id) },
            )
        }
        // For example, a minimum of 3 with 1 picked needs 2 more; with 5 picked the result is 0,
        // not -2.
        val needSelectCount = (minAmount - selected.size).coerceAtLeast(0)
        updateState {
            // With a minimum of 0, submit still needs at least one pick.
            copy(
                needSelectCount = needSelectCount,
                isSubmitEnabled = needSelectCount == 0 && selected.isNotEmpty(),
            )
        }
    }
}
