package com.quavolio.android.clean.presentation.grammar.presenter.questions

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IGrammarTrainingQuestionsInteractor
import com.quavolio.android.clean.presentation.grammar.view.questions.GrammarTrainingQuestionsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The questions of the grammar training of the rule selected for learning. */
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
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
