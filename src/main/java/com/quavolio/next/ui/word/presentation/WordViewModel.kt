/*
 * Runs the detail screen for one dictionary word. It streams the word, turns each distinct value
 * into UI flags and a UiModel whose callbacks lead back into this view model, and reports outcomes
 * as one-off UiEvents. Add requests go through an actor so they run one at a time, while delete
 * and status changes each launch their own coroutine through performAction. Both paths set
 * isSyncing while the IO work runs. Sound files are fetched on IO and played only when the latest
 * volume value allows it.
 */
package com.quavolio.next.ui.word.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.domain.model.None
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.dictionary.Word
import com.quavolio.next.core.model.dictionary.WordSource
import com.quavolio.next.core.model.dictionary.WordStatus
import com.quavolio.next.core.utils.asActionErrorMessageRes
import com.quavolio.next.domain.dictionary.AddWordUseCase
import com.quavolio.next.domain.dictionary.ChangeWordStatusUseCase
import com.quavolio.next.domain.dictionary.DeleteWordsUseCase
import com.quavolio.next.domain.dictionary.GetWordUseCase
import com.quavolio.next.domain.media.GetSoundFileUseCase
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase
import com.quavolio.next.domain.support.GetSupportConfigUseCase
import com.quavolio.next.ui.dictionary.analytics.DictionaryAnalytics
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * wordId is the only word this instance loads, changes and deletes; every use case call is built
 * from it.
 */
