package com.quavolio.modules.features.recreate_story.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.recreate_story.presentation.view.IRecreateStoryDemoReadingView

/**
 * Keeps the erase progress of the demo text, so reading continues where it stopped after a pause
 * or a recreated screen.
 */
@InjectViewState
class RecreateStoryDemoReadingPresenter : MvpPresenter<IRecreateStoryDemoReadingView>() {

    private var readingProgress = 0.0

    fun onReadingProgressChanged(progress: Double) {
        readingProgress = progress
    }

    fun onReadingContinued() {
        viewState.showContinueReadingFromProgress(readingProgress)
    }

    /** Coming back from the finished next stage starts the demo text anew. */
    fun onNextTrainingProcessStart() {
        readingProgress = 0.0
        viewState.showStartReading()
    }

    /** Leaving without a tap of the user (the app went to background) pauses the training. */
    fun onUserGoneFromScreen(isUserNavigateToAnotherScreen: Boolean) {
        if (!isUserNavigateToAnotherScreen) {
            viewState.showPause()
        }
    }
}
