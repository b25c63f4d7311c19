/*
 * Dictionary word list in selection mode. Check events from the adapter go to the presenter, and
 * the view methods setSelectedCount, updateCheckedWordsState and updateCheckedGroupState redraw
 * the toolbar and rows. Scrolling to the end asks the presenter for more words with the list's
 * filter flag. Move to training calls getCountSelectedItems, and showOptionsMenuBottomSheet opens
 * DictionaryBottomSheetDialog with a count. Remove goes through a confirm dialog to
 * removeWordsFromDictionary. returnToListWordsWithUpdate hands control back to the host activity's
 * list.
 */
package com.quavolio.modules.features.wordset.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtDictionaryUserWordsSelectedModeBinding
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.core.core_ui.components.recyclers.EndlessLoadingInterface
import com.quavolio.modules.core.core_ui.components.recyclers.EndlessScrollListener
import com.quavolio.modules.features.wordset.di.DaggerDictionaryWordsListComponent
import com.quavolio.modules.features.wordset.di.UserDictionaryModule
import com.quavolio.modules.features.wordset.di.WordsetFilterModule
import com.quavolio.modules.features.wordset.domain.dto.HeaderDateCategoryItem
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenterEditMode
import com.quavolio.modules.features.wordset.presentation.view.activity.IDictionaryView
import com.quavolio.modules.features.wordset.presentation.view.adapter.DictionaryDateCategoryAndWordsAdapter
import com.quavolio.modules.features.wordset.presentation.view.dialog.ConfirmRemoveWordsDialog
import com.quavolio.modules.features.wordset.presentation.view.dialog.DictionaryBottomSheetDialog
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType
import com.quavolio.modules.features.wordset.presentation.view.view_interface.CategoryDateClickListener
import com.quavolio.modules.features.wordset.presentation.view.view_interface.DictionaryWordsListEditModeView
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment

/** The user dictionary in edit (selection) mode, opened with the list's filter flag. */
class DictionaryWordsListEditFragment : MvpAppCompatFragment(), DictionaryWordsListEditModeView {

    @InjectPresenter
    internal lateinit var presenter: DictionaryWordsListPresenterEditMode

    /**
     * The Dagger component gets the WORDS_TYPE filter module, so the presenter works with the
     * filter saved for dictionary words.
     */
    @ProvidePresenter
    fun provideEditModePresenter(): DictionaryWordsListPresenterEditMode = DaggerDictionaryWordsListComponent.builder()
        .appComponent(ComponentManager.getInstance().appComponent)
        .wordsetFilterModule(WordsetFilterModule(FilterType.WORDS_TYPE))
        .userDictionaryModule(UserDictionaryModule())
        .build()
        .dictionaryWordsEditModePresenter

    private val binding by viewBindingFragment(FmtDictionaryUserWordsSelectedModeBinding::bind)

    /** The word selected first, when edit mode starts from a long tap; read when the screen first opens. */
    private var selectedWord: WordsItem? = null

    /**
     * getBoolean on the nullable arguments yields a Boolean?, so missing arguments or a missing
     * flag read as false.
     */
    private val isFilterApply: Boolean
        get() = arguments?.getBoolean(ARG_IS_FILTER_APPLY) == true

