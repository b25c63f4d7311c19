/*
 * Drives the dictionary screen. A status filter and a reload counter feed both the paged word list
 * and the statistics, and the selection set is merged into each page so rows carry their check
 * state. Row callbacks built in asItem send taps back here, where they toggle selection or post
 * navigation, sound and error events. Bulk and swipe actions call the repository and, on success,
 * bump reloads so the list and statistics are fetched again.
 */
package com.quavolio.next.ui.dictionary.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.dictionary.DictionaryStatistics
import com.quavolio.next.core.model.dictionary.Word
import com.quavolio.next.core.model.dictionary.WordStatus
import com.quavolio.next.core.utils.asActionErrorMessageRes
import com.quavolio.next.data.repository.dictionary.WordsRepository
import com.quavolio.next.domain.dictionary.GetDictionaryStatisticsUseCase
import com.quavolio.next.domain.media.GetSoundFileUseCase
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase
import com.quavolio.next.domain.support.GetSupportConfigUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The user's dictionary: words page by page, filtered by status, with swipe delete, sound, and a
 * selection mode for bulk delete / learn again / known.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DictionaryViewModel @Inject constructor(
    private val wordsRepository: WordsRepository,
    private val getDictionaryStatisticsUseCase: GetDictionaryStatisticsUseCase,
    private val getSoundFileUseCase: GetSoundFileUseCase,
    private val getSoundVolumeListenerUseCase: GetSoundVolumeListenerUseCase,
    private val getSupportConfigUseCase: GetSupportConfigUseCase,
) : BaseViewModel<UiState, UiEvent>(UiState()) {

    /** The status the list is filtered by; null shows all words. */
    private val statusFilter = MutableStateFlow<WordStatus?>(null)
    /**
     * Used as a counter, not as a value: each increment makes the statistics and word flows
     * restart their upstream through flatMapLatest. The number itself is ignored.
     */
    private val reloads = MutableStateFlow(0)
    private val selectedIds = MutableStateFlow<Set<Long>>(emptySet())
    private val _mode = MutableStateFlow(DictionaryScreenMode.DEFAULT)
    /**
     * Set by the statistics flow. It stays null until that flow is collected, and while it is null
     * onLoadStateChanged cannot get a count of 0, so isEmpty stays false.
     */
    private var lastStatistics: DictionaryStatistics? = null

    val mode: Flow<DictionaryScreenMode> = _mode

    val statusFilterFlow: Flow<WordStatus?> = statusFilter

    /**
     * Restarts the use case on each reload and cancels the previous fetch. onEach records every
     * value for onLoadStateChanged, but only while something collects this flow.
     */
    val statistics: Flow<DictionaryStatistics> = reloads
        .flatMapLatest { getDictionaryStatisticsUseCase(isCache = false) }
        .onEach { lastStatistics = it }

    /**
     * combine emits when either the filter or the reload counter changes and passes on only the
     * status. flatMapLatest then drops the old pager, and cachedIn keeps the pages in
     * viewModelScope so collectors share them.
     */
    private val words: Flow<PagingData<Word>> = combine(statusFilter, reloads) { status, _ -> status }
        .flatMapLatest { wordsRepository.getWords(it) }
        .cachedIn(viewModelScope)

    /**
     * A change to selectedIds remaps the cached pages without a new load. For example, selecting
     * id 7 flips only that item's isSelected, so the adapter's comparator rebinds just that row.
     */
    val pagingDataFlow: Flow<PagingData<DictionaryWordItem>> =
        combine(words, selectedIds) { data, selected -> data.map { it.asItem(it.id in selected) } }

    init {
        viewModelScope.launch {
            val isSupportEnabled = runCatching { getSupportConfigUseCase().isButtonVisible }.getOrDefault(false)
            updateState { copy(isSupportEnabled = isSupportEnabled) }
        }
    }

    fun isActionsEnabled(): Flow<Boolean> = selectedIds.map { it.isNotEmpty() }

    fun onFilter(status: WordStatus?) {
        // Tapping the filter in use again, or the total card (no status), shows all words.
        statusFilter.value = if (statusFilter.value == status) null else status
    }

    fun onLoadStateChanged(states: CombinedLoadStates) {
        // The list counts as loaded only when the refresh is done and the last page has been
        // reached, so a first page alone never marks the screen empty.
        val isLoaded = states.refresh is LoadState.NotLoading && states.append.endOfPaginationReached
        val statistics = lastStatistics
        // The count matches the active filter: LEARNED uses wordsLearned, ON_REPEAT uses
        // wordsRepeat, and any other value, including null, uses the total wordsCount.
        val count = when (statusFilter.value) {
            WordStatus.LEARNED -> statistics?.wordsLearned
            WordStatus.ON_REPEAT -> statistics?.wordsRepeat
            else -> statistics?.wordsCount
        }
        updateState { copy(isEmpty = isLoaded && count == 0) }
    }

    fun onStartSelection() {
        selectedIds.value = emptySet()
        _mode.value = DictionaryScreenMode.SELECT
    }

    fun onCancelSelection() {
        selectedIds.value = emptySet()
        _mode.value = DictionaryScreenMode.DEFAULT
    }

    fun onLearAgain() = changeSelectedStatus(WordStatus.NEW)

    fun onKnown() = changeSelectedStatus(WordStatus.LEARNED)

    fun onDeleteItems() = runOnSelected { wordsRepository.deleteWords(it) }

    /**
     * Sends the same status for each selected id as a map. For ids [3, 5] and NEW the map is
     * {3=NEW, 5=NEW}.
     */
    private fun changeSelectedStatus(status: WordStatus) =
        runOnSelected { ids -> wordsRepository.changeWordsStatus(ids.associateWith { status }) }

    /**
     * Shared path of the bulk actions. It snapshots the selection before launching, shows loading
     * around the call, and on success leaves SELECT mode and reloads. On error the selection is
     * kept and ActionFailed is posted.
     */
    private fun runOnSelected(action: suspend (List<Long>) -> Result<Unit>) {
        val ids = selectedIds.value.toList()
        if (ids.isEmpty()) return
        viewModelScope.launch {
            updateState { copy(isLoading = true) }
            val result = action(ids)
            updateState { copy(isLoading = false) }
            when (result) {
                is Result.Success -> {
                    onCancelSelection()
                    // Bumping reloads refetches the list and the statistics, so the changed or
                    // deleted words show up.
                    reloads.value++
                }
                is Result.Error -> postEvent(UiEvent.ActionFailed(result.exception.asActionErrorMessageRes()))
            }
        }
    }

    private fun onWordClick(word: Word) {
        if (_mode.value == DictionaryScreenMode.SELECT) {
            // In SELECT mode a tap toggles the id: {1, 4} becomes {1} after tapping 4, and {1, 4,
            // 9} after tapping 9.
            selectedIds.value = selectedIds.value.let { if (word.id in it) it - word.id else it + word.id }
        } else {
            postEvent(UiEvent.ShowWordCardsScreen(statusFilter.value, word.id))
        }
    }

    private fun onDeleteWord(word: Word, position: Int) {
        viewModelScope.launch {
            // Deletes one word outside the selection flow and without the loading state. Success
            // reloads the list and statistics; failure sends the row position along with the
            // message.
            when (val result = wordsRepository.deleteWords(listOf(word.id))) {
                is Result.Success -> reloads.value++
                is Result.Error -> postEvent(
                    UiEvent.WordDeleteFailed(result.exception.asActionErrorMessageRes(), position)
                )
            }
        }
    }

    private fun onPlaySound(word: Word, position: Int) {
        val url = word.soundUrl ?: return
        viewModelScope.launch {
            // Only the first value of the volume listener is read; when it is false the sound file
            // is never fetched.
            if (!getSoundVolumeListenerUseCase().first()) {
                postEvent(UiEvent.SoundVolumeDisabled)
                return@launch
            }
            when (val result = getSoundFileUseCase(url)) {
                is Result.Success -> postEvent(UiEvent.PlaySound(position, result.data))
                is Result.Error -> postEvent(UiEvent.ActionFailed(result.exception.asActionErrorMessageRes()))
            }
        }
    }

    /**
     * The row callbacks capture this Word, so a tap acts on the word the row was built from. The
     * position comes from the adapter at tap time.
     */
    private fun Word.asItem(isSelected: Boolean) = DictionaryWordItem(
        id = id,
        word = word,
        translate = translate,
        status = status,
        isSelected = isSelected,
        onClick = { onWordClick(this) },
        onPlaySound = { onPlaySound(this, it) },
        onDelete = { onDeleteWord(this, it) },
    )
}
