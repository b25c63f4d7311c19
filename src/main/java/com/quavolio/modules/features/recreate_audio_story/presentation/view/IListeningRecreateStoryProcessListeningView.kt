/*
 * Loading and playback keep only their latest call for replay to a view that attaches again, while
 * an error is delivered once and then dropped.
 */
package com.quavolio.modules.features.recreate_audio_story.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import java.io.File

/** View of the listening stage of the listening recreate-story training. */
interface IListeningRecreateStoryProcessListeningView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(isLoading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun playSound(file: File)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()
}