    /**
     * Created with the fragment rather than with the view, so it survives view recreation and is
     * reattached in onViewCreated. Its listener reads presenter only at click time, after
     * injection.
     */
    private val wordsAdapter = DictionaryDateCategoryAndWordsAdapter(arrayListOf()).apply {
        setCategoryClickListener(object : CategoryDateClickListener {
            override fun onSelectedWordClick(item: WordsItem, isChecked: Boolean) =
                presenter.updateSelectedWordsState(item, isChecked)

            override fun onSelectedGroupClick(item: HeaderDateCategoryItem, isChecked: Boolean) =
                presenter.updateSelectedGroupState(item, isChecked)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which sets up the injected presenter. On recreation the
        // presenter kept by Moxy already holds the edit state. selectedWord, which newInstance
        // keeps outside the arguments, would be null by then anyway.
        if (savedInstanceState == null) presenter.openEditMode(selectedWord)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_dictionary_user_words_selected_mode, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.recyclerDictionaryWordsListEditMode.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = wordsAdapter
            addOnScrollListener(EndlessScrollListener(object : EndlessLoadingInterface {
                // The page number and total count from the scroll listener are not used here.
                override fun onLoadMore(page: Int, totalItemsCount: Int) = presenter.getWordsList(isFilterApply)
            }))
        }
        // Only two actions are wired; move-to-wordset has no listener and setSelectedCount hides
        // it.
        binding.containerDictionaryForActionButton.apply {
            btnDictionaryMoveToTraining.setOnClickListener { presenter.getCountSelectedItems() }
            btnDictionaryRemoveWords.setOnClickListener { createConfirmRemoveWordsDialog() }
        }
    }

    /**
     * The removal runs from the dialog's click listener rather than straight from the button. The
     * dialog is tagged with its class name on parentFragmentManager.
     */
    private fun createConfirmRemoveWordsDialog() {
        val dialog = ConfirmRemoveWordsDialog()
        dialog.setOnClickListener { presenter.removeWordsFromDictionary() }
        dialog.show(parentFragmentManager, ConfirmRemoveWordsDialog::class.java.name)
    }

    /**
     * Hands the whole grouped set to the adapter on each call.
     */
    override fun showWordsList(listView: Set<ItemWordsDateCategory>) = wordsAdapter.updateAdapter(listView, true)

    override fun showProgress() {
        // hideProgress uses GONE, so the bar frees its space when hidden.
        binding.loadingBarUserDictionaryList.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.loadingBarUserDictionaryList.visibility = View.GONE
    }

    /**
     * The toolbar shows the count, and the actions work while any word is checked; move-to-wordset is
     * always hidden, as on the search screen.
     */
    override fun setSelectedCount(count: Int) {
        binding.toolbar.title = resources.getQuantityString(R.plurals.neo_words_plurals, count, count)
        binding.containerDictionaryForActionButton.apply {
            btnDictionaryMoveToWordset.visibility = View.GONE
            btnDictionaryMoveToTraining.isEnabled = count > 0
            btnDictionaryRemoveWords.isEnabled = count > 0
        }
    }

    override fun updateCheckedWordsState(item: WordsItem, isChecked: Boolean) {
        // RecyclerView throws if its adapter is notified while it computes layout, so an update
        // arriving then is dropped rather than queued.
        if (!binding.recyclerDictionaryWordsListEditMode.isComputingLayout) {
            wordsAdapter.updateWordCheckedState(item, isChecked)
        }
    }

    override fun updateCheckedGroupState(group: HeaderDateCategoryItem, isChecked: Boolean) {
        // Same guard as for single words; a dropped group update is not retried here.
        if (!binding.recyclerDictionaryWordsListEditMode.isComputingLayout) {
            wordsAdapter.updateGroupCheckedState(group, isChecked)
        }
    }

    override fun showOptionsMenuBottomSheet(countSelectedItem: Int) {
        // The sheet sends the words to DEFAULT_DICTIONARY_ID and shows countSelectedItem in its
        // header.
        DictionaryBottomSheetDialog
            .newInstance(countSelectedItem, DEFAULT_DICTIONARY_ID)
            .show(parentFragmentManager, DictionaryBottomSheetDialog.DIALOG_FRAGMENT_TAG)
    }

    /**
     * The host activity must implement IDictionaryView; the cast throws otherwise.
     */
    override fun returnToListWordsWithUpdate() = (activity as IDictionaryView).cleanFragmentStackReloadList()

    override fun showError(message: Int) {
        // message is a string resource id.
        DialogUtils.showSimpleOkAlertDialog(requireActivity(), message, false)
    }

    companion object {
        private const val ARG_IS_FILTER_APPLY = "arg_is_filter_apply"
        /**
         * Dictionary id handed to the training sheet; this screen passes no other.
         */
        private const val DEFAULT_DICTIONARY_ID = 1L

        /** [selectedWord] is the word selected first, when edit mode starts from a long tap. */
        fun newInstance(isFilterApply: Boolean, selectedWord: WordsItem?): DictionaryWordsListEditFragment =
            DictionaryWordsListEditFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_IS_FILTER_APPLY, isFilterApply) }
                this.selectedWord = selectedWord
            }
    }
}
