/*
 * Shows the user's dictionary as a list of words grouped under date categories, driven by a Moxy
 * presenter that answers through the view callbacks below. Lifecycle hooks, toolbar items, adapter
 * clicks, fragment results and activity results all end in presenter.getWordsList with two flags:
 * whether to clear the presenter's accumulated state and whether the filter is applied. Shared
 * state lives in isFilterApply, isEditModeActivated and isLoadingEnable; the presenter sets
 * isLoadingEnable through setLoading, and the endless scroll listener reads it before asking for
 * another page. Edit mode, search and the word set list are handed to the host activity, which the
 * casts require to be DictionaryUserWordsActivity.
 */
package com.quavolio.modules.features.wordset.presentation.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtDictionaryUserWordsBinding
import com.quavolio.android.neo.app.activity.WordTrainingsActivity
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.core.WordStatus
import com.quavolio.modules.core.core_ui.components.recyclers.EndlessLoadingInterface
import com.quavolio.modules.core.core_ui.components.recyclers.EndlessScrollListener
import com.quavolio.modules.features.leo_guide.domain.LeoGuideStep
import com.quavolio.modules.features.leo_guide.presentation.ImageWithGlobalPosition
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideFragment
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideNoInternetDialogFragment
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideViewSettings
import com.quavolio.modules.features.words.presentation.DictionaryWordCardActivity
import com.quavolio.modules.features.wordset.di.DaggerDictionaryWordsListComponent
import com.quavolio.modules.features.wordset.di.UserDictionaryModule
import com.quavolio.modules.features.wordset.di.WordsetFilterModule
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.presentation.addword.DictionaryAddWordContract
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenter
import com.quavolio.modules.features.wordset.presentation.view.DictionaryWordsListView
import com.quavolio.modules.features.wordset.presentation.view.WordsActionsClickListener
import com.quavolio.modules.features.wordset.presentation.view.WordsClickListener
import com.quavolio.modules.features.wordset.presentation.view.WordsLongClickListener
import com.quavolio.modules.features.wordset.presentation.view.activity.DictionaryUserWordsActivity
import com.quavolio.modules.features.wordset.presentation.view.adapter.DictionaryDateCategoryAndWordsAdapter
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType
import com.quavolio.modules.features.wordset.presentation.view.dialog.WordsetFilterDialogFragment
import com.quavolio.modules.features.wordset.presentation.view.view_interface.CategoryRollupClickListener
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.ToastCompat
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.modules.utils.extensions.findViewForAdapterPosition
import com.quavolio.modules.utils.extensions.hideKeyboard
import com.quavolio.modules.utils.extensions.setExtendedOnRecyclerViewScroll

import javax.inject.Inject

/**
 * Implements the view contract and the adapter's click interfaces, so the adapter, the guide
 * fragment and the presenter all call straight back into this one object.
 */
