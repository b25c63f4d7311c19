package com.quavolio.modules.features.neo_word_trainings.trainings.presentation

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining

/**
 * A mechanic of a word training: trains the word whose id it is given and hands the outcome (or a
 * failure to load) to the fragment manager's result listener of the screen running the training.
 */
abstract class BaseTrainingMechanicsFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {

    abstract val trainingType: WordTraining.Type

    protected val wordId: Int?
        get() = arguments?.takeIf { it.containsKey(WORD_ID_KEY) }?.getInt(WORD_ID_KEY)

    protected fun setResult(state: WordTraining.State) {
        parentFragmentManager.setFragmentResult(
            TRAINING_RESULT_REQUEST_KEY,
            bundleOf(WORD_ID_KEY to wordId, TRAINING_TYPE_KEY to trainingType, RESULT_STATE_KEY to state)
        )
    }

    protected fun setErrorResult() {
        parentFragmentManager.setFragmentResult(TRAINING_ERROR_REQUEST_KEY, bundleOf())
    }

    protected fun putArgs(wordId: Int): Bundle = bundleOf(WORD_ID_KEY to wordId)

    companion object {
        const val TRAINING_RESULT_REQUEST_KEY = "TRAINING_RESULT_REQUEST_KEY"
        const val TRAINING_ERROR_REQUEST_KEY = "TRAINING_ERROR_REQUEST_KEY"
        const val WORD_ID_KEY = "WORD_ID_KEY"
        const val TRAINING_TYPE_KEY = "TRAINING_TYPE_KEY"
        const val RESULT_STATE_KEY = "RESULT_STATE_KEY"
    }
}
