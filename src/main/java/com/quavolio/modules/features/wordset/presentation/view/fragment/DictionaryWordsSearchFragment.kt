/*
 * Shows a dictionary word search screen: text typed into the search field goes to the MVP
 * presenter, and the presenter answers through the DictionaryWordsSearchView methods, which update
 * the list, dialogs and edit-mode controls. The presenter comes from a Dagger component whose
 * filter module is fixed to FilterType.WORDS_TYPE. A lazily built adapter sends card clicks,
 * checks, long clicks, status changes, deletes and quick adds back to the presenter. The text
 * watcher exists only between onResume and onPause, so typing reaches the presenter only while the
 * fragment is resumed. Deleting a word or changing its status sets a flag, and back navigation
 * then asks the host activity to reload the word list.
 */
package com.quavolio.modules.features.wordset.presentation.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtDictionarySearchWordsBinding
import com.quavolio.modules.core.WordStatus
import com.quavolio.modules.features.words.presentation.DictionaryWordCardActivity
import com.quavolio.modules.features.wordset.di.DaggerDictionaryWordsListComponent
import com.quavolio.modules.features.wordset.di.UserDictionaryModule
import com.quavolio.modules.features.wordset.di.WordsetFilterModule
import com.quavolio.modules.features.wordset.domain.dto.AddWordItem
import com.quavolio.modules.features.wordset.domain.dto.DictionaryViewMode
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.presentation.addword.DictionaryAddWordContract
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListSearchPresenter
import com.quavolio.modules.features.wordset.presentation.view.WordsActionsClickListener
import com.quavolio.modules.features.wordset.presentation.view.activity.IDictionaryView
import com.quavolio.modules.features.wordset.presentation.view.adapter.DictionaryDateCategoryAndWordsAdapter
import com.quavolio.modules.features.wordset.presentation.view.adapter.WordsAdapterTextWatcher
import com.quavolio.modules.features.wordset.presentation.view.dialog.ConfirmRemoveWordsDialog
import com.quavolio.modules.features.wordset.presentation.view.dialog.DictionaryBottomSheetDialog
import com.quavolio.modules.features.wordset.presentation.view.dialog.EmptyMeatballsDialog
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType
import com.quavolio.modules.features.wordset.presentation.view.fragment.DictionaryWordChangeLearningStatusBottomSheetDialogFragment.SelectedAction
import com.quavolio.modules.features.wordset.presentation.view.view_interface.CategoryDateClickListener
import com.quavolio.modules.features.wordset.presentation.view.view_interface.DictionaryWordsSearchView
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.modules.utils.extensions.hideKeyboard
import com.quavolio.modules.utils.extensions.showKeyboardForCurrentOrAvailableFocusView
import javax.inject.Inject

class DictionaryWordsSearchFragment : MvpAppCompatFragment(), DictionaryWordsSearchView, OnBackPressedListener {

    /**
     * Binds to the view returned by onCreateView through requireView, so the binding can only be
     * read once that view exists.
     */
    private val binding: FmtDictionarySearchWordsBinding by viewBindingFragmentWithCallbacks(this,
        { FmtDictionarySearchWordsBinding.bind(it.requireView()) },
        emptyVbCallback())

    //For update words list
    private var needCleanFragmentStackReloadList = false

    /**
     * Every view callback and listener in this fragment goes through this presenter, which is the
     * one built by provideSearchWordsPresenter.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: DictionaryWordsListSearchPresenter

    @ProvidePresenter
    fun provideSearchWordsPresenter(): DictionaryWordsListSearchPresenter {
        // A new component is built on each call, with the app component from ComponentManager as
        // its parent and the word filter fixed to FilterType.WORDS_TYPE.
        return DaggerDictionaryWordsListComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .wordsetFilterModule(WordsetFilterModule(FilterType.WORDS_TYPE))
            .userDictionaryModule(UserDictionaryModule())
            .build()
            .dictionaryWordsSearchPresenter
    }

    /**
     * Passed only to DictionaryBottomSheetDialog as its dictionary id and never changed.
     */
    private val defaultDictionaryId = 1L

