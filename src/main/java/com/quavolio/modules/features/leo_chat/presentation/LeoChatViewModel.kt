/*
 * Drives a chat screen that runs inside a web view. It keeps the screen state, including the
 * dictionary bottom sheet, in its own state flow, exposed as `state`. The word list is seeded from
 * the chat repository at init, grown by web-app callbacks and shrunk by `deleteWord`. It builds
 * the page URL from remote config and the user's native language, then syncs cookies and posts a
 * load event. It also watches the login model and posts a page reload when premium status flips.
 * Sound requests check the volume flow first, then fetch the file off the main thread and post a
 * play or not-available event.
 */
package com.quavolio.modules.features.leo_chat.presentation

import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quavolio.android.clean.domain.interactors.IWebCookiesInteractor
import com.quavolio.android.clean.repositories.ICrashlyticsRepository
import com.quavolio.android.clean.repositories.IProfileRepository
import com.quavolio.modules.base.repositories.LoginModelRepository
import com.quavolio.modules.core.corerepository.IDictionaryRepository
import com.quavolio.modules.features.leo_chat.data.mappers.toWordsItem
import com.quavolio.modules.features.leo_chat.data.repository.LeoChatRepository
import com.quavolio.modules.features.leo_chat.domain.LeoChatWebAppInterfaceListener
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.utils.extensions.appendEmbeddedPort
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.domain.media.GetSoundFileUseCase
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class LeoChatViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val cookiesInteractor: IWebCookiesInteractor,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val dictionaryWordsRepository: IDictionaryRepository,
    private val leoChatRepository: LeoChatRepository,
    private val getMediaFile: GetSoundFileUseCase,
    private val profileRepository: IProfileRepository,
    private val crashlyticsRepository: ICrashlyticsRepository,
    loginModelRepository: LoginModelRepository,
    soundVolumeStream: GetSoundVolumeListenerUseCase,
) : BaseViewModel<LeoChatScreenState, LeoChatScreenEvent>(LeoChatScreenState.initial),
    LeoChatWebAppInterfaceListener {

    /**
     * Every change goes through `update`, which retries its lambda against the latest value. This
     * lets the several coroutines below change different parts of the state without overwriting
     * each other.
     */
    private val _state: MutableStateFlow<LeoChatScreenState> = MutableStateFlow(LeoChatScreenState.initial)
    val state: StateFlow<LeoChatScreenState> = _state.asStateFlow()

    /**
     * Null until the first login emission. That first emission only records the status, so opening
     * the screen never triggers a reload.
     */
    private var prevPremiumStatus: Boolean? = null

    /**
     * Started eagerly so `value` is ready whenever `onPlaySound` reads it. It reports true until
     * the use case emits.
     */
    private var soundVolumeEnable: StateFlow<Boolean> = soundVolumeStream()
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = true)

    init {
        // `update` is inline, so `loadDictionary` runs inside its retry loop. If the state changes
        // meanwhile, the dictionary is loaded again, and the loaded list replaces any words
        // already in the sheet.
        viewModelScope.launch {
            _state.update { currentState ->
                currentState.copy(
                    dictionaryBottomSheetState = currentState.dictionaryBottomSheetState.copy(
                        words = leoChatRepository.loadDictionary().map { it.toWordsItem() }
                            .toImmutableList()
                    )
                )
            }
        }

        // `distinctUntilChanged` compares whole login models, so changes to other fields still
        // arrive here. The `isGold` check filters them: null→false only records, false→false does
        // nothing, false→true reloads.
        loginModelRepository.observe()
            .distinctUntilChanged()
            .onEach {
                if (prevPremiumStatus != null && prevPremiumStatus != it.isGold) {
                    reloadPage()
                }
                prevPremiumStatus = it.isGold
            }.launchIn(viewModelScope)
    }

    /**
     * Only the first incoming word's id is checked. If that id is already listed, the whole batch
     * is dropped, even when later words are new.
     */
    override fun handleAddedWords(words: List<WordsItem>) {
        _state.update { currentState ->
            val isWordInList = currentState.dictionaryBottomSheetState.words
                .any { it.id == words.firstOrNull()?.id }
            if (isWordInList) {
                return@update currentState
            }

            // Existing words stay first and new ones are appended. Duplicates are removed by
            // `WordsItem` equality, not by id.
            val newWords = currentState.dictionaryBottomSheetState.words.toMutableSet()
            newWords.addAll(words)
            currentState.copy(
                dictionaryBottomSheetState = currentState.dictionaryBottomSheetState.copy(
                    words = newWords.toImmutableList()
                )
            )
        }
    }

    override fun handleRedirectToPaywall() {
        viewModelScope.launch {
            postEvent(LeoChatScreenEvent.ShowPaywall)
        }
    }

    private var soundJob: Job? = null

    /**
     * The word is removed on the server first. The local list changes only after `await` succeeds;
     * on failure the stack trace is printed and the state is left as it was.
     */
    fun deleteWord(word: WordsItem) {
        viewModelScope.launch {
            runCatching {
                dictionaryWordsRepository.removeWordsFromDictionary(
                    listOf(word.id),
                    emptyList(),
                ).await()
                _state.update { currentState ->
                    val newWords = currentState.dictionaryBottomSheetState
                        .words
                        .toMutableSet().apply {
                            // Matches by id, so any copy of the word with that id is removed.
                            removeIf { it.id == word.id }
                        }
                    val newBottomSheetState = currentState.dictionaryBottomSheetState.copy(
                        isVisible = if (newWords.isEmpty()) {
                            false
                        } else {
                            currentState.dictionaryBottomSheetState.isVisible
                        },
                        words = newWords.toImmutableList(),
                    )

                    currentState.copy(
                        dictionaryBottomSheetState = newBottomSheetState
                    )
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * Empty body; calling it has no effect.
     */
    fun clearPaywallOpenStatus() {
    }

    fun setVisibilityForDictionaryBottomSheet(isVisible: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                dictionaryBottomSheetState = currentState.dictionaryBottomSheetState.copy(
                    isVisible = isVisible
                )
            )
        }
    }

    fun setLoadingState(isLoading: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                isLoading = isLoading
            )
        }
    }

    private suspend fun reloadSoundFile(soundUrl: String?) {
        // Cancelling the earlier job means quick repeated taps end with only the latest fetch
        // posting its event.
        soundJob?.cancel()
        // A null or blank URL posts not-available right away and starts no fetch.
        if (soundUrl.isNullOrBlank()) {
            postEvent(LeoChatScreenEvent.ShowSoundNotAvailable)
            return
        }

        soundJob = viewModelScope.launch {
            // The fetch and both event posts run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                when (val resultPronunciationFile = getMediaFile(soundUrl)) {
                    is Result.Success -> {
                        postEvent(LeoChatScreenEvent.PlaySound(resultPronunciationFile.data))
                    }

                    else -> {
                        postEvent(LeoChatScreenEvent.ShowSoundNotAvailable)
                    }
                }
            }
        }
        soundJob?.start()
    }

    fun onPlaySound(soundUrl: String?) {
        viewModelScope.launch {
            // Muted volume posts a volume-down event instead of fetching anything.
            if (!soundVolumeEnable.value) {
                postEvent(LeoChatScreenEvent.ShowSoundVolumeDown)
            } else {
                reloadSoundFile(soundUrl)
            }
        }
    }

    fun onLearnWordsButtonClick() {
        viewModelScope.launch {
            // Resets the whole bottom sheet to its initial state, dropping the loaded words,
            // before the learn-words event is posted.
            _state.update { currentState ->
                currentState.copy(
                    dictionaryBottomSheetState = LeoChatDictionaryBottomSheetState.initial
                )
            }
            postEvent(LeoChatScreenEvent.LearnWords)
        }
    }

    fun onWebViewInitialized() {
        viewModelScope.launch {
            val remoteConfig = remoteConfigRepository.getLeoChatConfig()
            // Starts from the configured URL, which stays unchanged if anything in the try block
            // throws.
            var url = Uri.parse(remoteConfig.url)

            try {
                val loginModel = profileRepository.getLoginModel().await()
                loginModel.langNative?.let {
                    url = Uri.Builder()
                        .scheme(url.scheme)
                        .authority(url.authority)
                        .appendPath(it)
                        .appendPath(url.pathSegments[0])
                        .build()
                }
            } catch (e: Exception) {
                // Keep the configured URL without the native language segment
            }

            val urlStr = url.toString().appendEmbeddedPort()

            // Cookies are synced for the exact URL before the load event is posted.
            cookiesInteractor.syncWebCookies(urlStr)

            postEvent(LeoChatScreenEvent.LoadUrl(urlStr))
            Log.d("LeoChatViewModel.url", urlStr)
        }
    }

    /**
     * Also called from the login observer when premium status changes.
     */
    fun reloadPage() {
        viewModelScope.launch {
            postEvent(LeoChatScreenEvent.ReloadPage)
        }
    }

    /**
     * Only reports the error as a non-fatal; state and events are unchanged.
     */
    fun onReceiveError(e: Throwable) {
        crashlyticsRepository.logCrashlyticsNonFatal(e)
    }

    /**
     * Assisted injection: the `SavedStateHandle` is supplied at creation, and every other
     * constructor dependency is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): LeoChatViewModel
    }
}