class WordViewModel @Inject constructor(
    private val wordId: Long,
    private val analytics: DictionaryAnalytics,
    private val getWord: GetWordUseCase,
    private val addWord: AddWordUseCase,
    private val setWordStatus: ChangeWordStatusUseCase,
    private val deleteWord: DeleteWordsUseCase,
    private val getSoundFile: GetSoundFileUseCase,
    private val getSupportConf: GetSupportConfigUseCase,
    soundVolumeStream: GetSoundVolumeListenerUseCase,
) : BaseViewModel<WordViewModel.UiState, WordViewModel.UiEvent>(UiState()) {

    /**
     * isSyncing is toggled around actions, isSupportEnabled is set once in init, loadingError
     * comes from notifyError, and the other flags are recomputed by updateUiState for each
     * distinct word.
     */
    data class UiState(
        val isSyncing: Boolean = false,
        val isAddWordEnabled: Boolean = false,
        val isActionsVisible: Boolean = false,
        val isSetLearnedEnabled: Boolean = false,
        val isSetNewEnabled: Boolean = false,
        val isDeleteEnabled: Boolean = false,
        val isSupportEnabled: Boolean = false,
        val loadingError: Throwable? = null,
    )

    sealed class UiEvent {
        object WordAddedSuccessfully : UiEvent()
        object WordDeletedSuccessfully : UiEvent()
        object SoundVolumeDisabled : UiEvent()
        class PlaySound(val soundFile: File) : UiEvent()
        class ActionFailed(@StringRes val msgRes: Int) : UiEvent()
    }

    /**
     * The callbacks default to no-ops, but asUiModel always fills all five.
     */
    data class UiModel(
        val id: Long,
        val word: String,
        val translate: String,
        val transcript: String,
        val context: String,
        val contextTr: String,
        val imageUrl: String? = null,
        val soundUrl: String? = null,
        val status: WordStatus? = null,
        val onAdd: () -> Unit = {},
        val onDelete: () -> Unit = {},
        val onLearned: () -> Unit = {},
        val onLearnAgain: () -> Unit = {},
        val onPlaySound: () -> Unit = {},
    )

    /**
     * Upstream errors are stored in loadingError instead of being rethrown, so collectors see the
     * flow end without an error.
     */
    private val wordFlow = getWord(wordId).catch { notifyError(it) }

    /**
     * onEach runs before map, so the state flags and the emitted UiModel always describe the same
     * word.
     */
    val word = wordFlow
        .distinctUntilChanged()
        .onEach { updateUiState(it) }
        .map { asUiModel(it) }

    /**
     * Stays false until the volume stream first emits, so sound requested before then is treated
     * as muted.
     */
    private var isSoundEnabled: Boolean = false

    // Add-word requests are handled one at a time
    private val actorChannel: SendChannel<Unit> = viewModelScope.actor<Unit> {
        // Each Unit received is one add request; the loop does not take the next one until this
        // one has finished.
        for (ignored in channel) {
            updateState(uiState.value.copy(isSyncing = true))
            // handleSuccess only launches a new coroutine, so isSyncing can be cleared before the
            // success event and analytics are sent.
            withContext(Dispatchers.IO) {
                when (val result = addWord(wordId)) {
                    is Result.Error -> postEvent(UiEvent.ActionFailed(result.exception.asActionErrorMessageRes()))
                    is Result.Success -> handleSuccess()
                }
            }
            updateState(uiState.value.copy(isSyncing = false))
        }
    }

    init {
        viewModelScope.launch { soundVolumeStream().collect { isSoundEnabled = it } }
        // firstOrNull yields null if the flow ends without a value, for example after a loading
        // error, and then autoplay is skipped.
        viewModelScope.launch { autoplaySound(wordFlow.firstOrNull()) }
        viewModelScope.launch {
            val isSupportEnabled = getSupportConf().isButtonVisible
            updateState(
                uiState.value.copy(
                    isSupportEnabled = isSupportEnabled,
                )
            )
        }
    }

    /**
     * notifyIfDisabled is false so that a muted autoplay stays silent instead of posting
     * SoundVolumeDisabled.
     */
    private fun autoplaySound(item: Word?) = viewModelScope.launch {
        item?.soundUrl?.let { url ->
            loadSound(url) { file -> handleSoundLoaded(file, notifyIfDisabled = false) }
        }
    }

    /**
     * By default, errors from fetching the file are dropped. Both handlers run inside the IO
     * context.
     */
    private suspend fun loadSound(
        soundUrl: String,
        handleError: suspend (Throwable) -> Unit = {},
        function: suspend (File) -> Unit,
    ) = withContext(Dispatchers.IO) {
        when (val result = getSoundFile(soundUrl)) {
            is Result.Error -> handleError(result.exception)
            is Result.Success -> function(result.data)
        }
    }

    private suspend fun handleSoundLoaded(soundFile: File, notifyIfDisabled: Boolean = true) {
        if (isSoundEnabled) postEvent(UiEvent.PlaySound(soundFile))
        else if (notifyIfDisabled) postEvent(UiEvent.SoundVolumeDisabled)
    }

    private fun onAddWord() {
        // The actor's channel has the default rendezvous capacity, so trySend succeeds only while
        // the actor is waiting; taps made during a running add are discarded.
        actorChannel.trySend(Unit)
    }

    /**
     * The event is posted before the analytics call, which suspends on first() until the word
     * stream emits.
     */
    private fun onDeleteWord() = performAction(
        handleSuccess = {
            postEvent(UiEvent.WordDeletedSuccessfully)
            analytics.sendWordDeleted(wordFlow.first().word)
        },
        action = { deleteWord(listOf(wordId)) },
    )

    private fun onSetLearned() = performAction(
        handleSuccess = {
            val currentWord = wordFlow.first()
            analytics.sendWordStatusChanged(
                currentWord.status,
                WordStatus.LEARNED,
            )
        },
        action = { setWordStatus(mapOf(wordId to WordStatus.LEARNED)) },
    )

    private fun onSetNew() = performAction(
        handleSuccess = {
            val currentWord = wordFlow.first()
            analytics.sendWordStatusChanged(
                currentWord.status,
                WordStatus.NEW,
            )
        },
        action = { setWordStatus(mapOf(wordId to WordStatus.NEW)) },
    )

    /**
     * Unlike the add path, handleSuccess is awaited here, so isSyncing stays true until the
     * success handling has finished.
     */
    private fun performAction(
        handleSuccess: suspend () -> Unit = {},
        action: suspend CoroutineScope.() -> Result<None>,
    ) {
        viewModelScope.launch {
            updateState(uiState.value.copy(isSyncing = true))
            when (val result = withContext(Dispatchers.IO) { action() }) {
                is Result.Error -> postEvent(UiEvent.ActionFailed(result.exception.asActionErrorMessageRes()))
                is Result.Success -> handleSuccess()
            }
            updateState(uiState.value.copy(isSyncing = false))
        }
    }

    /**
     * The stack trace goes to standard output. Storing the exception lets the screen show an error
     * state.
     */
    private fun notifyError(exception: Throwable) {
        println(exception.stackTraceToString())
        updateState(uiState.value.copy(loadingError = exception))
    }

    /**
     * For example, a USER word with status LEARNING shows actions, enables delete, set-learned and
     * set-new, and disables add. A GLOBAL word with status NEW enables add and set-learned but not
     * set-new.
     */
    private fun updateUiState(item: Word) = updateState(
        uiState.value.copy(
            isAddWordEnabled = item.source == WordSource.GLOBAL,
            isActionsVisible = item.source == WordSource.USER,
            isSetLearnedEnabled = item.status == WordStatus.NEW || item.status == WordStatus.LEARNING,
            isSetNewEnabled = item.status != WordStatus.NEW,
            isDeleteEnabled = item.source == WordSource.USER,
        )
    )

    /**
     * This re-reads the current word only to get its text for analytics, then posts the success
     * event.
     */
    private fun handleSuccess() {
        viewModelScope.launch {
            analytics.sendWordAdded(wordFlow.first().word)
            postEvent(UiEvent.WordAddedSuccessfully)
        }
    }

    /**
     * transcript falls back to an empty string, and contextTr is always empty. onPlaySound
     * captures this exact item, so it plays the sound of the word that built the model.
     */
    private fun asUiModel(item: Word) = UiModel(
        id = item.id,
        word = item.word,
        translate = item.translate,
        transcript = item.transcript ?: "",
        context = item.context,
        contextTr = "",
        imageUrl = item.imageUrl,
        soundUrl = item.soundUrl,
        status = item.status,
        onAdd = ::onAddWord,
        onDelete = ::onDeleteWord,
        onLearned = ::onSetLearned,
        onLearnAgain = ::onSetNew,
        onPlaySound = { onPlaySound(item) },
    )

    /**
     * This is the user-triggered path: fetch errors become ActionFailed, a muted volume posts
     * SoundVolumeDisabled, and a word without a sound URL does nothing.
     */
    private fun onPlaySound(item: Word) = viewModelScope.launch {
        item.soundUrl?.let { url ->
            loadSound(
                url,
                handleError = { postEvent(UiEvent.ActionFailed(it.asActionErrorMessageRes())) },
            ) { file -> handleSoundLoaded(file) }
        }
    }
}