    /**
     * Kept so that onPause removes the same watcher instance that onResume added; each resume
     * creates a new one.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Lazy, so the adapter and its listeners are created once, on first use in initRecyclerView,
     * and reused for every later callback.
     */
    private val searchAdapter
        by lazy { initSearchAdapter() }

    /**
     * Set only by openEditMode and cancelEditMode; setEnableForActionButton and showSearchResult
     * act only when it is EDIT_MODE.
     */
    private var currentDictionaryMode: DictionaryViewMode = DictionaryViewMode.COMMON_MODE
    private var lastSearchWords: String = ""
    /**
     * Read live from the view, so it is null once the view is gone; callers use orEmpty, which
     * turns a missing view into an empty search.
     */
    private val searchText: String?
        get() = view?.findViewById<EditText>(R.id.dictionaryFindWordsSearchField)?.text?.toString()

    companion object {
        // Both keys belong to the fragment result sent to the parent fragment manager after a word
        // is added, either from the add-word screen or from quick add.
        const val REQUEST_KEY_WORD_ADDED = "key_word_added"
        const val RESULT_KEY_WORD_ADDED = "key_word_added_result"

        // Serves both as the argument key for the starting text and as the saved-state key for the
        // field text.
        private const val SEARCH_TEXT_KEY = "search_text_key"

        // A null text leaves the bundle empty, so onViewCreated finds no text and starts no
        // search; an empty string is stored but is also skipped there.
        fun newInstance(searchText: String?): DictionaryWordsSearchFragment {
            val fragment = DictionaryWordsSearchFragment()

            val bundle = Bundle()
            searchText?.apply { bundle.putString(SEARCH_TEXT_KEY, searchText) }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only a positive id counts as an added word: the current search runs again and the parent is
     * told. A zero or negative id does nothing.
     */
    private val addWord = registerForActivityResult(DictionaryAddWordContract()) { wordId ->
        if(wordId > 0) {
            presenter.getFilteredListWords(searchText.orEmpty())
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY_WORD_ADDED, bundleOf(RESULT_KEY_WORD_ADDED to true)
            )
        }
    }

    /**
     * The card activity returns a Boolean; true runs the current search again so that changes made
     * on the card appear in the list.
     */
    private val showWordCard = registerForActivityResult(
        DictionaryWordCardActivity.Contract()
    ) { handleWordCardShown(it) }

    private fun handleWordCardShown(needUpdate: Boolean) {
        if (needUpdate) {
            presenter.getFilteredListWords(searchText.orEmpty())
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fmt_dictionary_search_words, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The soft input mode is set on the activity window, so it stays in effect after this
        // fragment is gone.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initRecyclerView()
        initToolbar()
        // The loader starts hidden and appears only when the presenter calls showProgress.
        hideProgress()

        setBtnClickListener()
        initChangeLearningStatusListener()

        // The text passed to newInstance fills the field and runs the first search once; the
        // watcher is only added in onResume, so the search is started here.
        if (savedInstanceState == null) {
            arguments?.getString(SEARCH_TEXT_KEY)?.takeIf { it.isNotEmpty() }?.let { initialText ->
                binding.searchView.dictionaryFindWordsSearchField.setText(initialText)
                binding.searchView.dictionaryFindWordsSearchField.setSelection(initialText.length)
                presenter.getFilteredListWords(initialText)
            }
        }


        // Focus and keyboard are requested on every view creation, including after a restore from
        // saved state.
        binding.searchView.dictionaryFindWordsSearchField.requestFocus()
        activity?.showKeyboardForCurrentOrAvailableFocusView(binding.searchView.dictionaryFindWordsSearchField)
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bundle.getString with a default also returns the empty string when the saved value is
        // null, which happens when the view was gone at save time.
        savedInstanceState?.apply { lastSearchWords = getString(SEARCH_TEXT_KEY, "") }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The live field text is saved under the same key used for the starting argument.
        outState.putSerializable(SEARCH_TEXT_KEY, searchText)
    }

    override fun onResume() {
        super.onResume()

        // Because the watcher is added only here, text that the field gets back from saved state
        // before resume starts no search.
        addSearchViewTextWatcher()
    }

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard()
        // Without this removal, edits made while paused would still reach the presenter, and the
        // next onResume would add a second watcher.
        binding.searchView.dictionaryFindWordsSearchField.removeTextChangedListener(textWatcher)
    }

    private fun initToolbar() = binding.toolbar
            .apply {
                setNavigationOnClickListener { activity?.onBackPressed() }
                setOnMenuItemClickListener(this@DictionaryWordsSearchFragment::onOnMenuItemSelected)
            }

    /**
     * Returns true only for the edit item, which tells the toolbar the click was handled; every
     * other item is left to default handling.
     */
    private fun onOnMenuItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.btnWordsetEditSet -> {
            presenter.openEdinMode(currentDictionaryMode)
            true
        }
        else -> false
    }

