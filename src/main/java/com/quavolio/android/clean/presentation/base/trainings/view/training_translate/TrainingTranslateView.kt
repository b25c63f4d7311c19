/*
 * Moxy contract whose annotations decide what is replayed to a re-attached view; methods without
 * their own annotation fall back to the interface-level AddToEndSingle strategy.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.training_translate

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.BaseTextItem
import java.io.File

/** The translated text of a finished reading or listening training, with its sound player. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TrainingTranslateView : MvpView {
    /**
     * Takes the interface default, so only the last spellings list is replayed.
     */
    fun showItemsSpellings(items: List<BaseTextItem>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnknownErrorAndFinish()

    /**
     * One-shot, so a delivered play is never started again when the view is re-created.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playSound(file: File, timeLine: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateProgressWhilePlayingSound(duration: Int)

    fun showUiSoundIsPlay(isSoundPlay: Boolean)

    /**
     * The shared "player" tag makes clearing and stopping replace each other in the saved state.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "player")
    fun clearSoundMediaManager()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "player")
    fun stopPlaySound()
}
