package com.quavolio.modules.features.wordset.presentation.addword

import com.quavolio.modules.base.viewmodel.BaseViewModel
import com.quavolio.modules.features.wordset.domain.interactors.IWordsetInteractor
import com.quavolio.modules.features.wordset.presentation.addword.models.UserWordSet
import com.quavolio.modules.features.wordset.presentation.addword.models.toUserWordSet
import com.quavolio.modules.utils.extensions.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The list of the user's word sets to add a word to. The first page loads on creation, further
 * pages on [getUserWordSetList] with goNext; an empty page ends the paging.
 */
class WordSetListDialogViewModel(
    private val wordsetInteractor: IWordsetInteractor
) : BaseViewModel<WordSetListDialogViewModel.UIState, WordSetListDialogViewModel.Action>(UIState()) {

    data class UIState(
        val isLoading: Boolean = false,
        val isEndlessScrollEnabled: Boolean = true,
        val userWordSets: List<UserWordSet> = emptyList(),
        val selectedWordSet: UserWordSet? = null
    )

    sealed class Action {
        object CloseDialog : Action()
        data class WordSetSelected(val wordSet: UserWordSet) : Action()
    }

    private val disposables = CompositeDisposable()

    /** Kept apart from the state so a selection made before the sets arrive still applies. */
    private var selectedWordSetId: Long? = null

    init {
        getUserWordSetList(goNext = false)
    }

    fun getUserWordSetList(goNext: Boolean) {
        if (getState().isLoading) return
        setState(getState().copy(isLoading = true))
        val source = if (goNext) wordsetInteractor.getUserWordsetListPage()
        else wordsetInteractor.getUserWordsetList(true)
        disposables.add(
            source.map { sets -> sets.map { it.toUserWordSet() } }
                .applySchedulers()
                .subscribe({ page ->
                    val sets = if (goNext) getState().userWordSets + page else page
                    setState(
                        getState().copy(
                            isLoading = false,
                            isEndlessScrollEnabled = page.isNotEmpty(),
                            userWordSets = sets,
                            selectedWordSet = sets.find { it.id == selectedWordSetId }
                        )
                    )
                }, {
                    setState(getState().copy(isLoading = false, isEndlessScrollEnabled = false))
                })
        )
    }

    fun wordSetSelected(wordSetId: Long) {
        selectedWordSetId = wordSetId
        setState(getState().copy(selectedWordSet = getState().userWordSets.find { it.id == wordSetId }))
    }

    /** Hands the chosen set on, or just closes when none of the loaded sets is chosen. */
    fun saveWordSetSelection() {
        val selected = getState().selectedWordSet
        postEvent(if (selected != null) Action.WordSetSelected(selected) else Action.CloseDialog)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