    private fun setBtnClickListener() = binding.apply {
        // Clearing hides the keyboard, drops the presenter's results and cache, and then leaves
        // the screen through back navigation.
        searchView.btnDictionaryClearSelection.setOnClickListener {
            activity?.hideKeyboard()
            searchView.dictionaryFindWordsSearchField.clearFocus()
            presenter.deleteSearchResultAndClearCache()
            activity?.onBackPressed()
        }

        // Nothing opens here directly; the presenter decides what follows from the selected count.
        actionButtonsContainer.btnDictionaryMoveToTraining.setOnClickListener {
            presenter.getCountSelectedItems()
        }

        // Words are removed only after the user confirms in the dialog.
        actionButtonsContainer.btnDictionaryRemoveWords.setOnClickListener {
            createConfirmRemoveWordsDialog()
        }
    }

    private fun initRecyclerView() {
        binding.apply {
            searchResultList.adapter = searchAdapter
            searchResultList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Only the word id is passed on; position is not used.
     */
    private fun onSelectedWordClick(wordId: Long, position: Int) {
        presenter.onStartCardItemClick(wordId)
    }

    override fun showError() {
        DialogUtils.showSimpleOkAlertDialog(requireActivity(), R.string.neo_dictionary_unknown_error_message, false)
    }

    override fun showProgress() {
        binding.loader.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.loader.visibility = View.GONE
    }

    override fun startWordCardMode(wordId: Long) {
        // showAsSearchResult is true, and the activity's answer comes back in handleWordCardShown.
        showWordCard.launch(DictionaryWordCardActivity.InputData(wordId = wordId, showAsSearchResult = true))
    }

    override fun showOptionsMenuBottomSheet(countSelectedItem: Int) {
        DictionaryBottomSheetDialog
            .newInstance(countSelectedItem, defaultDictionaryId)
            .show(parentFragmentManager, DictionaryBottomSheetDialog.DIALOG_FRAGMENT_TAG)
    }

    /**
     * Outside EDIT_MODE nothing changes, so the buttons keep their last state. In edit mode the
     * container is visible only while actions are enabled, and the wordset button is always
     * hidden.
     */
    override fun setEnableForActionButton(isEnableAction: Boolean) {
        if (currentDictionaryMode == DictionaryViewMode.EDIT_MODE) {
            binding.actionButtonsContainer.apply {
                containerDictionaryForActionButton.isVisible = isEnableAction
                btnDictionaryMoveToWordset.visibility = View.GONE
                btnDictionaryMoveToTraining.isEnabled = isEnableAction
                btnDictionaryRemoveWords.isEnabled = isEnableAction
            }
        }
    }

    override fun updateCheckedWordsState(groupUpdated: WordsItem, isChecked: Boolean) {
        // RecyclerView throws if its adapter is notified while it computes layout, so in that case
        // the update is dropped, not deferred.
        if (!binding.searchResultList.isComputingLayout) {
            searchAdapter.updateWordCheckedState(groupUpdated, isChecked)
        }
    }

    /**
     * The message argument is a string resource id.
     */
    override fun showNetworkConnectionError(message: Int) {
        DialogUtils.showSimpleOkAlertDialog(requireActivity(), message, false)
    }

    /**
     * Hides only the inline error view; the error dialogs above are not affected.
     */
    override fun hideNetworkConnectionError() {
        binding.errorView.visibility = View.GONE
    }

    override fun showSearchResult(listView: List<ItemWordsDateCategory>) {
        // toSet drops entries that compare equal before the list reaches the adapter.
        searchAdapter.updateAdapter(listView.toSet(), false)
        // The search puts the found words into the selection: in edit mode a new result starts it anew, as Edit does.
        if (currentDictionaryMode == DictionaryViewMode.EDIT_MODE) presenter.openEdinMode(DictionaryViewMode.COMMON_MODE)
    }

    /**
     * Expects the host activity to implement IDictionaryView; any other host fails the cast.
     */
    override fun returnToListWordsWithUpdate() = (activity as IDictionaryView).cleanFragmentStackReloadList()

    private fun createConfirmRemoveWordsDialog() {
        val dialog = ConfirmRemoveWordsDialog()
        dialog.setOnClickListener {
            presenter.removeWordsFromDictionary()
        }
        // The class name serves as the dialog tag; each removal confirmation is a new dialog with
        // its own listener.
        dialog.show(parentFragmentManager, ConfirmRemoveWordsDialog::class.java.name)
    }

    override fun openEditMode(editMode: DictionaryViewMode) {
        activity?.hideKeyboard()
        currentDictionaryMode = editMode
        searchAdapter.setSelectedMode(true)
        // notifyDataSetChanged redraws every row so each holder picks up the selection mode.
        searchAdapter.notifyDataSetChanged()
    }

    override fun cancelEditMode(editMode: DictionaryViewMode) {
        currentDictionaryMode = editMode
        // The action buttons stay hidden until setEnableForActionButton shows them again in edit
        // mode.
        binding.actionButtonsContainer.root.visibility = View.GONE
        // The selection is dropped, so no row stays checked.
        searchAdapter.listItemsForHolder.forEach { if (it is WordsItem) it.selectedMode = false }
        searchAdapter.setSelectedMode(false)
        searchAdapter.notifyDataSetChanged()
    }

    /**
     * A long click asks to enter edit mode from the current mode and then marks the pressed word
     * as checked.
     */
    private fun onSelectedWordLongClick(item: WordsItem, position: Int) {
        presenter.openEdinMode(currentDictionaryMode)
        presenter.updateSelectedWordsState(item, true)
    }

    override fun deleteItemByIndex(position: Int) {
        searchAdapter.deleteItemByIndex(position)
        // Marks the list as changed, so back navigation will reload it.
        needCleanFragmentStackReloadList = true
    }

    override fun showChangeStatusDialog(status: WordStatus) {
        // The request and result keys must match those read in initChangeLearningStatusListener,
        // and the sheet goes on childFragmentManager because the listener is registered there.
        DictionaryWordChangeLearningStatusBottomSheetDialogFragment.newInstance(
            status,
            "key_change_status",
            "result_change_status_action"
        ).show(childFragmentManager, null)
    }

    private fun initChangeLearningStatusListener() {
        // With this fragment as lifecycle owner, results are delivered only while it is at least
        // started; a missing or unknown result value stops the lambda without action.
        childFragmentManager.setFragmentResultListener(
            "key_change_status",
            this
        ) { _, result ->
            val actionSelected = result.getSerializable("result_change_status_action")
                    as? SelectedAction ?: return@setFragmentResultListener

            when(actionSelected) {
                SelectedAction.CLEAR_STATUS -> presenter.onClearStatusSelected()
                SelectedAction.SET_LEARNED -> presenter.onSetStatusToLearnedSelected()
            }
        }
    }

    private fun addSearchViewTextWatcher() = binding.searchView.dictionaryFindWordsSearchField
            .apply {
                // The field is enabled and shown again on each resume.
                isEnabled = true
                visibility = View.VISIBLE
                textWatcher = object : WordsAdapterTextWatcher() {
                    // Non-empty text filters the list; empty text clears the results and the
                    // presenter cache.
                    override fun onTextChanged(text: String) = when {
                        text.isNotEmpty() -> presenter.getFilteredListWords(text)
                        else -> presenter.deleteSearchResultAndClearCache()
                    }

                    // Also clears when the text is null or empty, so an emptied field drops the
                    // results from this callback as well.
                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrEmpty()) presenter.deleteSearchResultAndClearCache()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                }
                addTextChangedListener(textWatcher)
                // The keyboard search action opens the add-word screen with the typed text;
                // returning false leaves the editor's default action handling in place.
                setOnEditorActionListener { view, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) showAddWordScreen(view.text.toString())
                    false
                }
            }

