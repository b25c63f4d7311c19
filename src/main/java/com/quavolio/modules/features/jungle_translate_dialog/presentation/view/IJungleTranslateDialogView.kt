/*
 * Declares the commands a presenter sends to the translate sheet for a tapped word, phrase or
 * sentence, and the Moxy view state delivers them. Methods marked AddToEndSingleStrategy describe
 * lasting screen state. Moxy keeps only the latest call of each such method and replays it when a
 * view attaches again, such as after a rotation. Methods marked OneExecutionStateStrategy are
 * one-off events such as guides, errors and finishing. They run once and are not replayed, so a
 * recreated sheet does not repeat them. Online variants take a WordsSearchResultValue, and the
 * Offline variants get only the sentence parts.
 */
package com.quavolio.modules.features.jungle_translate_dialog.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle_translate_dialog.presentation.dto.JungleTranslateState
import com.quavolio.modules.features.wordset.presentation.dto.WordsSearchResultValue

/** The translate sheet of a tapped word, phrase or sentence. */
interface IJungleTranslateDialogView : MvpView {
    /**
     * Progress and content visibility are separate commands, each kept on its own. A reattached
     * view therefore receives the last value of both, not just the most recent of the two.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(needShow: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContent(needShow: Boolean)

    /**
     * Each show method keeps only its own latest call. If several show methods have been called, a
     * reattached view replays the last call of each, in the order they were last issued.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSentenceTranslate(
        showNavigateToTranslateFullSentence: Boolean,
        sentencePartsForTranslate: List<JungleTranslateState.SentencePart>,
        searchResult: WordsSearchResultValue,
        isUserTranslateUpdated: Boolean,
        addTranslateEnabled: Boolean
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhraseTranslateWithNavigateToFullSentence(
        sentencePartsForTranslate: List<JungleTranslateState.SentencePart>,
        searchResult: WordsSearchResultValue,
        hasLoadingParts: Boolean,
        isUserTranslateUpdated: Boolean,
        addTranslateEnabled: Boolean
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWordTranslate(
        showNavigateToTranslateFullSentence: Boolean,
        isUserTranslateUpdated: Boolean,
        sentencePartsForTranslate: List<JungleTranslateState.SentencePart>,
        searchResult: WordsSearchResultValue,
        hasLoadingParts: Boolean,
        addTranslateEnabled: Boolean
    )

    /**
     * The Offline variants carry no search result and no add-translate flags, so the view has only
     * the sentence parts to lay out.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSentenceTranslateOffline(
        showNavigateToTranslateFullSentence: Boolean,
        sentencePartsForTranslate: List<JungleTranslateState.SentencePart>
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhraseTranslateWithNavigateToFullSentenceOffline(
        sentencePartsForTranslate: List<JungleTranslateState.SentencePart>,
        hasLoadingParts: Boolean
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWordTranslateOffline(
        showNavigateToTranslateFullSentence: Boolean,
        sentencePartsForTranslate: List<JungleTranslateState.SentencePart>,
        hasLoadingParts: Boolean
    )

    /**
     * This is a one-time command, so the manual opens once and does not come back when the view is
     * recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showManual()

    /**
     * This is kept as state, so the add-translate control keeps its last visibility across view
     * recreation.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setVisibilityForAddTranslate(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateMaterialStatus(learningMaterialStatus: LearningMaterialStatus)

    /**
     * Finishing is a one-time command, so a recreated sheet is not closed a second time. The flag
     * is passed through to the view unchanged.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFinish(navigateToDictionary: Boolean)

    /**
     * The error commands are one-time, so the message and the close are not replayed on a new
     * view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnknownErrorAndFinishWithCancelled()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNetworkErrorAndFinishWithCancelled()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMeatBallsError()

    /**
     * Guide commands are one-time, so a guide step shown once is not shown again after view
     * recreation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLeoGuideForTapTranslate()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLeoGuideForAddedToDictionary()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeCurrentGuideStepAndSetNextIfExists()
}
