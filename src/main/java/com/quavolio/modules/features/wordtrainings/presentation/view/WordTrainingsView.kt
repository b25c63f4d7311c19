/*
 * Declares the calls the presenter makes on the word-training screen and how the view state keeps
 * each call for views that attach later. Unannotated methods take AddToEndSingleStrategy from the
 * interface, so only the latest call of each is kept. Show and hide pairs share a tag, so only the
 * later of each pair is kept, and actions use OneExecutionStateStrategy.
 */
package com.quavolio.modules.features.wordtrainings.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.content.model.TrainingModel
import com.quavolio.modules.features.wordtrainings.presentation.dto.WordSetTraining
import com.quavolio.modules.features.wordtrainings.presentation.dto.WordTraining

/** The word-training list: its trainings, the word-set spinner and the screens a tap opens. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface WordTrainingsView : MvpView {
    fun initTrainingList(orderTraining: List<WordTraining>)
    fun initWordSetList(wordSetList: List<WordSetTraining>)

    /**
     * Shares the "progress" tag with hideProgressBar, so a view attaching later sees only the last
     * of the two.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    fun showProgressBar()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    fun hideProgressBar()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "container")
    fun showTrainingListContainer()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "container")
    fun hideTrainingListContainer()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "empty")
    fun showEmptyTrainings()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "empty")
    fun hideEmptyTrainings()

    /**
     * Run once and dropped, so a recreated view does not show the error again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()

    /**
     * Dropped after one run, so recreation does not start the training twice.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startTraining(trainingModel: TrainingModel, fromLeoGuide: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startLeoSprintTraining()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showByePremiumDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLeoGuideForWordTrainings()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLeoGuideError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun launchRateFlow()
}
