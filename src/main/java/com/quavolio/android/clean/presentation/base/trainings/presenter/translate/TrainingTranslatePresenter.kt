/*
 * Loads the selected training and sends its text items to the view on the main thread. For an
 * audio story it also fetches the sound file and drives playback through the view. The loaded file
 * and the playback position sit in the shared sound field, so playSound and playSoundFromTimeLine
 * return early until initSoundProgressAndPlaySound has loaded it. Every subscription goes into one
 * CompositeDisposable that onDestroy disposes, and any stream error ends in
 * showUnknownErrorAndFinish.
 */
package com.quavolio.android.clean.presentation.base.trainings.presenter.translate

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.models.BaseTextItem
import com.quavolio.android.clean.models.TrainingListeningRecreateStoryType
import com.quavolio.android.clean.models.TrainingModel
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.dto.SoundFileWithTimeLine
import com.quavolio.android.clean.presentation.base.trainings.view.training_translate.TrainingTranslateView
import com.quavolio.android.clean.repositories.IFileRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The selected training's text, word by word, for translation; for an audio story also its sound,
 * which resumes from where it was stopped.
 */
@InjectViewState
class TrainingTranslatePresenter(
    private val trainingType: ReadingOrListeningTrainingType,
    private val trainingInteractor: IReadingAndListeningTrainingInteractor,
    private val fileRepository: IFileRepository
) : MvpPresenter<TrainingTranslateView>() {

    private val disposables = CompositeDisposable()
    /**
     * Null until the file is loaded; currentTimeLine is where the next play starts.
     */
    private var sound: SoundFileWithTimeLine? = null

    fun getTranslatedTextForSelectedTraining() {
        // A training of any other type throws inside map, and RxJava routes that to the error
        // callback.
        disposables.add(trainingInteractor.getSelectedTraining()
            .map { training ->
                when (training) {
                    is TrainingModel -> training.text.items
                    is TrainingListeningRecreateStoryType -> training.text.items
                    else -> throw IllegalStateException("No text in training ${training.javaClass.simpleName}")
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items: List<BaseTextItem> -> viewState.showItemsSpellings(items) },
                { viewState.showUnknownErrorAndFinish() }))
    }

    /** Only an audio story has a sound: it is loaded and played from the start. */
    fun initSoundProgressAndPlaySound() {
        if (trainingType != ReadingOrListeningTrainingType.AUDIOSTORY) return
        // If the training is not a TrainingListeningRecreateStoryType, the cast throws inside
        // flatMap and the error callback runs.
        disposables.add(trainingInteractor.getSelectedTraining()
            .flatMap { training ->
                fileRepository.getFileSyncOrError((training as TrainingListeningRecreateStoryType).text.soundUrl)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                sound = SoundFileWithTimeLine(file, 0)
                playSound()
            }, { viewState.showUnknownErrorAndFinish() }))
    }

    fun playSound() {
        val current = sound ?: return
        viewState.showUiSoundIsPlay(true)
        viewState.playSound(current.file, current.currentTimeLine)
    }

    /** Keeps [timeLine] (ms) as the point the next play starts from. */
    fun stopPlaySound(timeLine: Long) {
        // Without a loaded sound the position is dropped, but the view is still stopped.
        sound?.currentTimeLine = timeLine
        viewState.stopPlaySound()
        viewState.showUiSoundIsPlay(false)
    }

    fun playSoundFromTimeLine(timeLine: Int) {
        val current = sound ?: return
        // Seeks by restarting: timeLine 15000 becomes 15000L, the current playback stops, and
        // playSound resumes from 15000.
        current.currentTimeLine = timeLine.toLong()
        viewState.stopPlaySound()
        playSound()
    }

    override fun onDestroy() {
        // Stops pending loads from calling the view state after the presenter is destroyed.
        disposables.dispose()
        super.onDestroy()
    }
}
