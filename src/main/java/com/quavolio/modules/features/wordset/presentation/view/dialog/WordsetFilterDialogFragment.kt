/*
 * Dialog of filter controls for one list, chosen by the FilterType in its arguments. Every button
 * hands the choice to the presenter, which owns the filter state. The presenter then calls
 * closeWithResult, which tells the target fragment about a change and dismisses the dialog.
 */
package com.quavolio.modules.features.wordset.presentation.view.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.DialogFmtWordsetFilterBinding
import com.quavolio.android.databinding.VWordsetFilterKnowledgeLayoutBinding
import com.quavolio.modules.features.wordset.di.WordsetFilterModule
import com.quavolio.modules.features.wordset.presentation.presenter.WordsetFilterPresenter
import com.quavolio.modules.features.wordset.presentation.view.view_interface.WordsetFilterView

/**
 * The filter of a list ([FilterType]). An applied or removed filter goes back to the target
 * fragment as RESULT_OK with [TAG_FILTER_UPDATED].
 */
class WordsetFilterDialogFragment : MvpAppCompatDialogFragment(), WordsetFilterView {

    @InjectPresenter
    internal lateinit var presenter: WordsetFilterPresenter

    @ProvidePresenter
    fun provideFilterPresenter(): WordsetFilterPresenter {
        // A missing argument, or one that is not a FilterType, falls back to WORDS_TYPE.
        // newInstance(WORDSET_TYPE) instead makes the interactor use the wordset_global_filter
        // cache key.
        val filterType = arguments?.getSerializable(ARG_FILTER_TYPE) as? FilterType ?: FilterType.WORDS_TYPE
        val cacheSource = ComponentManager.getInstance().appComponent.memoryWithDiskCacheSource()
        return WordsetFilterPresenter(WordsetFilterModule(filterType).provideFilterInteractor(cacheSource))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_fmt_wordset_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogFmtWordsetFilterBinding.bind(view)
        binding.btnCloseFilterDialog.setOnClickListener { dismiss() }
        binding.btnFilterApply.setOnClickListener { presenter.applyFilter() }
        binding.btnFilterCleanSelection.setOnClickListener { presenter.removeFilter() }
        // The three status buttons sit in the included wordsKnowledgeFilter layout. They pass the
        // status code: the empty string for all, learning, or learned.
        VWordsetFilterKnowledgeLayoutBinding.bind(view.findViewById(R.id.wordsKnowledgeFilter)).apply {
            btnWordsetFilterStatusAll.setOnClickListener { presenter.selectKnowledge(KnowledgeWordsFilter.SHOW_ALL.idCode) }
            btnWordsetFilterStatusInProgress.setOnClickListener { presenter.selectKnowledge(KnowledgeWordsFilter.IN_PROGRESS.idCode) }
            btnWordsetFilterStatusLearned.setOnClickListener { presenter.selectKnowledge(KnowledgeWordsFilter.LEARNED.idCode) }
        }
    }

    override fun closeWithResult(isUpdated: Boolean) {
        if (isUpdated) {
            // A change sends RESULT_OK with TAG_FILTER_UPDATED set to true under
            // targetRequestCode. When nothing changed, or no target fragment was set, the target
            // receives no callback at all.
            targetFragment?.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                Intent().putExtra(TAG_FILTER_UPDATED, true)
            )
        }
        // dismissAllowingStateLoss does not throw when the presenter's answer arrives after the
        // state was saved, where dismiss would.
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG_FILTER_UPDATED = "tag_filter_updated"
        private const val ARG_FILTER_TYPE = "arg_filter_type"

        fun newInstance(filterType: FilterType): WordsetFilterDialogFragment =
            WordsetFilterDialogFragment().apply {
                // FilterType is an enum, so it can go into the Bundle as a Serializable.
                arguments = Bundle().apply { putSerializable(ARG_FILTER_TYPE, filterType) }
            }
    }
}
