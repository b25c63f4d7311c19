/*
 * When the first view attaches, shows loading, reads the selected training, keeps only a listening
 * recreate-story one, fetches the file at its text's sound URL and asks the view to play it; any
 * error hides loading and shows an error. The work runs on the io scheduler and results come back
 * on the main thread.
 */
package com.quavolio.modules.features.recreate_audio_story.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.models.TrainingListeningRecreateStoryType
import com.quavolio.android.clean.repositories.IFileRepository
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository
import com.quavolio.modules.features.recreate_audio_story.presentation.view.IListeningRecreateStoryProcessListeningView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Presenter of the listening stage of the listening recreate-story training: the story's sound is played. */
@InjectViewState
class ListeningRecreateStoryProcessListeningPresenter(
    private val trainingRepository: IReadingAndListeningTrainingsRepository,
    private val fileRepository: IFileRepository
) : MvpPresenter<IListeningRecreateStoryProcessListeningView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
        // A training of another type is filtered out and emits nothing, so loading stays shown.
        disposables.add(trainingRepository.getSelectedTraining()
            .ofType(TrainingListeningRecreateStoryType::class.java)
            .flatMapSingle { fileRepository.getFileSyncOrError(it.text.soundUrl) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.showLoading(false)
                viewState.playSound(it)
            }, {
                // An error ends the stream, so later selected trainings are not loaded.
                it.printStackTrace()
                viewState.showLoading(false)
                viewState.showError()
            }))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
