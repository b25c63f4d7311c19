/*
 * Loads the word sets of one collection and opens a chosen one. loadCollectionWordSets takes the
 * first list from the interactor and keeps the sets whose areaId equals the given id. It puts
 * them, with a title from mapToWordSetCollection, into UIState. selectWordSet saves the choice
 * first and posts the event that opens the set only after that.
 */
package com.quavolio.modules.features.wordset.presentation.collection

import com.quavolio.modules.base.viewmodel.BaseViewModel
import com.quavolio.modules.features.wordset.domain.dto.WordSetType
import com.quavolio.modules.features.wordset.domain.interactors.IWordsetAllSetsInteractor
import com.quavolio.modules.features.wordset.presentation.dto.WordSet
import com.quavolio.modules.features.wordset.presentation.dto.mapToWordSetCollection
import io.reactivex.disposables.CompositeDisposable

data class UIState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val title: String = "",
    val data: List<WordSet> = emptyList()
)

sealed class Action {
    data class ShowWordSetDetailsScreen(val setId: Long, val type: WordSetType) : Action()
    object ShowUnknownError : Action()
}

/**
 * The word sets of one collection (the sets sharing an area id) and the opening of a chosen set.
 */
class WordSetCollectionViewModel(
    private val interactor: IWordsetAllSetsInteractor
) : BaseViewModel<UIState, Action>(UIState()) {

    private val disposables = CompositeDisposable()

    /**
     * A null collectionId matches only sets whose areaId is null. This chain sets no scheduler, so
     * its callbacks run wherever the interactor's stream emits.
     */
    fun loadCollectionWordSets(collectionId: Long?) {
        // isError is reset on each load, so a retry starts without the earlier failure.
        setState(getState().copy(isLoading = true, isError = false))
        disposables.add(
            interactor.getAllSets(true)
                .firstOrError()
                .map { sets -> sets.filter { it.areaId == collectionId } }
                .subscribe({ sets ->
                    if (sets.isEmpty()) {
                        // An empty match clears the data but keeps the previous title.
                        setState(getState().copy(isLoading = false, data = emptyList()))
                    } else {
                        val collection = mapToWordSetCollection(sets)
                        setState(getState().copy(isLoading = false, title = collection.title, data = collection.sets))
                    }
                }, {
                    setState(getState().copy(isLoading = false, isError = true))
                })
        )
    }

    /** The set becomes the selected one before its screen opens. */
    fun selectWordSet(wordSet: WordSet) {
        // If saving fails, ShowUnknownError is posted and the details screen does not open.
        disposables.add(
            interactor.saveSelectedWordSet(wordSet.id)
                .subscribe(
                    { postEvent(Action.ShowWordSetDetailsScreen(wordSet.id, wordSet.category)) },
                    { postEvent(Action.ShowUnknownError) }
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
