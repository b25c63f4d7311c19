/*
 * Turns the inputs of the add-word screen into a UIState and one-off Action events. Typed words go
 * through wordInput to a debounced search that uses switchMap, and a result updates the state only
 * while it still matches the current word. Each input handler copies the state and skips a value
 * equal to the one it already holds. The two translate handlers mark one chosen variant as
 * selected. onAddWord sends a snapshot of the state as AddWordDomain and reports the outcome as an
 * Action. All subscriptions share one CompositeDisposable, which onCleared clears.
 */
package com.quavolio.modules.features.wordset.presentation.addword

import androidx.annotation.StringRes
import com.quavolio.android.R
import com.quavolio.android.clean.data.network.exceptions.NoMeatballsException
import com.quavolio.modules.base.viewmodel.BaseViewModel
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository
import com.quavolio.modules.features.wordset.data.mappers.mapperTranslatedWordsDomainTo
import com.quavolio.modules.features.wordset.domain.dto.AddWordDomain
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.features.wordset.domain.usecases.AddWordUseCase
import com.quavolio.modules.features.wordset.presentation.addword.models.UserWordSet
import com.quavolio.modules.features.wordset.presentation.addword.models.toUserWordSet
import com.quavolio.modules.features.wordset.presentation.dto.mapWordSetDomain
import com.quavolio.modules.features.wordset.presentation.dto.WordsTranslateValue
import com.quavolio.modules.utils.extensions.applySchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Every change is a copy, so isSaveEnabled is computed from the fields of that copy. For example,
 * word "cat", a selected variant "gato", a chosen set and nothing running gives true. A blank
 * translateValue or a running search gives false.
 */
data class UIState(
    val isLoading: Boolean = false,
    val isTranslateSearching: Boolean = false,
    val word: String = "",
    val wordId: Long? = null,
    val invertTranslate: Boolean = false,
    val translateValues: List<WordsTranslateValue> = emptyList(),
    val selectedTranslateValue: WordsTranslateValue? = null,
    val isShowWordContextView: Boolean = false,
    val wordContext: String? = null,
    val wordContextTranslate: String? = null,
    val selectedPicture: String? = null,
    val selectedWordSet: UserWordSet? = null
) {
    /** A word, its translation and a set to put it in are needed, and nothing may be running. */
    val isSaveEnabled: Boolean
        get() = !isLoading && !isTranslateSearching && word.isNotBlank() &&
                !selectedTranslateValue?.translateValue.isNullOrBlank() && selectedWordSet != null
}

/**
 * Events posted through postEvent rather than kept in UIState: error dialogs, the id of the added
 * word and the request to open set selection with the current set.
 */
sealed class Action {
    object ShowNoMeatballsErrorDialog : Action()
    data class ShowErrorDialog(@StringRes val messageRes: Int) : Action()
    data class WordAddedSuccessfully(val wordId: Long) : Action()
    data class ShowWordSetSelectionScreen(val currentWordSet: UserWordSet) : Action()
}

/**
 * Adding a word to a set: the typed word is translated (after a short pause in typing), the user
 * picks a variant or types an own translation, may add an example and a picture, then saves.
 */