    private fun showAddWordScreen(word: String) {
        // The outcome comes back in the addWord callback, which runs the search again when a word
        // was added.
        addWord.launch(DictionaryAddWordContract.InputData(word))
    }

    private fun initSearchAdapter(): DictionaryDateCategoryAndWordsAdapter {
        // Starts with an empty list; rows arrive through showSearchResult and showAddedWord.
        return DictionaryDateCategoryAndWordsAdapter(arrayListOf()).apply {
            setCardShowListener { wordId: Long, position: Int -> onSelectedWordClick(wordId, position)
            }
            setCategoryClickListener(object : CategoryDateClickListener {
                override fun onSelectedWordClick(item: WordsItem, isChecked: Boolean) {
                    presenter.updateSelectedWordsState(item, isChecked)
                }
            })
            setWordLongClickListener { wordsItem: WordsItem, position: Int ->
                onSelectedWordLongClick(wordsItem, position)
            }

            setWordActionsListener(object : WordsActionsClickListener {
                override fun onChangeStatusClick(item: WordsItem, position: Int) {
                    presenter.onChangeStatusSelected(item)
                }

                override fun onDeleteActionClick(item: WordsItem, position: Int) {
                    presenter.onDelete(item, position)
                }

            })

            // A quick-add item goes straight to the presenter; the added word is shown in
            // showAddedWord.
            setFastAddActionClickListener {
                onAddWordToDictionaryClicked(it)
            }
        }
    }

