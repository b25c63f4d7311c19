package com.quavolio.modules.features.wordset.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpBottomSheetDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.android.databinding.NeoDictionaryBottomSheetBinding
import com.quavolio.modules.features.wordset.presentation.presenter.DictionarySendToTrainingPresenter
import com.quavolio.modules.features.wordset.presentation.view.view_interface.DictionarySendToTrainingView

/** The options for the [ARG_COUNT] words selected in the dictionary [ARG_DICTIONARY_ID]. */
class DictionaryBottomSheetDialog : MvpBottomSheetDialogFragment(), DictionarySendToTrainingView {

    @InjectPresenter
    internal lateinit var presenter: DictionarySendToTrainingPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.neo_dictionary_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val count = arguments?.getInt(ARG_COUNT) ?: 0
        NeoDictionaryBottomSheetBinding.bind(view).textDictionaryBottomSheetHeader.text =
            "$count ${resources.getQuantityString(R.plurals.neo_words_plurals, count)}"
    }

    companion object {
        const val DIALOG_FRAGMENT_TAG = "dictionary_bottom_sheet_dialog"
        private const val ARG_COUNT = "arg_count"
        private const val ARG_DICTIONARY_ID = "arg_dictionary_id"

        fun newInstance(count: Int, dictId: Long): DictionaryBottomSheetDialog =
            DictionaryBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COUNT, count)
                    putLong(ARG_DICTIONARY_ID, dictId)
                }
            }
    }
}