class DictionaryAddWordViewModel(
    private val wordsRepository: IDictionaryWordsSearchAndTranslateRepository,
    private val wordsetsRepository: IWordsetsRepository,
    private val addWordUseCase: AddWordUseCase
) : BaseViewModel<UIState, Action>(UIState()) {

    /**
     * Holds the search pipeline and every request, so onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * onWordInputStateChanged pushes every changed word here, including a blank one, and the
     * pipeline in init reads it.
     */
    private val wordInput = PublishSubject.create<String>()

    /**
     * debounce lets a word through only after 500 ms with no newer one, so typing "ca" and then
     * "cat" quickly searches only "cat". switchMap drops a running search when a newer word
     * arrives. A blank word switches to an empty stream, which cancels the previous search without
     * starting one. onErrorResumeNext sits inside switchMap, so a failed search ends quietly and
     * later words are still searched.
     */
    init {
        disposables.add(
            wordInput.debounce(SEARCH_DELAY_MS, TimeUnit.MILLISECONDS)
                .switchMap { word ->
                    if (word.isBlank()) Observable.empty()
                    else wordsRepository.getSearchTranslateList(textTranslate = word)
                        .map { result -> word to mapperTranslatedWordsDomainTo(result, word) }
                        .applySchedulers()
                        .doOnError {
                            // The end of searching and the error dialog apply only while the
                            // failed word is still the current one, so an error for an outdated
                            // word shows nothing.
                            if (word == getState().word) {
                                setState(getState().copy(isTranslateSearching = false))
                                postEvent(Action.ShowErrorDialog(R.string.neo_dictionary_unknown_error_message))
                            }
                        }
                        .onErrorResumeNext(Observable.empty())
                }
                .subscribe { (word, result) ->
                    // A result for a word that was changed meanwhile is dropped.
                    if (word == getState().word) {
                        // An id of 0 or less becomes null; onAddWord then sends no word id.
                        setState(
                            getState().copy(
                                isTranslateSearching = false,
                                wordId = result.id.takeIf { it > 0 },
                                invertTranslate = result.invertTranslate,
                                translateValues = result.listTranslateValue
                            )
                        )
                    }
                }
        )
    }

    /** Read from the repository's list: the set lists shown to the user leave the dictionary (set 1) out. */
    fun getSelectedWordSet(wordSetId: Long) {
        // firstOrError takes only the first list the repository emits. If no set has the given id,
        // nothing changes. An empty stream or a failure shows the general error dialog.
        disposables.add(
            wordsetsRepository.getUserWordsetList(false)
                .firstOrError()
                .applySchedulers()
                .subscribe({ sets ->
                    sets.find { it.id == wordSetId }?.let { onWordSetSelected(mapWordSetDomain(it).toUserWordSet()) }
                }, {
                    postEvent(Action.ShowErrorDialog(R.string.neo_dictionary_unknown_error_message))
                })
        )
    }

    fun onWordSetSelectClicked() {
        // Nothing is posted until a set is chosen through getSelectedWordSet or onWordSetSelected.
        getState().selectedWordSet?.let { postEvent(Action.ShowWordSetSelectionScreen(it)) }
    }

    fun onWordSetSelected(wordSet: UserWordSet) {
        setState(getState().copy(selectedWordSet = wordSet))
    }

    /** A new word drops the translations and the choice made for the previous one. */
    fun onWordInputStateChanged(word: String) {
        // Repeating the current text starts no search and keeps the chosen translation.
        if (word == getState().word) return
        setState(
            getState().copy(
                word = word,
                wordId = null,
                isTranslateSearching = word.isNotBlank(),
                translateValues = emptyList(),
                selectedTranslateValue = null
            )
        )
        // The word is pushed after the state is set, so the check against getState().word in the
        // pipeline sees this word as current.
        wordInput.onNext(word)
    }

    /**
     * Context, context translation and picture are taken from the variant and replace what was
     * there before. The context view opens only when the variant has a context.
     */
    fun onTranslateSelected(translate: WordsTranslateValue) {
        val selected = translate.copy(isSelected = true)
        setState(
            getState().copy(
                selectedTranslateValue = selected,
                translateValues = getState().translateValues.map {
                    // Data class equality decides the match. Elements equal to translate become
                    // the selected copy, and every other element is unmarked.
                    if (it == translate) selected else it.copy(isSelected = false)
                },
                wordContext = translate.wordContext,
                wordContextTranslate = translate.wordContextTranslate,
                isShowWordContextView = !translate.wordContext.isNullOrEmpty(),
                selectedPicture = translate.picture
            )
        )
    }

    /** Typed text that differs from the selected variant becomes the user's own translation. */
    fun onTranslateInputStateChanged(translate: String) {
        // Text equal to the selected variant's value leaves the choice as it is. Any other text,
        // blank included, becomes a new variant with no id that is marked as the user's own and
        // keeps the current picture, and the whole list is unmarked. Blank text then turns
        // isSaveEnabled off.
        if (translate == getState().selectedTranslateValue?.translateValue) return
        setState(
            getState().copy(
                selectedTranslateValue = WordsTranslateValue(
                    id = null,
                    isUserTranslate = 1,
                    newUserAddedTranslate = true,
                    picture = getState().selectedPicture,
                    translateValue = translate,
                    isSelected = true,
                    votes = 0
                ),
                translateValues = getState().translateValues.map { it.copy(isSelected = false) }
            )
        )
    }

    fun onAddWordContextClicked() {
        setState(getState().copy(isShowWordContextView = true))
    }

    /**
     * Hiding the context also clears both texts, so onAddWord sends neither.
     */
    fun onDeleteWordContextClicked() {
        setState(getState().copy(isShowWordContextView = false, wordContext = null, wordContextTranslate = null))
    }

    fun onContextInputStateChanged(context: String?) {
        // null and "" count as equal, so emptying a field that is already null writes nothing.
        if (context.orEmpty() == getState().wordContext.orEmpty()) return
        setState(getState().copy(wordContext = context))
    }

    /**
     * Uses the same null-as-empty comparison as the context field.
     */
    fun onContextTranslateInputStateChanged(contextTranslate: String?) {
        if (contextTranslate.orEmpty() == getState().wordContextTranslate.orEmpty()) return
        setState(getState().copy(wordContextTranslate = contextTranslate))
    }

    /** [picture] null removes the picture; [fromGallery] tells a picture the user picked from the gallery. */
    @Suppress("UNUSED_PARAMETER")
    fun updateSelectedPictureState(picture: String?, fromGallery: Boolean) {
        setState(getState().copy(selectedPicture = picture))
    }

    /**
     * Without a selected translation or a set, this returns quietly. The request is built from the
     * snapshot taken here, before isLoading is set, so edits made during the request do not change
     * what is sent.
     */
    fun onAddWord() {
        val state = getState()
        val translate = state.selectedTranslateValue ?: return
        val wordSet = state.selectedWordSet ?: return
        setState(state.copy(isLoading = true))
        disposables.add(
            addWordUseCase.execute(
                AddWordDomain(
                    wordId = state.wordId,
                    wordValue = state.word,
                    wordTranslate = translate,
                    wordSetId = wordSet.id,
                    invertTranslate = state.invertTranslate,
                    wordContext = state.wordContext,
                    wordContextTranslate = state.wordContextTranslate,
                    imageUrl = state.selectedPicture
                )
            ).firstOrError()
                .applySchedulers()
                .subscribe({ added ->
                    setState(getState().copy(isLoading = false))
                    // The id of the first added word is reported, or 0 when the result lists none.
                    postEvent(Action.WordAddedSuccessfully(added.addedWords.firstOrNull()?.wordId ?: 0L))
                }, { error ->
                    setState(getState().copy(isLoading = false))
                    // NoMeatballsException gets its own dialog; every other error shows the
                    // general message.
                    postEvent(
                        if (error is NoMeatballsException) Action.ShowNoMeatballsErrorDialog
                        else Action.ShowErrorDialog(R.string.neo_dictionary_unknown_error_message)
                    )
                })
        )
    }

    /**
     * clear() disposes the pending search and requests, so their callbacks no longer run.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private companion object {
        /**
         * The pause in typing, in milliseconds, before a word is searched.
         */
        const val SEARCH_DELAY_MS = 500L
    }
}
