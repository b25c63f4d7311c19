/*
 * Sends the finished training's result as soon as the view model is built and turns the reply into
 * the list of trained words with their status icons. Work runs on the io scheduler and comes back
 * to the main thread before updateState touches the UI state. A failed send falls through to
 * scheduling a later send, after which the screen always ends in the no-content error state with a
 * ShowError event. The close and repeat handlers only post events for the fragment to act on.
 */
package com.quavolio.modules.features.neo_word_trainings.trainings.presentation.finish

import com.quavolio.commonui.view.WordTrainingResultView
import com.quavolio.modules.core.WordStatus
import com.quavolio.modules.core.WordStatusMapper
import com.quavolio.modules.core.corerepository.IBrainstormRepository
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingFinishViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Finish screen of a word training: sends the result the training cached and shows the trained
 * words. When the result cannot be sent it is scheduled to be sent later and the error is shown.
 */
class WordTrainingFinishViewModel(
    private val brainstormRepository: IBrainstormRepository,
) : BaseTrainingFinishViewModel<WordTrainingFinishViewModel.UIState, WordTrainingFinishViewModel.Action>(UIState()) {

    private val disposables = CompositeDisposable()

    init {
        // Runs once per view model instance, so a configuration change reuses the retained view
        // model and does not send the result again.
        saveResults()
    }

    private fun saveResults() {
        updateState { copy(isLoading = true, isNoInternetError = false) }
        disposables.add(
            brainstormRepository.saveBrainstormTrainingResults()
                .map { info ->
                    info.trainedWords.map {
                        // The word's progress goes through WordStatusMapper and is then looked up
                        // in WordStatus by constant name for its icon; an exception thrown while
                        // mapping, such as valueOf meeting an unknown name, reaches the error
                        // callback just like a failed request.
                        WordTrainingResultView.BaseWordModel(
                            it.id,
                            it.word,
                            it.translation,
                            WordStatus.valueOf(WordStatusMapper.mapToWordStatus(it.progress).name).drawableIcon
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ words ->
                    updateState { copy(isLoading = false, isHaveContent = true, words = words) }
                }, {
                    onSaveFailed()
                })
        )
    }

    private fun onSaveFailed() {
        // onErrorComplete turns a failed later-send into completion, so the error state and
        // ShowError below follow whether scheduling the later send worked or not.
        disposables.add(
            brainstormRepository.saveBrainstormTrainingResultsLater()
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateState { copy(isLoading = false, isHaveContent = false, isNoInternetError = true) }
                    postEvent(Action.ShowError)
                }
        )
    }

    fun onCloseTraining() {
        postEvent(Action.ClosetTraining)
    }

    fun onRepeatTraining() {
        postEvent(Action.RepeatTraining)
    }

    override fun onCleared() {
        // Disposes any pending send so its callbacks cannot update a cleared view model.
        disposables.clear()
        super.onCleared()
    }

    data class UIState(
        val isLoading: Boolean = false,
        val isHaveContent: Boolean = false,
        val isNoInternetError: Boolean = false,
        val words: List<WordTrainingResultView.BaseWordModel> = emptyList(),
    )

    sealed class Action {
        object ShowError : Action()
        object ClosetTraining : Action()
        object RepeatTraining : Action()
    }
}
