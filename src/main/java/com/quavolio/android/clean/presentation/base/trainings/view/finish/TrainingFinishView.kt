/*
 * Declares the calls a presenter makes on the training finish screen and, through annotations, how
 * each call is kept for replay to views that attach later.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.finish

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.TrainingLevelProgress

/** The result screen of a reading or listening training: XP progress and the next step. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TrainingFinishView : MvpView {
    /**
     * These three use the interface-level AddToEndSingleStrategy, so the latest call of each is
     * replayed to a view that attaches later.
     */
    fun setProgress(results: List<TrainingLevelProgress>)
    fun showMaterialComplete()
    fun showTrainingCompleteInfo(modelSetName: String)

    /**
     * One-shot navigation is delivered once and then forgotten, so rotating the screen does not
     * navigate again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSaveLater()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNextTrainingView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTrainingsStartView()

    /**
     * Show and hide share the tag "progress", so only the later of the two is kept.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    fun isShowProgress()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    fun isHideProgress()

    /**
     * Available and not available share "nextAction", so the last call wins on replay.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "nextAction")
    fun setNextActionNotAvailable()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "nextAction")
    fun setNextActionAvailable()
}
