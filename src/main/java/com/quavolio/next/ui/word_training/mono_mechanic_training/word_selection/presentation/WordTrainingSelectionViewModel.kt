/*
 * Runs a word-selection screen where the user swipes cards to mark each word as one to learn or
 * one already known, until a target number of learn picks is reached. Word sets ("interests")
 * arrive from a flow; the selected set supplies pages of words that are queued as top/bottom card
 * pairs, and another page is requested once five or fewer pairs remain. Swipes pass through a
 * debounced shared flow to toLearnWord or toKnowWord, which poll the queue head, save the status
 * and then either finish with TrainingPreparedSuccess or show the next pair. A set that returns an
 * empty page is remembered as removed and a neighbouring set is selected automatically; when no
 * set is left an empty card is shown. Screen state goes out through UiState, cards through
 * wordFlow, and one-shot actions through postEvent.
 */
package com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.presentation

import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.doOnSuccess
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.training.WordSetByInterest
import com.quavolio.next.core.model.training.WordTrainingPick
import com.quavolio.next.data.source.database.entity.WordTrainingSelectionEntity.WordTrainingSelectionStatus
import com.quavolio.next.domain.media.GetSoundFileUseCase
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase
import com.quavolio.next.domain.support.GetSupportConfigUseCase
import com.quavolio.next.domain.training.use_case.ChangeStatusForTrainingsWordUseCase
import com.quavolio.next.domain.training.use_case.GetTrainingWordAmountForStartUseCase
import com.quavolio.next.domain.training.use_case.GetWordSetByInterestUseCase
import com.quavolio.next.domain.training.use_case.PickWordsForTrainingUseCase
import com.quavolio.next.domain.training.use_case.UpdateWordSelectionStatusUseCase
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.analytics.WordTrainingSelectionAnalytics
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.mapper.asWordSelectionModels
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.mapper.asWordSetInterestItem
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.model.AddNewInterestButton
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.model.WordSelectionModel
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.model.WordSetInterestItem
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.model.WordSetInterestListItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.LinkedList
import javax.inject.Inject

/**
 * wordSetId picks the set loaded on the first pick; when it is null or not in the list, the first
 * set is used.
 */
