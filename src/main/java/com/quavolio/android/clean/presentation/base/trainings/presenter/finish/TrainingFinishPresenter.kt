package com.quavolio.android.clean.presentation.base.trainings.presenter.finish

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.view.finish.TrainingFinishView
import com.quavolio.modules.features.training.domain.ITrainingResultInteractor
import com.quavolio.modules.utils.StatisticsUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Finish screen of a reading or listening training: sends the result once, shows the XP gained
 * level by level and whether the material set is now fully trained, then leads to the next text.
 */
@InjectViewState
class TrainingFinishPresenter(
    private val context: Context,
    private val resultInteractor: ITrainingResultInteractor,
    private val trainingInteractor: IReadingAndListeningTrainingInteractor
) : MvpPresenter<TrainingFinishView>() {

    private val disposables = CompositeDisposable()

    fun logAnalyticsEventReadingOrListening(trainingType: ReadingOrListeningTrainingType) {
        StatisticsUtils.logEvent(context, "training_finish_screen_shown", "training", trainingType.name.lowercase())
    }

    /** A failed send leaves the result to be sent later; the user can still go on. */
    fun onInitSaveResult() {
        disposables.add(resultInteractor.sendResult()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                viewState.isHideProgress()
                viewState.setProgress(result.trainingSummaryProgress.levelsProgress)
                viewState.showTrainingCompleteInfo(result.materialName)
                if (result.isMaterialFullTrained) viewState.showMaterialComplete()
                viewState.setNextActionAvailable()
            }, {
                viewState.isHideProgress()
                viewState.showSaveLater()
                viewState.setNextActionAvailable()
            }))
    }

    /** The next untrained text of the set opens in the flow; with none left, the preview is shown. */
    fun onGetNextTraining() {
        viewState.isShowProgress()
        disposables.add(trainingInteractor.requestSelectedDataWithSelectedItemAndFirstNonTrainedText()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.isHideProgress()
                viewState.showNextTrainingView()
            }, {
                viewState.isHideProgress()
                viewState.showTrainingsStartView()
            }, {
                viewState.isHideProgress()
                viewState.showTrainingsStartView()
            }))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
