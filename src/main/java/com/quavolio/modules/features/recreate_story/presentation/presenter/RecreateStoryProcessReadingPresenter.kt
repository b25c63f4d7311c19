/*
 * Once the first view attaches, reads the selected training and keeps only TrainingModel items. It
 * converts each item's text to a trimmed string and shows it on the main thread. The subscription
 * lives until the presenter is destroyed.
 */
package com.quavolio.modules.features.recreate_story.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.models.TrainingModel
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository
import com.quavolio.modules.features.recreate_story.presentation.view.IRecreateStoryProcessReadingView
import com.quavolio.modules.features.training.domain.mappers.convertTrainingTextToString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/** Presenter of the reading stage of the recreate-story training: the picked text is read. */
@InjectViewState
class RecreateStoryProcessReadingPresenter(
    private val trainingRepository: IReadingAndListeningTrainingsRepository
) : MvpPresenter<IRecreateStoryProcessReadingView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // ofType drops items of any other type, and errors are only printed, so in that case the
        // view never receives a text.
        disposables.add(trainingRepository.getSelectedTraining()
            .ofType(TrainingModel::class.java)
            .map { convertTrainingTextToString(it.text).trim() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showText(it) }, { it.printStackTrace() }))
    }

    override fun onDestroy() {
        // Clearing disposes the subscription, so no showText reaches the view after destruction.
        disposables.clear()
        super.onDestroy()
    }
}
