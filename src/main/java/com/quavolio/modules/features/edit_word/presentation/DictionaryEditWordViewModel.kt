/*
 * Loads one word of a word set into UIState and lets the user change its example sentence, the
 * example's translation and its picture, then sends those with the word id and translation id to
 * editDictionaryWord. Loading and saving both raise isLoading, lower it on either outcome and post
 * ShowErrorDialog on failure; a successful save posts WordAddedSuccessfully. onViewCreated has to
 * run first, because onSaveWord reads wordId and translateId from the state it filled. Every
 * subscription goes into disposables, which onCleared empties.
 */
package com.quavolio.modules.features.edit_word.presentation

import androidx.annotation.StringRes
import com.quavolio.android.R
import com.quavolio.modules.base.viewmodel.BaseViewModel
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository
import com.quavolio.modules.core.corerepository.IWordRepository
import com.quavolio.modules.core.corerepository.dto.EditDictionaryWordModel
import com.quavolio.modules.utils.extensions.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Editing a dictionary word: the word and its translation are shown as they are, the example and
 * the picture can be changed and saved.
 */
class DictionaryEditWordViewModel(
    private val wordRepository: IWordRepository,
    private val wordsRepository: IDictionaryWordsSearchAndTranslateRepository
) : BaseViewModel<DictionaryEditWordViewModel.UIState, DictionaryEditWordViewModel.Action>(UIState()) {

    /**
     * wordId stays -1 and translateId null until onViewCreated fills them. isShowWordContextView
     * starts true only when the loaded word has a non-empty context.
     */
    data class UIState(
        val isLoading: Boolean = false,
        val wordId: Long = -1L,
        val value: String = "",
        val translate: String = "",
        val translateId: Long? = null,
        val isShowWordContextView: Boolean = false,
        val wordContext: String? = null,
        val wordContextTranslate: String? = null,
        val picture: String? = null
    )

    sealed class Action {
        data class ShowErrorDialog(@StringRes val messageRes: Int) : Action()
        data class WordAddedSuccessfully(val wordId: Long) : Action()
    }

    private val disposables = CompositeDisposable()

    /**
     * wordId is stored before the request, so it survives a failed load. If the returned list
     * lacks that id, first throws NoSuchElementException and the error branch runs.
     */
    fun onViewCreated(wordId: Long, wordSetId: Long) {
        setState(getState().copy(isLoading = true, wordId = wordId))
        disposables.add(
            wordRepository.getWordSetWords(wordSetId, listOf(wordId))
                .map { words -> words.first { it.id == wordId } }
                .applySchedulers()
                .subscribe({ word ->
                    setState(
                        getState().copy(
                            isLoading = false,
                            value = word.wordValue,
                            translate = word.translation,
                            translateId = word.translationId,
                            isShowWordContextView = !word.context.isNullOrEmpty(),
                            wordContext = word.context,
                            wordContextTranslate = word.contextTranslation,
                            picture = word.imageUrl
                        )
                    )
                }, {
                    setState(getState().copy(isLoading = false))
                    postEvent(Action.ShowErrorDialog(R.string.neo_dictionary_unknown_error_message))
                })
        )
    }

    fun onShowWordContextClicked() {
        setState(getState().copy(isShowWordContextView = true))
    }

    /**
     * Hiding the example also clears both texts, so a later save sends null for them.
     */
    fun onDeleteWordContextClicked() {
        setState(getState().copy(isShowWordContextView = false, wordContext = null, wordContextTranslate = null))
    }

    /** The view sends back the text it was given too; an unchanged text changes nothing. */
    fun onContextInputStateChanged(context: String?) {
        // orEmpty makes null and empty equal: with wordContext null, an incoming "" is ignored and
        // the state stays null, while "abc" replaces it.
        if (context.orEmpty() == getState().wordContext.orEmpty()) return
        setState(getState().copy(wordContext = context))
    }

    fun onContextTranslateInputStateChanged(contextTranslate: String?) {
        if (contextTranslate.orEmpty() == getState().wordContextTranslate.orEmpty()) return
        setState(getState().copy(wordContextTranslate = contextTranslate))
    }

    /** [uri] null removes the picture; [fromGallery] tells a picture the user picked from the gallery. */
    @Suppress("UNUSED_PARAMETER")
    fun updateSelectedPictureState(uri: String? = null, fromGallery: Boolean) {
        setState(getState().copy(picture = uri))
    }

    fun onSaveWord() {
        val state = getState()
        // Blocks a second save while one runs. It also blocks any save during the first load, when
        // the fields are still defaults.
        if (state.isLoading) return
        setState(state.copy(isLoading = true))
        disposables.add(
            wordsRepository.editDictionaryWord(
                EditDictionaryWordModel(
                    wordIds = listOf(state.wordId),
                    translateId = state.translateId,
                    wordContext = state.wordContext,
                    wordContextTranslate = state.wordContextTranslate,
                    imageUrl = state.picture
                )
            ).applySchedulers()
                .subscribe({
                    // Both branches lower isLoading so the user can try again. The event carries
                    // the id from the snapshot taken before the request.
                    setState(getState().copy(isLoading = false))
                    postEvent(Action.WordAddedSuccessfully(state.wordId))
                }, {
                    setState(getState().copy(isLoading = false))
                    postEvent(Action.ShowErrorDialog(R.string.neo_dictionary_unknown_error_message))
                })
        )
    }

    override fun onCleared() {
        // clear() disposes the running load or save, so their callbacks no longer touch state once
        // the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