class DictionaryWordsListFragment : MvpAppCompatFragment(),
    DictionaryWordsListView,
    WordsClickListener,
    WordsLongClickListener,
    CategoryRollupClickListener,
    WordsActionsClickListener,
    LeoGuideFragment.OnNextGuideStepListener {

    /**
     * Assigned by the presenter binder with whatever provideDictionaryPresenter returns; reading
     * it before that binding throws UninitializedPropertyAccessException.
     */
    @Inject
    @InjectPresenter
    internal lateinit var presenter: DictionaryWordsListPresenter

    /**
     * Resolved from the app component on every read instead of being cached in a field.
     */
    private val remoteConfig: RemoteConfigDataSource
        get() = ComponentManager.getInstance().appComponent.frcDataSource()

    /**
     * Builds a fresh Dagger component on each call, with the filter module fixed to
     * FilterType.WORDS_TYPE; the presenter binder calls this from providePresenter.
     */
    @ProvidePresenter
    fun provideDictionaryPresenter() = DaggerDictionaryWordsListComponent
        .builder()
        .appComponent(ComponentManager.getInstance().appComponent)
        .wordsetFilterModule(WordsetFilterModule(FilterType.WORDS_TYPE))
        .userDictionaryModule(UserDictionaryModule())
        .build()
        .dictionaryWordsPresenter

    /**
     * Stays null until createAdapter runs in onViewCreated; the safe calls drop any view callback
     * that arrives earlier.
     */
    private var fullListAdapter: DictionaryDateCategoryAndWordsAdapter? = null
    private var toast: Toast? = null

    private var isSearchActivated: Boolean = false
    /**
     * Mirrors what the presenter reports through setVisibilityWordsEditButton, so initToolbar can
     * restore the edit item when the view is rebuilt.
     */
    private var isEditModeAvailable: Boolean = false
    private var isEditModeActivated: Boolean = false
    /**
     * Only reloadDataWithFilter sets it to true and only a saved bundle can restore it, so once a
     * filter is applied the flag stays true for the fragment's life.
     */
    private var isFilterApply: Boolean = false
    /**
     * Paging gate: onLoadMore asks for the next page only while this is true.
     */
    private var isLoadingEnable: Boolean = false
    /**
     * Request code for the filter dialog result handled in onActivityResult.
     */
    private var REQUEST_CODE: Int = 99
    /**
     * Request code for results that only signal whether the list needs reloading.
     */
    private var IS_SHOULD_UPDATE_REQUEST_CODE: Int = 88
    /**
     * Makes checkLeoGuideForShowDictionary run at most once per fragment instance, on the first
     * list delivered; it is not saved, so a recreated fragment checks again.
     */
    private var shouldShowLeoGuide = true

    /**
     * Binds to the view already inflated in onCreateView, so it may only be read between
     * onViewCreated and view destruction.
     */
    private val binding: FmtDictionaryUserWordsBinding by viewBindingFragmentWithCallbacks(
        viewBinder = { fragment -> FmtDictionaryUserWordsBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches STARTED; the result is the new word's id.
     */
    private val addWord = registerForActivityResult(DictionaryAddWordContract()) {
        handleWordAdded(wordId = it)
    }

    /**
     * The contract's result is a Boolean telling whether the card screen changed something.
     */
    private val showWordCard =
        registerForActivityResult(DictionaryWordCardActivity.Contract()) {
            handleWordCardShown(needUpdate = it)
        }

    /**
     * A null id or one not above zero leaves the list alone; any id above 0, e.g. 42, triggers a
     * full reload.
     */
    private fun handleWordAdded(wordId: Long?) {
        wordId?.takeIf { it > 0L }?.let {
            loadWords()
        }
    }

    private fun handleWordCardShown(needUpdate: Boolean) {
        if (needUpdate) {
            loadWords()
        }
    }

    companion object {
        /**
         * Arguments are an empty bundle; all state comes from the presenter and saved instance
         * state.
         */
        fun newInstance(): DictionaryWordsListFragment {
            val fragment = DictionaryWordsListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        private const val IS_SELECTED_MODE_ACTIVATED = "is_selected_mode_activated"
        private var TAG_IS_SHOULD_UPDATE = "tag_is_should_update"

        /**
         * Both keys are passed to the status bottom sheet in showChangeStatusDialog so the
         * listener in initLChangeLearningStatusListener can match and read its result.
         */
        const val REQUEST_KEY_CHANGE_STATUS = "key_change_status"
        const val REQUEST_CHANGE_STATUS_RESULT_ACTION = "result_change_status_action"

        private var TAG_IS_LOADING_ENABLE = "tag_is_should_update"
        private const val FILTER_TAG = "filter_tag"
        private const val IS_FILTRE_APPLY = "is_filter_apply"
    }

    /**
     * super.onCreate comes first because MvpAppCompatFragment binds the presenter there; the
     * listeners and the first load are started before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLChangeLearningStatusListener()
        initWordAddedListener()
        loadWords(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fmt_dictionary_user_words, container, false)
    }

    /**
     * The flags are stored with putSerializable and read back with "as Boolean" casts, so every
     * restore path expects all three keys to be present.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(IS_SELECTED_MODE_ACTIVATED, isEditModeActivated)
        outState.putSerializable(IS_FILTRE_APPLY, isFilterApply)
        outState.putSerializable(TAG_IS_LOADING_ENABLE, isLoadingEnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.hideKeyboard()

        // Only isLoadingEnable is restored here; the edit-mode and filter flags were already
        // restored by loadWords during onCreate.
        savedInstanceState?.let {
            isLoadingEnable = it.getSerializable(TAG_IS_LOADING_ENABLE) as Boolean
        }
        // The screen-shown event is logged only on a fresh start, not when the fragment is
        // recreated from saved state.
        if (savedInstanceState == null) {
            logAnalyticsVocabScreenShowed()
        }

        binding.searchviewDictionaryViewItem.root.setOnClickListener {
            onSearchViewClick()
        }

        binding.goToMySetsButton.setOnClickListener {
            StatisticsUtils.logEvent(context, "dictionary_screen_sets_button_tapped")
            openUserWordSetList()
        }

        initToolbar()
        // The layout manager and the adapter are set before the FAB is tied to the list's
        // scrolling and before the paging listener is added.
        binding.recyclerDictionaryWordsList.layoutManager = LinearLayoutManager(context)
        createAdapter()
        binding.recyclerDictionaryWordsList.adapter = fullListAdapter
        binding.fabDictionaryAddWord.setExtendedOnRecyclerViewScroll(binding.recyclerDictionaryWordsList)

        // The add-word screen scales up from the FAB's own bounds, 0,0 to its width and height.
        binding.fabDictionaryAddWord.setOnClickListener { view ->
            addWord.launch(
                DictionaryAddWordContract.InputData(),
                ActivityOptionsCompat.makeScaleUpAnimation(
                    view,
                    0, 0, view.width, view.height
                )
            )

            sendWordsAddClickAnalyticsEvent()
        }
        setRecyclerViewBehavior()
    }

    /**
     * The edit item starts with isEditModeAvailable, which stays false until the presenter calls
     * setVisibilityWordsEditButton; the filter item is always shown.
     */
    private fun initToolbar() {
        val menu = binding.toolbar.menu
        menu.findItem(R.id.btnWordsetEditSet)?.isVisible = isEditModeAvailable
        menu.findItem(R.id.btnWordsetFilterSet)?.isVisible = true

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.toolbar.setOnMenuItemClickListener(::onMenuItemSelected)
    }

    /**
     * Casts the host activity, so this throws ClassCastException under any other host.
     */
    private fun openUserWordSetList() {
        (activity as DictionaryUserWordsActivity).setGlossaryUserSetListViewFragment()
    }

    /**
     * Starts with an empty list; the fragment registers itself for card, roll-up, long-click and
     * action callbacks.
     */
    private fun createAdapter() {
        fullListAdapter = DictionaryDateCategoryAndWordsAdapter(arrayListOf()).apply {
            setCardShowListener(this@DictionaryWordsListFragment)
        }
        fullListAdapter?.setRollUpClick(this)
        fullListAdapter?.setWordLongClickListener(this)
        fullListAdapter?.setWordActionsListener(this)
    }

    /**
     * Listens on childFragmentManager because showChangeStatusDialog shows the bottom sheet there;
     * a missing or unrecognised action becomes null through "as?" and falls into the no-op branch.
     */
    private fun initLChangeLearningStatusListener() {
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_CHANGE_STATUS,
            this
        ) { _, result ->
            val selectedAction =
                result.getSerializable(REQUEST_CHANGE_STATUS_RESULT_ACTION) as? DictionaryWordChangeLearningStatusBottomSheetDialogFragment.SelectedAction
            when (selectedAction) {
                DictionaryWordChangeLearningStatusBottomSheetDialogFragment.SelectedAction.CLEAR_STATUS -> {
                    presenter.onClearStatusSelected(isFilterApplied = isFilterApply)
                }
                DictionaryWordChangeLearningStatusBottomSheetDialogFragment.SelectedAction.SET_LEARNED -> {
                    presenter.onSetStatusToLearnedSelected(isFilterApplied = isFilterApply)
                }
                else -> {
                    //нет действий
                }
            }
        }
    }

    /**
     * Listens on the parent manager under a literal key; only a true flag reloads with cleared
     * state, and a missing flag reads as false.
     */
    private fun initWordAddedListener() {
        parentFragmentManager.setFragmentResultListener(
            "key_word_added",
            this
        ) { _, result ->
            val wordsetUpdated =
                result.getBoolean("key_word_added_result", false)
            if (wordsetUpdated) {
                presenter.getWordsList(needClearState = true, isFiltered = isFilterApply)
            }
        }
    }

    /**
     * With a bundle, the edit-mode and filter flags are restored and the list is requested without
     * clearing state; without one, as from handleWordAdded and handleWordCardShown, state is
     * cleared and the current isFilterApply is used.
     */
    private fun loadWords(savedInstanceState: Bundle? = null) {
        savedInstanceState?.let {
            isEditModeActivated = it.getSerializable(IS_SELECTED_MODE_ACTIVATED) as Boolean
            isFilterApply = it.getSerializable(IS_FILTRE_APPLY) as Boolean
            presenter.getWordsList(needClearState = false, isFiltered = isFilterApply)
        } ?: presenter.getWordsList(
            needClearState = true,
            isFiltered = isFilterApply
        )
    }

    /**
     * The page and item count from EndlessScrollListener are not passed on; the presenter
     * continues from its own state with needClearState false, and isLoadingEnable is read at
     * scroll time, so setLoading takes effect without re-adding the listener.
     */
    private fun setRecyclerViewBehavior() {
        binding.recyclerDictionaryWordsList.addOnScrollListener(EndlessScrollListener(object :
            EndlessLoadingInterface {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (isLoadingEnable) {
                    presenter.getWordsList(false, isFilterApply)
                }
            }
        }))
    }

    /**
     * Returns true only for the two handled items so the toolbar treats every other id as not
     * consumed.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.btnWordsetEditSet -> {
                openEditModeWithoutSelection(); true
            }
            R.id.btnWordsetFilterSet -> {
                openFilterDialog(); true
            }
            else -> false
        }

    /**
     * The target fragment and REQUEST_CODE make the filter result arrive in onActivityResult;
     * nothing is shown while the activity is finishing or if there is no fragment manager.
     */
    private fun openFilterDialog() {
        val dialogFragment = WordsetFilterDialogFragment.newInstance(FilterType.WORDS_TYPE).apply {
            setTargetFragment(this@DictionaryWordsListFragment, REQUEST_CODE)
        }
        activity?.apply {
            if (!isFinishing) {
                this@DictionaryWordsListFragment.fragmentManager?.apply {
                    dialogFragment.show(this, FILTER_TAG)
                }
            }
        }
    }

    /**
     * Any result that is not RESULT_OK, or carries another request code, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            reloadDataWithFilter(data)
        } else if (requestCode == IS_SHOULD_UPDATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            reloadWordsListIfShouldUpdate(data)
        }
    }

    /**
     * A null intent does nothing; otherwise the filter is marked applied and the extra, true when
     * absent, becomes needClearState, e.g. an extra of false reloads filtered data without
     * clearing.
     */
    private fun reloadDataWithFilter(data: Intent?) {
        data?.getBooleanExtra(
            WordsetFilterDialogFragment.TAG_FILTER_UPDATED,
            true
        )?.let { state ->
            isFilterApply = true
            // A new paging listener replaces the old one before the reload so paging starts with a
            // fresh listener for the new list.
            updateRecycleBehavior()
            presenter.getWordsList(needClearState = state, isFiltered = isFilterApply)
        }
    }

    /**
     * Reloads only when the intent exists and its extra is true; a missing intent or extra counts
     * as nothing changed.
     */
    private fun reloadWordsListIfShouldUpdate(data: Intent?) {
        data?.getBooleanExtra(TAG_IS_SHOULD_UPDATE, false)?.let { state ->
            if (state) {
                updateRecycleBehavior()
                presenter.getWordsList(needClearState = true, isFiltered = isFilterApply)
            }
        }
    }

    /**
     * Every delivered list hides the empty label; the first delivery also starts the one-time
     * guide check.
     */
    override fun showWordsList(listView: Set<ItemWordsDateCategory>) {
        isSearchActivated = false
        fullListAdapter?.updateAdapter(listView, isEditModeActivated)
        binding.txtNoContentLabel.visibility = View.GONE

        if (shouldShowLeoGuide) {
            shouldShowLeoGuide = false
            presenter.checkLeoGuideForShowDictionary()
        }
    }

    override fun showError() {
        DialogUtils.showSimpleOkAlertDialog(
            requireActivity(),
            R.string.neo_dictionary_unknown_error_message,
            false
        )
        // Paging is reset with a new scroll listener after the error dialog.
        updateRecycleBehavior()
    }

    /**
     * Reattaching the same adapter makes the RecyclerView drop and rebuild its item views, then
     * the current selection mode is applied before the new data.
     */
    override fun showUpdatedRollUp(listView: Set<ItemWordsDateCategory>) {
        binding.recyclerDictionaryWordsList.adapter = fullListAdapter
        fullListAdapter?.setSelectedMode(isEditModeActivated)
        fullListAdapter?.updateAdapter(listView, isEditModeActivated)
    }

    /**
     * Roll-up clicks from the adapter are forwarded with the current edit-mode flag.
     */
    override fun changeRollUpState(categoryDate: String, state: Boolean) {
        presenter.updateRollUpState(categoryDate, state, isEditModeActivated)
    }

    private fun onSearchViewClick() {
        (activity as DictionaryUserWordsActivity).replaceFragment(
            DictionaryWordsSearchFragment.newInstance(null)
        )
    }

    override fun onResume() {
        super.onResume()
        activity?.hideKeyboard()
    }

    /**
     * Called by the presenter; true lets onLoadMore request the next page, false blocks it.
     */
    override fun setLoading(isLoading: Boolean) {
        isLoadingEnable = isLoading
    }

    private fun openEditModeWithoutSelection() {
        (activity as DictionaryUserWordsActivity).setDictionaryListFragmentEditMode(isFilterApply)
    }

    /**
     * Cancels any connection toast so it does not stay on screen after the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        activity?.hideKeyboard()
        hideNetworkConnectionError()
    }

    override fun showProgress() {
        binding.loadingBarUserDictionaryList.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.loadingBarUserDictionaryList.visibility = View.GONE
    }

    /**
     * Empties the adapter as well as showing the label, so no stale rows remain under it.
     */
    override fun showEmptyList() {
        fullListAdapter?.clearList()
        binding.txtNoContentLabel.visibility = View.VISIBLE
    }

    /**
     * Ignored in edit mode; otherwise the presenter decides and, to open the card, calls back
     * startWordCardMode.
     */
    override fun onSelectedWordClick(wordId: Long, position: Int) {
        if (!isEditModeActivated) {
            presenter.onStartCardItemClick(wordId)
        }
    }

    override fun startWordCardMode(wordId: Long) {
        showWordCard.launch(DictionaryWordCardActivity.InputData(wordId))
    }

    override fun hideNetworkConnectionError() {
        toast?.cancel()
    }

    /**
     * The paging listener is rebuilt after a network error, as in showError.
     */
    override fun showNetworkConnectionError(messageId: Int) {
        cleanToastShowNew(messageId)
        updateRecycleBehavior()
    }

    /**
     * The previous toast is cancelled first so repeated errors replace it instead of queuing; with
     * no context, toast becomes null and nothing is shown.
     */
    private fun cleanToastShowNew(messageId: Int) {
        toast?.run {
            if (toast != null) {
                toast!!.cancel()
            }
        }
        toast = context?.let { context ->
            ToastCompat.makeText(
                context,
                messageId,
                Toast.LENGTH_SHORT

            )
        }
        toast?.show()
    }

    /**
     * clearOnScrollListeners removes every scroll listener on the RecyclerView before a new
     * EndlessScrollListener is added.
     */
    private fun updateRecycleBehavior() {
        binding.recyclerDictionaryWordsList.clearOnScrollListeners()
        setRecyclerViewBehavior()
    }

    /**
     * The flag is stored as well as applied, because initToolbar re-reads it when the view is
     * recreated.
     */
    override fun setVisibilityWordsEditButton(isShown: Boolean) {
        isEditModeAvailable = isShown
        binding.toolbar.menu.findItem(R.id.btnWordsetEditSet)?.isVisible = isEditModeAvailable
    }

    /**
     * Posted so it runs after the list has laid out; it finds the adapter position of the first
     * WordsItem and shows the guide only if that row has a view that ImageWithGlobalPosition
     * accepts as visible, skipping quietly at every other step.
     */
    override fun showLeoGuideForDictionary() {
        binding.recyclerDictionaryWordsList.post {
            val activityInner = activity
            if (activityInner != null) {
                val index = fullListAdapter?.listItemsForHolder?.indexOfFirst { it is WordsItem }
                if (index != null && index != -1) {
                    val viewHolder = binding.recyclerDictionaryWordsList.findViewForAdapterPosition(index)
                    viewHolder?.let {
                        val leoGuideImage =
                            ImageWithGlobalPosition.createFromViewIfVisible(it, activityInner)
                        if (leoGuideImage != null) {
                            val leoGuideViewSettings =
                                LeoGuideViewSettings.Dictionary(leoGuideImage)
                            // The step-shown event is logged just before the guide fragment
                            // replaces content in the activity root, with this fragment as the
                            // next-step listener.
                            StatisticsUtils.logEvent(
                                context,
                                NeoAnalyticsConst.LeoGuide.createLeoGuideStepNumShown(leoGuideViewSettings.stepNum)
                            )
                            LeoGuideFragment.createNewWithReplaceInActivityRoot(
                                activityInner,
                                leoGuideViewSettings,
                                this
                            )
                        }
                    }
                }
            }
        }
    }

    override fun showLeoGuideError() {
        LeoGuideNoInternetDialogFragment.newInstance()
            .show(parentFragmentManager, LeoGuideNoInternetDialogFragment::class.java.name)
    }

    override fun showEditModeWithCurrentSelection() {
        (activity as DictionaryUserWordsActivity).setDictionaryListFragmentEditMode(isFilterApply)
    }

    /**
     * Only the dictionary step continues, by opening the trainings screen; any other step number
     * does nothing.
     */
    override fun onNavigateToNextGuideStep(currentStepNum: Int) {
        if (currentStepNum == LeoGuideStep.DICTIONARY.stepNumber) {
            activity?.let {
                startActivity(Intent(it, WordTrainingsActivity::class.java))
            }
        }
    }

    /**
     * Each tap logs two events, a plain one and one tagged with the dictionary screen type;
     * nothing is logged without a context.
     */
    private fun sendWordsAddClickAnalyticsEvent() {
        context?.run {
            StatisticsUtils.logEvent(this, "word_add_click")

            val params = mutableMapOf<String, Any>(
                "screen" to NeoAnalyticsConst.DictionaryWordsEvent.WordAddScreenType.DICTIONARY.type
            )
            StatisticsUtils.logEvent(this, "words_add_button_tapped", params)
        }
    }

    /**
     * A long press opens edit mode with the pressed word passed along, while the toolbar button
     * opens it with no word.
     */
    override fun onSelectedWordLongClick(item: WordsItem, position: Int) {
        (activity as DictionaryUserWordsActivity)
            .setDictionaryListFragmentEditMode(isFilterApply, item)
    }

    override fun onChangeStatusClick(item: WordsItem, position: Int) {
        presenter.onChangeStatusSelected(item)
    }

    /**
     * Shown on childFragmentManager so the listener set up in initLChangeLearningStatusListener
     * receives its result.
     */
    override fun showChangeStatusDialog(status: WordStatus) {
        DictionaryWordChangeLearningStatusBottomSheetDialogFragment
            .newInstance(
                status,
                REQUEST_KEY_CHANGE_STATUS,
                REQUEST_CHANGE_STATUS_RESULT_ACTION
            )
            .show(childFragmentManager, null)
    }

    /**
     * The filter flag is passed along with the word being deleted.
     */
    override fun onDeleteActionClick(item: WordsItem, position: Int) {
        presenter.onDelete(item, isFilterApply)
    }

    private fun logAnalyticsVocabScreenShowed() {
        StatisticsUtils.logEvent(context, "dictionary_vocab_screen_showed")
    }
}
