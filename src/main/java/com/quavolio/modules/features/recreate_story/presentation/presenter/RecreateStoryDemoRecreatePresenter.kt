package com.quavolio.modules.features.recreate_story.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.recreate_story.domain.dto.RecreateStoryDemoSequenceWithNextMovingIndex
import com.quavolio.modules.features.recreate_story.presentation.view.IRecreateStoryDemoRecreateView

/**
 * Shows the demo text parts mixed, then moves one part a step to its place, one move after another,
 * until the parts stand in order 0..4.
 */
@InjectViewState
class RecreateStoryDemoRecreatePresenter : MvpPresenter<IRecreateStoryDemoRecreateView>() {

    companion object {
        private val MIXED_SEQUENCE = listOf(3, 0, 4, 1, 2)
    }

    private var sequence: List<Int> = MIXED_SEQUENCE

    fun onDemoRecreateStart() {
        sequence = MIXED_SEQUENCE
        showSequence()
    }

    fun onDemoRecreateContinued() {
        showSequence()
    }

    /** The first part out of place is taken to its own position. */
    fun onMovePerformed() {
        val index = nextMovingIndex(sequence) ?: return
        sequence = sequence.toMutableList().apply {
            val part = removeAt(indexOf(index))
            add(index, part)
        }
        showSequence()
    }

    fun onUserGoneFromScreen(isUserNavigateToAnotherScreen: Boolean) {
        if (!isUserNavigateToAnotherScreen) {
            viewState.showPause()
        }
    }

    private fun showSequence() {
        viewState.showSequenceAndPerformNextMoving(
            RecreateStoryDemoSequenceWithNextMovingIndex(sequence, nextMovingIndex(sequence))
        )
    }

    private fun nextMovingIndex(parts: List<Int>): Int? =
        parts.indices.firstOrNull { parts[it] != it }
}