    override
    /**
     * Returns true, after asking the activity to reload, only once a delete or status change has
     * set the flag; false leaves back handling to the caller. The flag is never reset here.
     */
    fun onBackPressed(): Boolean {
        return if (needCleanFragmentStackReloadList) {
            (activity as IDictionaryView).cleanFragmentStackReloadList()
            true
        } else {
            false
        }
    }

    private fun onAddWordToDictionaryClicked(addWordItem: AddWordItem) {
        presenter.onAddWordToDictionary(addWordItem)
    }

    override fun updateChangeLearningStatusItem(
        item: WordsItem,
        learningWordStatus: WordDomain.LearningWordStatus
    ) {
        searchAdapter.updateChangeLearningStatusItem(item, learningWordStatus)
        // A status change also marks the list for reload on back.
        needCleanFragmentStackReloadList = true
    }

    override fun showAddedWord(item: WordsItem) {
        // Adds the single word to the adapter and sends the parent the same word-added result as
        // the add-word screen does.
        searchAdapter.updateAdapter(setOf(item), false)

        parentFragmentManager.setFragmentResult(
            REQUEST_KEY_WORD_ADDED, bundleOf(RESULT_KEY_WORD_ADDED to true)
        )
    }

    /**
     * Shown on the child fragment manager with DICTIONARY as its source type and the class name as
     * its tag.
     */
    override fun showNoMeatballsError() {
        EmptyMeatballsDialog.newInstance(EmptyMeatballsDialog.SourceType.DICTIONARY)
            .show(childFragmentManager, EmptyMeatballsDialog::class.java.name)
    }
}