class WordTrainingSelectionViewModel @Inject constructor(
    private val wordSetId: Long?,
    private val pickWordsForTraining: PickWordsForTrainingUseCase,
    private val updateWordSelectionStatus: UpdateWordSelectionStatusUseCase,
    private val changeStatusForTrainingsWord: ChangeStatusForTrainingsWordUseCase,
    private val getSoundVolumeStream: GetSoundVolumeListenerUseCase,
    private val getMediaFile: GetSoundFileUseCase,
    private val analytics: WordTrainingSelectionAnalytics,
    private val getTrainingWordAmountForStartConfig: GetTrainingWordAmountForStartUseCase,
    private val getSupportConf: GetSupportConfigUseCase,
    private val getWordSetByInterest: GetWordSetByInterestUseCase
) : BaseViewModel<WordTrainingSelectionViewModel.UiState, WordTrainingSelectionViewModel.UiEvent>(
    initialState = UiState()
) {

    /**
     * Cancelled and replaced on each getWordSets call, so only the latest word-set collection
     * updates the state.
     */
    private var loadInterestJob: Job? = null
    /**
     * getTrainingWords returns early while this job is active, so code that must force a new load
     * cancels it first.
     */
    private var pickWordsJob: Job? = null
    /**
     * Cancelled before each new sound download and when the selection finishes.
     */
    private var soundJob: Job? = null
    /**
     * Head is the card on screen and each pair's second word is the card under it. Example: page
     * [A,B,C] into an empty queue gives (A,B),(B,C),(C,null); a next page [D,E] turns the tail
     * into (C,D) and appends (D,E),(E,null).
     */
    private val wordsQueue = LinkedList<Pair<WordSelectionModel, WordSelectionModel?>>() // layers of cards
    /**
     * Set only from the queue head in updateCurrentWords and reset to null by
     * showWordsIsEmptyCard.
     */
    private val word = MutableStateFlow<UiModel?>(null)
    private val _isButtonVisible = MutableStateFlow<Boolean>(false)

    /**
     * The set words are drawn from; loadNext reads it to decide on refills, and onErrorViewClicked
     * reloads all sets when it is null.
     */
    private var currentWordSet: WordSetInterestItem? = null
    /**
     * Set by changeInterest and cleared by the first swipe afterwards, so new-tag analytics are
     * sent at most once per change.
     */
    private var isInterestChanged = false

    val wordFlow = word.asStateFlow()
    val isButtonVisibleFlow: StateFlow<Boolean> = _isButtonVisible.asStateFlow()

    // Track which words were selected; used for completion/empty checks.
    private val selectedWords = LinkedHashSet<Long>()

    /**
     * With the default totalWord of 5, the selection ends on the fifth distinct learn pick.
     */
    private val isSelectionFinished: Boolean
        get() = selectedWords.size == uiState.value.totalWord

    private val isSelectionInProgress: Boolean
        get() = selectedWords.size < uiState.value.totalWord

    /**
     * Short of the target with no card left; loadNext combines this with isEnds to treat the
     * current set as exhausted.
     */
    private val isNotEnoughWord: Boolean
        get() = isSelectionInProgress && wordsQueue.isEmpty()

    /**
     * Sends failures from the coroutines it is attached to into handleError, which stops both
     * loaders and stores the error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        handleError(exception)
    }

    /**
     * Ids of sets that produced no words; initWordSets drops them from every later list for as
     * long as this view model lives.
     */
    private val removedWordSets = mutableListOf<Long>()

    // Debounce card swipe events to protect against rapid double swipes.
    private val _cardStackFlow = MutableSharedFlow<Int>()
    private val cardStackFlow = _cardStackFlow.asSharedFlow()

    /**
     * Gates autoplay in onPlaySound; onPause clears it, and each swipe or interest change sets it
     * again.
     */
    private var isAutoPlaySound = true

    /**
     * Starts the first word-set load with isFirstPick true and the constructor's wordSetId,
     * alongside the sound, support-button and swipe observers.
     */
    init {
        getWordSets(true, wordSetId)
        observeSoundVolume()
        initSupportButtonVisible()
        observeCardStack()
    }

    /**
     * DIRECTION_LEARN goes to toLearnWord and every other value, DIRECTION_KNOW included, goes to
     * toKnowWord; the 50 ms debounce passes on only the last of swipes that arrive closer together
     * than that.
     */
    private fun observeCardStack() {
        viewModelScope.launch {
            cardStackFlow
                .debounce(50)
                .collect { direction -> if (direction == DIRECTION_LEARN) toLearnWord() else toKnowWord() }
        }
    }

    /**
     * Reads the support config once and copies its flag into isButtonVisibleFlow.
     */
    private fun initSupportButtonVisible() {
        viewModelScope.launch {
            val config = getSupportConf()
            _isButtonVisible.value = config.isButtonVisible
        }
    }

    /**
     * Mirrors the sound-enabled stream into UiState.isSoundEnabled, which onPlaySound checks
     * before playing.
     */
    private fun observeSoundVolume() {
        viewModelScope.launch(exceptionHandler) {
            getSoundVolumeStream()
                .collect { isSoundEnabled ->
                    updateState(uiState.value.copy(isSoundEnabled = isSoundEnabled))
                }
        }
    }

    /**
     * Collects on the IO dispatcher and hands every emission to handleWordSets with the same
     * flags; flow errors go to handleError. Called with defaults it re-reads the sets as a later
     * pick, which keeps the current selection if it still exists.
     */
    fun getWordSets(isFirstPick: Boolean = false, wordSetId: Long? = null) {
        loadInterestJob?.cancel()
        loadInterestJob = viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                getWordSetByInterest(isFirstPick)
                    .catch { throwable -> handleError(throwable) }
                    .collect { data -> handleWordSets(data, isFirstPick, wordSetId) }
            }
        }
    }

    /**
     * A list of size one holds only the add button, so no sets remain and the empty card is shown;
     * a first pick selects a set and loads its words; later emissions go to
     * checkInterestIsSelected.
     */
    private fun handleWordSets(
        data: List<WordSetByInterest>,
        isFirstPick: Boolean = false,
        wordSetId: Long?
    ) {
        val wordSets = initWordSets(data)
        when {
            wordSets.size == 1 -> {
                showWordsIsEmptyCard()
            }

            isFirstPick -> {
                initTrainingWords(wordSets, isFirstPick, wordSetId = wordSetId)
            }

            else -> {
                checkInterestIsSelected(wordSets)
            }
        }
    }

    /**
     * The add button is always appended last, so the result is never empty and its last element is
     * never a word set.
     */
    private fun initWordSets(data: List<WordSetByInterest>): MutableList<WordSetInterestListItem> {
        val list = mutableListOf<WordSetInterestListItem>()
        val interestItems = data.map {
            it.asWordSetInterestItem()
        }.filter { !removedWordSets.contains(it.id) }

        list.addAll(interestItems)
        list.add(AddNewInterestButton())
        return list
    }

    /**
     * Ignored while a pick is running; each page emitted by the use case goes to handleTraining,
     * and flow errors go to handleError.
     */
    private fun getTrainingWords(interestId: Long, forceCache: Boolean = false) {
        if (pickWordsJob?.isActive == true) return
        pickWordsJob = viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                pickWordsForTraining(interestId, forceCache)
                    .catch { handleError(it) }
                    .collect { handleTraining(it) }
            }
        }
    }

    /**
     * Also clears any earlier error and the empty flag, so neither view stays over the loader.
     */
    private fun showLoading() {
        updateState(uiState.value.copy(isLoading = true, loadingError = null, isWordsEmpty = false))
    }

    private fun hideLoading() {
        updateState(uiState.value.copy(isLoading = false))
    }

    private fun showChangeInterestLoading() {
        updateState(uiState.value.copy(isChangeInterestLoader = true, loadingError = null, isWordsEmpty = false))
    }

    private fun hideChangeInterestLoading() {
        updateState(uiState.value.copy(isChangeInterestLoader = false))
    }

    /**
     * Stops both loaders as well as storing the error, so no spinner stays on after a failure.
     */
    private fun handleError(throwable: Throwable?) {
        updateState(uiState.value.copy(isLoading = false, isChangeInterestLoader = false, loadingError = throwable))
    }

    /**
     * Maps the page off the main thread; an empty page means the current set has no more words.
     */
    private fun handleTraining(data: WordTrainingPick) {
        viewModelScope.launch(Dispatchers.Default) {
            val words = data.asWordSelectionModels()
            when {
                words.isEmpty() -> handleWordsIsEmpty()
                else -> handleWordsIsNotEmpty(words)
            }
        }
    }

    /**
     * Marks the current set as removed, then counts sets that are not selected. Example: [A
     * selected, B, button] gives a count of 1, so B is chosen automatically; [A selected, button]
     * gives 0 and shows the empty card.
     */
    private suspend fun handleWordsIsEmpty() {
        val wordSets = uiState.value.wordSets
        saveRemovedWordSetsId(wordSets)
        val count = wordSets.count { it is WordSetInterestItem && !it.isSelected }
        if (count == 0) {
            showWordsIsEmptyCard()
        } else {
            handleAutoChangeInterest(wordSets.toMutableList())
        }
    }

    private fun saveRemovedWordSetsId(wordSets: List<WordSetInterestListItem>) {
        currentWordSet?.let { removedWordSets.add(it.id) }
    }

    /**
     * Takes the set after the selected one, or the one before it when the selected set is last.
     * Example: [A,B,C,button] with B selected picks C; with C selected (index 2 = 3 − 1) it picks
     * B. The exhausted set is removed from the list, and the neighbour is replaced by id with a
     * selected copy. Nothing happens when no set is selected.
     */
    private suspend fun handleAutoChangeInterest(wordSets: MutableList<WordSetInterestListItem>) {
        val index = wordSets.indexOfFirst { wordSet ->
            wordSet is WordSetInterestItem && wordSet.isSelected
        }

        if (index == -1) return
        val wordSetCount = wordSets.count { it is WordSetInterestItem }
        val nextItemIndex = if (index == wordSetCount - 1) index - 1 else index + 1
        val item = wordSets.getOrNull(nextItemIndex)

        if (item is WordSetInterestItem) {
            val wordSetItem = item.copy(isSelected = true)
            currentWordSet = wordSetItem
            wordSets.removeAt(index)
            changeInterest(
                wordSets = wordSets.updateWordSets(wordSetItem),
                currentWordSet = wordSetItem
            )
        }
    }

    /**
     * Works on the main dispatcher. It links the old tail to the first new word, then appends each
     * word paired with its successor. list.first() relies on handleTraining passing only non-empty
     * pages.
     */
    private suspend fun handleWordsIsNotEmpty(list: List<WordSelectionModel>) = withContext(Dispatchers.Main) {
        wordsQueue.pollLast()?.let { (topCardWord, _) ->
            wordsQueue.addLast((topCardWord to list.first()))
        }
        list.forEachIndexed { index, word ->
            wordsQueue.add(word to list.getOrNull(index + 1))
        }
        updateCurrentWords()
        hideChangeInterestLoading()
    }

    /**
     * peek leaves the head in the queue; it is removed only when a swipe polls it.
     */
    private fun updateCurrentWords() {
        wordsQueue.peek()?.let {
            word.value = UiModel(it.first, it.second)
        }
    }

    /**
     * Each swipe is emitted from its own coroutine into the debounced flow read by
     * observeCardStack.
     */
    fun onCardStack(direction: Int) {
        viewModelScope.launch {
            _cardStackFlow.emit(direction)
        }
    }

    /**
     * Counts toward completion, saves PICKED and raises learnWordCount.
     */
    private fun toLearnWord() {
        processSelection { wordId ->
            selectedWords.add(wordId)
            changeWordStatus(wordId, WordTrainingSelectionStatus.PICKED)
            updateState(uiState.value.copy(learnWordCount = uiState.value.learnWordCount + 1))
        }
    }

    /**
     * Saves KNOW and raises knowWordCount, but does not add to selectedWords.
     */
    private fun toKnowWord() {
        processSelection { wordId ->
            changeWordStatus(wordId, WordTrainingSelectionStatus.KNOW)
            updateState(uiState.value.copy(knowWordCount = uiState.value.knowWordCount + 1))
        }
    }

    /**
     * Swipes after the target is reached are ignored apart from re-enabling autoplay.
     * Selection-start analytics fire only while both counters are zero, checked before this swipe
     * raises one. The head card is removed, pending new-tag analytics are sent, the status is
     * applied, and progress is checked; with an empty queue nothing else happens.
     */
    private fun processSelection(changeStatus: (Long) -> Unit) {
        isAutoPlaySound = true
        if (isSelectionInProgress) {
            if (uiState.value.totalWordCount == 0) {
                viewModelScope.launch { analytics.sendSelectionStart() }
            }
            wordsQueue.poll()?.let { (cardWord, _) ->
                sendSelectFromNewTag()
                changeStatus(cardWord.id)
                checkSelectionProgress()
            }
        }
    }

    /**
     * Saves the status on IO without waiting; a failure reaches handleError.
     */
    private fun changeWordStatus(wordId: Long, status: WordTrainingSelectionStatus) {
        viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                updateWordSelectionStatus(wordId, status)
            }
        }
    }

    /**
     * When finished, sound is stopped, then changeStatusForTrainingsWord runs, finish analytics
     * are sent with the known count and success is posted, in that order within one coroutine.
     * Otherwise the new head is shown and a refill may start.
     */
    private fun checkSelectionProgress() {
        if (isSelectionFinished) {
            soundJob?.cancel()
            viewModelScope.launch {
                changeStatusForTrainingsWord()
                analytics.sendSelectionFinish(uiState.value.knowWordCount)
                postEvent(UiEvent.TrainingPreparedSuccess)
            }
        } else {
            updateCurrentWords()
            loadNext()
        }
    }

    /**
     * Runs on IO. If the set has ended and no cards are left while short of the target, it is
     * handled as empty. Otherwise, with five or fewer pairs queued and the set not ended, the next
     * page is requested; for example a queue down to 5 after a swipe triggers a fetch. In any
     * other case nothing happens.
     */
    fun loadNext() {
        viewModelScope.launch(Dispatchers.IO) {
            val wordSetItem = currentWordSet
            when {
                isNotEnoughWord && wordSetItem != null && wordSetItem.isEnds -> {
                    handleWordsIsEmpty()
                }

                wordsQueue.size <= 5 && currentWordSet != null && currentWordSet?.isEnds?.not() == true -> {
                    currentWordSet?.apply { getTrainingWords(id) }
                }
            }
        }
    }

    fun onCloseTraining() {
        viewModelScope.launch {
            launch {
            }
            launch {
                postEvent(UiEvent.TrainingClosed)
            }
        }
    }

    /**
     * A manual play always passes the gate, while autoplay needs both isAutoPlaySound and sound
     * enabled. A manual play with sound off posts ShowSoundVolumeDown, and an autoplay with sound
     * off does nothing. A cached file plays at once; otherwise it is downloaded from soundUrl.
     */
    fun onPlaySound(word: WordSelectionModel, autoplay: Boolean = false) {
        viewModelScope.launch {
            if ((isAutoPlaySound || autoplay.not()) && (autoplay.not() || uiState.value.isSoundEnabled)) {
                val soundEnabled = uiState.value.isSoundEnabled
                when {
                    soundEnabled.not() -> {
                        postEvent(UiEvent.ShowSoundVolumeDown)
                    }
                    word.soundFile != null -> {
                        postEvent(UiEvent.PlaySound(word.soundFile))
                    }
                    else -> {
                        reloadSoundFile(word.soundUrl)
                    }
                }
            }
        }
    }

    /**
     * A blank or null URL posts SoundNotAvailable. Otherwise the file is fetched on IO, and
     * PlaySound is posted only on success.
     */
    private suspend fun reloadSoundFile(soundUrl: String?) {
        soundJob?.cancel()
        if (!soundUrl.isNullOrBlank()) {
            soundJob = viewModelScope.launch(exceptionHandler) {
                    withContext(Dispatchers.IO) {
                        getMediaFile(soundUrl).doOnSuccess {
                            postEvent(UiEvent.PlaySound(it))
                        }
                    }
                }
            soundJob?.start()

        } else {
            viewModelScope.launch {
                postEvent(UiEvent.SoundNotAvailable)
            }
        }
    }

    /**
     * Builds a copy where only the tapped set is selected, stores it as current, drops every
     * queued card and forces a fresh load through changeInterest.
     */
    fun onWordSetSelected(item: WordSetInterestItem) {
        analytics.sendTagButtonTapped(item.title)
        viewModelScope.launch(Dispatchers.Default) {
            val updatedWordSets = handleWordSetSelected(uiState.value.wordSets, item)
            currentWordSet = updatedWordSets.getSelectedWordSet()
            wordsQueue.clear()
            changeInterest(updatedWordSets, item)
        }
    }

    /**
     * With a current set, shows the loader and calls loadNext, which fetches only when five or
     * fewer pairs are queued and the set has not ended. Without one, it reloads all sets.
     */
    fun onErrorViewClicked() {
        viewModelScope.launch(Dispatchers.Default) {
            if (currentWordSet != null) {
                showChangeInterestLoading()
                loadNext()
            } else {
                getWordSets()
            }
        }
    }

    fun onAddWordSetButtonClicked() {
        analytics.sendAddTagButtonTapped()
        viewModelScope.launch {
            postEvent(UiEvent.ShowInterestsScreen)
        }
    }

    /**
     * Stops autoplay until the next swipe or interest change.
     */
    fun onPause() {
        isAutoPlaySound = false
    }

    /**
     * Publishes the list and shows the loader. It then cancels any running pick, since
     * getTrainingWords would otherwise return early, and loads the new set with forceCache true.
     * The parameter shadows the field, so callers set currentWordSet themselves.
     */
    private suspend fun changeInterest(
        wordSets: List<WordSetInterestListItem>,
        currentWordSet: WordSetInterestItem
    ) {
        isAutoPlaySound = true
        isInterestChanged = true
        updateState(uiState.value.copy(wordSets = wordSets))
        showChangeInterestLoading()
        pickWordsJob?.cancel()
        getTrainingWords(currentWordSet.id, true)
    }

    /**
     * Sets isSelected on the element found in wordSets itself, so the published list shows it
     * selected. On a first pick the list then scrolls to it. If no set is found, the list is only
     * published.
     */
    private fun initTrainingWords(
        wordSets: List<WordSetInterestListItem>,
        isFirstPick: Boolean = false,
        forceCache: Boolean = false,
        wordSetId: Long? = null
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            val wordSetItem = wordSets.getWordSetForLoadWords(wordSetId)
            wordSetItem?.apply {
                isSelected = true
                currentWordSet = wordSetItem
                getTrainingWords(wordSetItem.id, forceCache)
            }
            updateState(uiState.value.copy(wordSets = wordSets))
            if (isFirstPick) {
                handleScrollToPosition(wordSets)
            }
        }
    }

    /**
     * On a later emission, if the current set's id is still present, that new instance is marked
     * selected and kept. Otherwise the pick is cancelled, the queue is cleared and the first set
     * is loaded with forceCache true.
     */
    private fun checkInterestIsSelected(wordSets: List<WordSetInterestListItem>) {
        currentWordSet?.id.let { id ->
            val selectedWordSet = wordSets.getWordSetById(id)
            if (selectedWordSet != null) {
                selectedWordSet.isSelected = true
                currentWordSet = selectedWordSet
                updateState(uiState.value.copy(wordSets = wordSets))
                hideChangeInterestLoading()
            } else {
                pickWordsJob?.cancel()
                isAutoPlaySound = true
                wordsQueue.clear()
                initTrainingWords(wordSets, forceCache = true, wordSetId = null)
            }
        }
    }

    /**
     * Falls back to the first set when wordSetId is null or not in the list.
     */
    private fun List<WordSetInterestListItem>.getWordSetForLoadWords(wordSetId: Long?): WordSetInterestItem? {
        return when (wordSetId) {
            null -> getFirstItem()
            else -> getWordSetById(wordSetId) ?: getFirstItem()
        }
    }

    /**
     * Resets to the empty screen: stops picking, drops the current set, card and queue, empties
     * the list, sets isWordsEmpty and hides both loaders.
     */
    private fun showWordsIsEmptyCard() {
        pickWordsJob?.cancel()
        currentWordSet = null
        word.value = null
        wordsQueue.clear()
        updateState(uiState.value.copy(wordSets = emptyList(), isWordsEmpty = true))
        hideLoading()
        hideChangeInterestLoading()
    }

    private fun List<WordSetInterestListItem>.getFirstItem() =
        find { it is WordSetInterestItem } as? WordSetInterestItem

    private fun List<WordSetInterestListItem>.getSelectedWordSet() =
        find { it is WordSetInterestItem && it.isSelected } as? WordSetInterestItem

    /**
     * A null id matches nothing, so callers get null.
     */
    private fun List<WordSetInterestListItem>.getWordSetById(currentWordSetId: Long?): WordSetInterestItem? {
        return this.find {
            it is WordSetInterestItem && currentWordSetId != null && it.id == currentWordSetId
        } as? WordSetInterestItem
    }

    /**
     * Swaps in selectedWordSet by id and keeps the order and every other item.
     */
    private fun List<WordSetInterestListItem>.updateWordSets(selectedWordSet: WordSetInterestItem): List<WordSetInterestListItem> {
        return map { item ->
            when {
                item is WordSetInterestItem && item.id == selectedWordSet.id -> selectedWordSet
                else -> item
            }
        }
    }

    /**
     * Returns copies with isSelected true only for the matching id; items that are not word sets
     * pass through unchanged.
     */
    private fun handleWordSetSelected(
        wordSets: List<WordSetInterestListItem>,
        selectedWordSet: WordSetInterestItem
    ): List<WordSetInterestListItem> {
        return wordSets.map { item ->
            when {
                item is WordSetInterestItem -> {
                    item.copy(isSelected = item.id == selectedWordSet.id)
                }
                else -> item
            }
        }
    }

    /**
     * When no current set exists, the flag stays set until a later swipe has one.
     */
    private fun sendSelectFromNewTag() {
        if (isInterestChanged) {
            currentWordSet?.apply {
                analytics.sendSelectFromNewTag(title)
                isInterestChanged = false
            }
        }
    }

    /**
     * The position is the index in the full list, counted the same way the list is published.
     */
    private suspend fun handleScrollToPosition(wordSets: List<WordSetInterestListItem>) {
        val position = wordSets.indexOfFirst { wordSet ->
            wordSet is WordSetInterestItem && wordSet.isSelected
        }
        if (position != -1) {
            postEvent(UiEvent.ScrollToPosition(position))
        }
    }

    /**
     * totalWord is the number of learn picks needed to finish, 5 by default.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isChangeInterestLoader: Boolean = false,
        val loadingError: Throwable? = null,
        val totalWord: Int = 5,
        val learnWordCount: Int = 0,
        val knowWordCount: Int = 0,
        val isSoundEnabled: Boolean = false,
        val wordSets: List<WordSetInterestListItem> = emptyList(),
        val isWordsEmpty: Boolean = false
    ) {
        /**
         * Enabled when not loading, or once any swipe has been made, even during loading.
         */
        val isControlButtonsEnabled: Boolean
            get() = isLoading.not() || totalWordCount > 0
        val totalWordCount
            get() = learnWordCount + knowWordCount
        /**
         * Equals the raw learned count as a float, not a fraction of totalWord.
         */
        val progress: Float
            get() = learnWordCount.toFloat()
    }

    /**
     * The card on screen and, when the queue has one, the card beneath it.
     */
    data class UiModel(val topCard: WordSelectionModel, val bottomCard: WordSelectionModel? = null)

    companion object {
        /** Directions of [onCardStack]: the card's word is to be learned, or it is known. */
        const val DIRECTION_KNOW = 0
        const val DIRECTION_LEARN = 1
    }

    /**
     * One-shot actions for the screen, sent through postEvent.
     */
    sealed class UiEvent {
        object TrainingClosed : UiEvent()
        object NotEnoughWord : UiEvent()
        object SoundNotAvailable : UiEvent()
        object TrainingPreparedSuccess : UiEvent()
        object TrainingPreparedFailed : UiEvent()
        class PlaySound(val soundFile: File) : UiEvent()
        object ShowSoundVolumeDown : UiEvent()
        object ShowInterestsScreen : UiEvent()
        class ScrollToPosition(val position: Int) : UiEvent()
    }
}
