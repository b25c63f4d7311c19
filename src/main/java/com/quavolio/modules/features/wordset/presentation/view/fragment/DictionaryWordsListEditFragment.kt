package com.quavolio.modules.features.wordset.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.android.databinding.FmtDictionaryUserWordsSelectedModeBinding
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenterEditMode
import com.quavolio.modules.features.wordset.presentation.view.view_interface.DictionaryWordsListEditModeView

/** The user dictionary in edit (selection) mode, opened with the list's filter flag. */
class DictionaryWordsListEditFragment : MvpAppCompatFragment(), DictionaryWordsListEditModeView {

    @InjectPresenter
    internal lateinit var presenter: DictionaryWordsListPresenterEditMode

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_dictionary_user_words_selected_mode, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FmtDictionaryUserWordsSelectedModeBinding.bind(view)
            .toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    companion object {
        private const val ARG_IS_FILTER_APPLY = "arg_is_filter_apply"
        private const val ARG_SELECTED_WORD_ID = "arg_selected_word_id"

        /** [selectedWordId] is the word selected first, when edit mode starts from a long tap. */
        fun newInstance(isFilterApply: Boolean, selectedWordId: Long?): DictionaryWordsListEditFragment =
            DictionaryWordsListEditFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_FILTER_APPLY, isFilterApply)
                    selectedWordId?.let { putLong(ARG_SELECTED_WORD_ID, it) }
                }
            }
    }
}
