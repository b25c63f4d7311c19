package com.quavolio.modules.features.wordset.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavolio.android.R
import com.quavolio.modules.core.WordStatus

/**
 * Lets the user mark a word learned or reset its learning progress; the choice goes back as a
 * fragment result under the request key, the [SelectedAction] under the result key.
 */
class DictionaryWordChangeLearningStatusBottomSheetDialogFragment : BottomSheetDialogFragment() {

    enum class SelectedAction { CLEAR_STATUS, SET_LEARNED }

    private val status: WordStatus
        get() = requireArguments().getSerializable(ARG_STATUS) as WordStatus

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_dictionary_word_change_learning_status, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val setLearned = view.findViewById<View>(R.id.setLearnedAction)
        val clearStatus = view.findViewById<View>(R.id.clearStatusAction)
        // A learned word can only be reset, a word not trained yet can only be marked learned.
        setLearned.isVisible = status != WordStatus.FINISHED_TRAINING && status != WordStatus.REPEATABLE
        clearStatus.isVisible = status != WordStatus.NOT_TRAINED
        setLearned.setOnClickListener { select(SelectedAction.SET_LEARNED) }
        clearStatus.setOnClickListener { select(SelectedAction.CLEAR_STATUS) }
    }

    private fun select(action: SelectedAction) {
        val args = requireArguments()
        setFragmentResult(args.getString(ARG_REQUEST_KEY).orEmpty(), bundleOf(args.getString(ARG_RESULT_KEY).orEmpty() to action))
        dismiss()
    }

    companion object {
        private const val ARG_STATUS = "status"
        private const val ARG_REQUEST_KEY = "request_key"
        private const val ARG_RESULT_KEY = "result_key"

        fun newInstance(status: WordStatus, requestKey: String, resultKey: String) =
            DictionaryWordChangeLearningStatusBottomSheetDialogFragment().apply {
                arguments = bundleOf(ARG_STATUS to status, ARG_REQUEST_KEY to requestKey, ARG_RESULT_KEY to resultKey)
            }
    }
}
