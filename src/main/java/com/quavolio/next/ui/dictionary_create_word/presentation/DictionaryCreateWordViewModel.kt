package com.quavolio.next.ui.dictionary_create_word.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.dictionary.CustomWord
import com.quavolio.next.data.repository.dictionary.WordSearchRepository
import com.quavolio.next.data.repository.dictionary.WordsRepository
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The user's own word: the typed word is translated by the server (which also tells when the user
 * typed the translation instead), a context and a picture may be added, and the word is saved once
 * it has a value and a translation.
 */
class DictionaryCreateWordViewModel @Inject constructor(
    @param:Named(WORD_VALUE) initialWord: String?,
    private val wordSearchRepository: WordSearchRepository,
    private val wordsRepository: WordsRepository,
) : BaseViewModel<UiState, UiEvent>(UiState(isContextButtonVisible = true)) {

    private val _word = MutableSharedFlow<CustomWord>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** A translation found for the typed word, to be shown in the inputs. */
    val word: Flow<CustomWord> = _word.asSharedFlow()

    private val _imageUri = MutableStateFlow<Uri?>(null)
    val imageUri: StateFlow<Uri?> = _imageUri.asStateFlow()

    private val _imageLoadFailed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val imageLoadFailed: Flow<Unit> = _imageLoadFailed.asSharedFlow()

    private var wordValue: String = initialWord.orEmpty()
    private var translateValue: String = ""
    private var contextValue: String? = null
    private var contextTranslateValue: String? = null
    private var isContextAdded = false
    private var isSaving = false

    /** The last translation shown; while the inputs still hold it, its direction is kept. */
    private var translation: CustomWord? = null
    private var translateJob: Job? = null

    init {
        // The word handed in is looked up as a typed one is.
        translateJob = translate(wordValue)
        refreshState()
    }

    fun onWordStateChanged(text: CharSequence?) {
        val value = text?.toString().orEmpty().trim()
        if (value == wordValue) return
        wordValue = value
        translateJob?.cancel()
        // A translation the user typed is kept; an empty or found one is looked up again.
        if (translateValue.isEmpty() || translateValue == translation?.let(::shownTranslate)) {
            translation = null
            translateJob = translate(value)
        }
        refreshState()
    }

    fun onWordTranslateStateChanged(text: CharSequence?) {
        translateValue = text?.toString().orEmpty().trim()
        refreshState()
    }

    fun onAddWordContext() {
        isContextAdded = true
        refreshState()
    }

    fun onDeleteWordContext() {
        isContextAdded = false
        contextValue = null
        contextTranslateValue = null
        refreshState()
    }

    fun onContextStateChanged(text: CharSequence?) {
        contextValue = text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun onContextTranslateStateChanged(text: CharSequence?) {
        contextTranslateValue = text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    }

    /** [imagePath] is the picked (and cropped) picture on the device. */
    fun onImageSelected(imagePath: String) {
        val file = File(imagePath)
        if (file.exists()) _imageUri.value = Uri.fromFile(file) else _imageLoadFailed.tryEmit(Unit)
    }

    fun onImageDelete() {
        _imageUri.value = null
    }

    fun onAddWord() {
        if (!uiState.value.isAddWordEnabled) return
        isSaving = true
        refreshState()
        viewModelScope.launch {
            when (val result = wordsRepository.createWord(currentWord(), _imageUri.value?.path?.let(::File))) {
                is Result.Error -> postEvent(UiEvent.ActionFailed(result.exception))
                is Result.Success -> postEvent(UiEvent.WordAddedSuccessfully)
            }
            isSaving = false
            refreshState()
        }
    }

    private fun translate(value: String): Job? {
        if (value.isEmpty()) return null
        return viewModelScope.launch {
            delay(TRANSLATE_DELAY_MS)
            updateState { copy(isTranslateLoading = true) }
            val result = try {
                wordSearchRepository.translateWord(value)
            } finally {
                updateState { copy(isTranslateLoading = false) }
            }
            if (result is Result.Success && value == wordValue) {
                val found = result.data.copy(context = contextValue, contextTranslate = contextTranslateValue)
                translation = found
                translateValue = shownTranslate(found)
                _word.tryEmit(found)
                refreshState()
            }
        }
    }

    /** What the translate input shows for [word]: the other side of what the user typed. */
    private fun shownTranslate(word: CustomWord) = if (word.isReversed) word.word else word.translate

    /** The word as it is saved: a reversed one goes back to English word and its translation. */
    private fun currentWord(): CustomWord {
        val isReversed = translation?.let { it.isReversed && translateValue == shownTranslate(it) } ?: false
        return CustomWord(
            word = if (isReversed) translateValue else wordValue,
            translate = if (isReversed) wordValue else translateValue,
            isReversed = isReversed,
            context = contextValue.takeIf { isContextAdded },
            contextTranslate = contextTranslateValue.takeIf { isContextAdded },
        )
    }

    private fun refreshState() = updateState {
        copy(
            isContextButtonVisible = !isContextAdded,
            isContextInputVisible = isContextAdded,
            isAddWordEnabled = !isSaving && wordValue.isNotEmpty() && translateValue.isNotEmpty(),
            isImageContainerVisible = wordValue.isNotEmpty(),
        )
    }

    companion object {
        const val WORD_VALUE = "WORD_VALUE"
        private const val TRANSLATE_DELAY_MS = 500L
    }
}
