package com.quavolio.next.common.presentation

import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import com.quavolio.next.core.model.training.WordTrainingMechanic
import com.quavolio.next.core.model.training.WordTrainingStatus

/**
 * A mechanic of a word training: trains the word whose id it is given and hands the result (or a
 * failure to load) to the parent fragment that runs the training.
 */
abstract class BaseNextTrainingMechanicsFragment<S, E>(@LayoutRes layoutRes: Int) : BaseFragment<S, E>(layoutRes) {

    abstract val trainingType: WordTrainingMechanic

    protected fun getWordId(): Long? =
        arguments?.takeIf { it.containsKey(WORD_ID_KEY) }?.getLong(WORD_ID_KEY)

    protected fun setResult(status: WordTrainingStatus) {
        parentFragmentManager.setFragmentResult(
            TRAINING_RESULT_REQUEST_KEY,
            bundleOf(WORD_ID_KEY to getWordId(), STATE_KEY to status)
        )
    }

    protected fun setErrorResult() {
        parentFragmentManager.setFragmentResult(TRAINING_ERROR_REQUEST_KEY, bundleOf())
    }

    protected fun putArgs(wordId: Long) = bundleOf(WORD_ID_KEY to wordId)

    companion object {
        const val TRAINING_RESULT_REQUEST_KEY = "TRAINING_RESULT_REQUEST_KEY"
        const val TRAINING_ERROR_REQUEST_KEY = "TRAINING_ERROR_REQUEST_KEY"
        const val WORD_ID_KEY = "WORD_ID_KEY"
        const val STATE_KEY = "STATE_KEY"
    }
}
