package com.quavolio.next.ui.word_search.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.dictionary.CustomWord
import com.quavolio.next.core.model.errors.NetworkException
import com.quavolio.next.data.repository.dictionary.WordSearchRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The word search: the typed word (or its translation) is looked up in the common dictionary; the
 * word found is listed and can be added, and a word not found can be created by the user.
 */
internal class WordSearchViewModel(
    private val wordSearchRepository: WordSearchRepository,
) : BaseViewModel<UiState, UiEvent>(UiState()) {

    private val _words = MutableStateFlow<PagingData<UiModel>>(PagingData.empty())
    val words: Flow<PagingData<UiModel>> = _words

    private var query = ""
    private var searchJob: Job? = null

    fun onSearch(text: String) {
        val word = text.trim()
        if (word == query) return
        query = word
        search()
    }

    fun onRetry() = search()

    fun onCreateWord() = postEvent(UiEvent.CreateWord(query))

    private fun search() {
        searchJob?.cancel()
        _words.value = PagingData.empty()
        if (query.isEmpty()) {
            updateState(UiState())
            return
        }
        updateState(UiState(isLoading = true, isHintVisible = false))
        searchJob = viewModelScope.launch {
            when (val result = wordSearchRepository.translateWord(query)) {
                is Result.Success -> {
                    _words.value = PagingData.from(listOf(result.data.asItem()))
                    updateState(UiState(isHintVisible = false))
                }
                // No answer is an error to retry; any other failure means the word was not found.
                is Result.Error -> updateState(
                    if (result.exception is NetworkException) UiState(isLoadingError = result.exception, isHintVisible = false)
                    else UiState(isHintVisible = false, isEmptyVisible = true)
                )
            }
        }
    }

    private fun CustomWord.asItem() = UiModel.GlobalWord(
        id = 0,
        word = word,
        translate = translate,
        onAddWord = { postEvent(UiEvent.CreateWord(word)) },
        onPlaySound = {},
        onWord = { postEvent(UiEvent.CreateWord(word)) },
    )
}
