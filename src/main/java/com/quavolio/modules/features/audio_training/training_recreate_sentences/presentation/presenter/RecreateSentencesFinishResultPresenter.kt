/*
 * Loads the currently selected recreate-sentences training once, when the first view attaches, and
 * pushes its items to the view. The repository stream is filtered to TrainingRecreateSentences, so
 * a selected training of another type produces no call. Loading runs on io and delivery on the
 * main thread. Errors are only printed.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.models.TrainingRecreateSentences
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.trainingRepository
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.IRecreateSentencesFinishResultView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Presenter of the result of a finished listening recreate-sentences training: its sentences as answered. */
@InjectViewState
class RecreateSentencesFinishResultPresenter : MvpPresenter<IRecreateSentencesFinishResultView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // showSentences keeps only its latest call in the view state, so a re-created fragment
        // gets the list again without a new load.
        disposables.add(ReadingOrListeningTrainingType.RECREATE_SENTENCES.trainingRepository().getSelectedTraining()
            .ofType(TrainingRecreateSentences::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showSentences(it.items) }, { it.printStackTrace() }))
    }

    override fun onDestroy() {
        // Disposes the load if it is still running when the presenter is destroyed.
        disposables.clear()
        super.onDestroy()
    }
}
