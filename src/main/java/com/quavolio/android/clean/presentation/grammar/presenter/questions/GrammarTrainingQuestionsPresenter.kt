package com.quavolio.android.clean.presentation.grammar.presenter.questions

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IGrammarTrainingQuestionsInteractor
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingStateModel
import com.quavolio.android.clean.presentation.grammar.view.questions.GrammarTrainingQuestionsView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The questions of the grammar training of the rule selected for learning: each word of each
 * selected sentence is asked by its variants; an answered sentence shows until the user goes on, and
 * after the last one the result opens.
 */
@InjectViewState
class GrammarTrainingQuestionsPresenter(
    private val interactor: IGrammarTrainingQuestionsInteractor
) : MvpPresenter<GrammarTrainingQuestionsView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(interactor.getSelectedForLearnGrammarRulesModel()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showRuleTitle(it.title) }, { viewState.showError(it) }))
        showStep(interactor.createNewTrainingAndGetFirstWordInFirstSentenceState())
    }

    fun onVariantClick(position: Int) = showStep(interactor.addAnswerWordAndCheckForCorrectWithGetNextWordState(position))

    fun onNextClick() = showStep(interactor.getNextSentenceOrFinishState())

    private fun showStep(step: Single<GrammarTrainingStateModel>) {
        disposables.add(step
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it == GrammarTrainingStateModel.TrainingFinished) viewState.openResult()
                else viewState.showState(it)
            }, { viewState.showError(it) }))
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
