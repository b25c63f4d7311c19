/*
 * Shows the user's dictionary as a paged word list with status filter cards, word counters, a
 * search entry, swipe-to-delete and a selection mode with bulk actions. Injection in onAttach
 * supplies the view model factory and media manager before the view model or adapter is first
 * used. onCreate collects UI state and one-off events for the fragment's lifetime, while
 * initObserves binds view model flows and adapter load states to the current view. The mode flow
 * switches the screen between default mode, with swipe-to-delete and filters, and select mode,
 * with the actions bottom sheet. Events drive navigation, warning snackbars and row rebinds for
 * failed deletes and sound playback.
 */
package com.quavolio.next.ui.dictionary.presentation

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ItemTouchHelper
import com.quavolio.android.R
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.databinding.FragmentDictionaryBinding
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.common.ui.paging.DefaultLoadStateAdapter
import com.quavolio.next.common.ui.recycler.OneDirectionSwipeCallback
import com.quavolio.next.common.ui.view.handleWindowInsets
import com.quavolio.next.core.model.dictionary.DictionaryStatistics
import com.quavolio.next.core.model.dictionary.WordStatus
import com.quavolio.next.core.ui.dialog.WarningDialog
import com.quavolio.next.core.utils.bindError
import com.quavolio.next.core.utils.extension.asMergedLoadStates
import com.quavolio.next.core.utils.soundVolumeSnackbar
import com.quavolio.next.core.utils.warningSnackbar
import com.quavolio.next.ui.dictionary.di.DictionaryComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.File

class DictionaryFragment :
    BaseFragment<UiState, UiEvent>(R.layout.fragment_dictionary) {

    companion object {
        fun newInstance() = DictionaryFragment()
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created on first access from the injected factory, so factory must already be set, which
     * onAttach guarantees before onCreate reads the view model.
     */
    override val viewModel: DictionaryViewModel by viewModels { factory }

    private val binding by viewBindingFragment(FragmentDictionaryBinding::bind)

    @Inject
    lateinit var mediaManager: MediaManager

    /**
     * Lazy, so it is built only after injection has set the lateinit media manager. One instance
     * is kept by the fragment across view recreations.
     */
    private val adapter: DictionaryWordsAdapter by lazy {
        DictionaryWordsAdapter(mediaManager = mediaManager)
    }

    /**
     * Reports only left swipes, passing the adapter position to onItemSwiped. Lazy so
     * requireContext runs only once the fragment is attached. It is attached and detached by the
     * screen mode handlers.
     */
    private val itemSwipeHelper by lazy {
        ItemTouchHelper(
            OneDirectionSwipeCallback(
                ctx = requireContext(),
                iconRes = R.drawable.ic_trash,
                backgroundRes = R.color.next_error,
                direction = ItemTouchHelper.LEFT,
                action = ::onItemSwiped
            )
        )
    }

    /**
     * Reads the card's tag as the status to filter by. The total card gets no tag in
     * initFilterButtons, so clicking it passes null.
     */
    private val onFilterClockListener: (View) -> Unit = {
        viewModel.onFilter(it.tag as WordStatus?)
    }

    /**
     * Rebuilt from the binding on every access, so it must only be read while the view exists.
     */
    private val filters
        get() = listOf(
            binding.filters.learnedCount,
            binding.filters.repeatCount,
            binding.filters.totalCount
        )

    private fun onItemSwiped(position: Int) {
        // Looks the word up in the adapter's current paged snapshot. A null placeholder or an item
        // without a delete callback makes the swipe do nothing here.
        adapter.snapshot()[position]?.onDelete?.invoke(position)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreate, because both the view model delegate and the lazy
        // adapter depend on injected fields.
        DictionaryComponent.create().inject(this)
    }

    override fun onPause() {
        super.onPause()
        // Playback resources are released whenever the fragment leaves the resumed state.
        mediaManager.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // State is collected only while the fragment is STARTED. Events are collected from CREATED
        // so they are still handled while the fragment is stopped, as long as its view exists.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::handleState)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Events that arrive while no view exists are dropped, because every handler
                // touches the binding or requireView.
                viewModel.uiEvent.collect { if (view != null) handleEvent(it) }
            }
        }
    }

    override fun handleState(state: UiState) {
        // The empty hint is shown only while the state reports an empty dictionary.
        binding.hintView.root.isVisible = state.isEmpty
    }

    override fun handleEvent(event: UiEvent) = when (event) {
        is UiEvent.ShowWordCardsScreen -> findNavController().navigate(
            resId = R.id.action_dictionaryDashboardFragment_to_dictionaryWordCardsFragment,
            args = bundleOf(
                "WORD_STATUS_FILTER" to event.status,
                "WORD_ID" to event.wordId
            )
        )
        is UiEvent.ActionFailed -> showWarningSnackbar(event.msgResId)
        is UiEvent.WordDeleteFailed -> {
            showWarningSnackbar(event.msgResId)
            // Rebinds the swiped row so it is drawn back in place after the delete fails.
            adapter.notifyItemChanged(event.position)
        }
        is UiEvent.PlaySound -> playSound(event.position, event.soundFile)
        // Anchored to the search view so the snackbar appears above it, like the warning
        // snackbars.
        UiEvent.SoundVolumeDisabled -> requireView().soundVolumeSnackbar()
            .setAnchorView(binding.searchView).show()
    }

    private fun playSound(position: Int, soundFile: File) {
        // Stores the file on the snapshot item itself, then requests a partial rebind with the
        // payload string, so the adapter can start playback without a full rebind of the row.
        adapter.snapshot()[position]?.soundFile = soundFile
        adapter.notifyItemChanged(position, "PLAY_SOUND")
    }

    private fun showWarningSnackbar(msgResId: Int) {
        requireView().warningSnackbar(msgResId).setAnchorView(binding.searchView).show()
    }

    override fun initObserves() {
        // collectLatest cancels the previous submitData call when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pagingDataFlow.collectLatest(adapter::submitData)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.isActionsEnabled().distinctUntilChanged().collect(::enabledActions)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.mode.distinctUntilChanged().collectLatest(::setScreenMode)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The loader overlay follows only the loading flag of the state, and repeated equal
            // values are filtered out.
            viewModel.uiState.map { it.isLoading }.distinctUntilChanged().collect(::showSyncDialog)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Every raw load state is forwarded to the view model first. After merging, the list
            // scrolls to the top only when refresh changes into NotLoading. For example, Loading
            // then NotLoading scrolls once, and later NotLoading emissions with the same refresh
            // state do not scroll again.
            adapter.loadStateFlow
                .onEach { viewModel.onLoadStateChanged(it) }
                .asMergedLoadStates()
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { binding.wordsList.scrollToPosition(0) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The error view follows only the refresh state. Append failures are shown by the
            // footer adapter set in initAdapter.
            adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
                .map { it.refresh }
                .collect(::bindErrorView)
        }
        // Statistics, filter highlighting and the support button are updated only while the
        // fragment is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.statistics.distinctUntilChanged().collect(::bindStatistics)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.statusFilterFlow.distinctUntilChanged().collect(::bindFilterState)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.uiState.map { it.isSupportEnabled }.distinctUntilChanged().collect(::bindSupportButton)
        }
    }

    /**
     * Returns the toolbar menu and does nothing when the fragment has no context. The support item
     * is added only if it is missing, so repeated true values do not duplicate it. A false value
     * does not remove it; only the menu.clear calls in the mode handlers do.
     */
    private fun bindSupportButton(isEnabled: Boolean): Menu = binding.toolbar.menu.apply {
        val ctx: Context = context ?: return this
        if (isEnabled && findItem(R.id.support) == null) {
            ResourcesCompat.getDrawable(ctx.resources, R.drawable.ic_warning, ctx.theme)
                ?.mutate()?.apply {
                    setTint(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.next_black,
                            ctx.theme
                        )
                    )
                }?.let {
                    add(
                        Menu.NONE,
                        R.id.support,
                        Menu.NONE,
                        R.string.next_menu_action_support
                    ).apply {
                        icon = it
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    }
                }

        }
    }

    private fun bindFilterState(status: WordStatus?) {
        filters.forEach {
            // The filter whose tag matches the current status is drawn flat (the total card, tagged
            // null, when no status is set), and the others keep the raised elevation.
            it.cardElevation = when (it.tag) {
                status -> 0f
                else -> resources.getDimension(R.dimen.next_word_word_status_filter_card_evaluation)
            }
        }
    }

    private fun bindStatistics(statistics: DictionaryStatistics) {
        binding.filters.apply {
            totalCount.count = statistics.wordsCount
            repeatCount.count = statistics.wordsRepeat
            learnedCount.count = statistics.wordsLearned
        }
    }

    private fun bindErrorView(state: LoadState) {
        // The error is bound only for an Error state, and the view is hidden for Loading and
        // NotLoading.
        val isError = state is LoadState.Error
        if (isError) binding.errorView.bindError(state.error)
        binding.errorView.isVisible = isError
    }

    override fun initView() {
        initAdapter()
        initToolbar()
        initSearchView()
        initActions()
        initFilterButtons()
        initErrorView()

        // Pads the root by the status bar and navigation bar heights reported by the insets
        // helper.
        handleWindowInsets { systemBarsHeight, navBarHeight ->
            binding.root.updatePadding(top = systemBarsHeight, bottom = navBarHeight)
        }
    }

    private fun initErrorView() {
        binding.errorView.setOnClickListener {
            // Retries the last failed paging load.
            adapter.retry()
        }
    }

    private fun initFilterButtons() {
        binding.filters.let {
            // Only two cards are tagged. The total card keeps a null tag, which both the click
            // listener and bindFilterState rely on.
            it.learnedCount.tag = WordStatus.LEARNED
            it.repeatCount.tag = WordStatus.ON_REPEAT
        }

        filters.forEach {
            it.setOnClickListener(onFilterClockListener)
        }
    }

    private fun initSearchView() {
        binding.searchView.setOnClickListener {
            findNavController().navigate(R.id.search_flow_nav_graph)
        }
    }

    private fun initActions() {
        binding.actionsBottomSheet.apply {
            deleteButton.setOnClickListener {
                showDeleteWordsWarningDialog()
            }

            learnAgainButton.setOnClickListener {
                viewModel.onLearAgain()
            }

            toKnownButton.setOnClickListener {
                viewModel.onKnown()
            }
            // The edit action is never offered on this screen.
            editButton.isVisible = false
        }

    }

    private fun enabledActions(isEnabled: Boolean) {
        binding.actionsBottomSheet.apply {
            deleteButton.isEnabled = isEnabled
            learnAgainButton.isEnabled = isEnabled
            toKnownButton.isEnabled = isEnabled
        }
    }

    private fun showDeleteWordsWarningDialog() {
        // Registered again on every dialog launch, which replaces the earlier listener for the
        // same key. It is scoped to the view lifecycle, so it is removed when the view is
        // destroyed.
        childFragmentManager.setFragmentResultListener(
            "WARNING_DIALOG", viewLifecycleOwner,
        ) { _, data ->
            with(data) {
                // Items are deleted only on an explicit true submit result. A missing key reads as
                // false.
                if (getBoolean("WARNING_DIALOG_SUBMIT_RESULT_KEY")) viewModel.onDeleteItems()
            }
        }

        WarningDialog
            .newInstance(
                titleResId = R.string.dictionary_screen_delete_words_title,
                submitBtnResId = R.string.next_delete_words_warning_dialog_submit_button_text,
                cancelBtnResId = R.string.next_warning_dialog_cancel_button_default_text
            ).show(childFragmentManager, WarningDialog::class.simpleName)
    }

    private fun initToolbar() {

        binding.toolbar.apply {
            setNavigationOnClickListener { findNavController().popBackStack() }
            setOnMenuItemClickListener {
                // Returning true marks the click as handled. Unknown items return false.
                return@setOnMenuItemClickListener when (it.itemId) {
                    R.id.select -> {
                        viewModel.onStartSelection()
                        true
                    }
                    R.id.close -> {
                        viewModel.onCancelSelection()
                        true
                    }
                    R.id.support -> {
                        findNavController().navigate(R.id.action_global_userSupportFragment)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun initAdapter() {
        // The footer shows append loading and errors, with a retry that calls back into the same
        // adapter.
        binding.wordsList.adapter = adapter.withLoadStateFooter(
            DefaultLoadStateAdapter(adapter::retry)
        )
    }

    private fun setScreenMode(mode: DictionaryScreenMode) = when (mode) {
        DictionaryScreenMode.DEFAULT -> setDefaultMode()
        DictionaryScreenMode.SELECT -> setSelectMode()
    }

    private fun setDefaultMode() {
        // Swipe-to-delete is active only in default mode; setSelectMode detaches it by passing
        // null.
        itemSwipeHelper.attachToRecyclerView(binding.wordsList)
        adapter.setState(DictionaryWordsAdapter.State.DEFAULT)
        binding.searchView.isVisible = true
        binding.filters.root.isVisible = true
        binding.actionsBottomSheet.root.isVisible = false
        binding.toolbar.apply {
            // The menu is cleared, the support item is re-added from the current state, and then
            // the select menu is inflated, so the support item is always added first.
            menu.clear()
            bindSupportButton(viewModel.uiState.value.isSupportEnabled)
            inflateMenu(R.menu.action_next_select)
        }
    }

    private fun setSelectMode() {
        // Detaching prevents swipe deletes while rows are being selected.
        itemSwipeHelper.attachToRecyclerView(null)
        adapter.setState(DictionaryWordsAdapter.State.SELECTION)
        binding.searchView.isVisible = false
        binding.filters.root.isVisible = false
        // Collapses the app bar with animation so the list gets the freed space while the filters
        // are hidden.
        binding.appBar.setExpanded(false, true)
        binding.actionsBottomSheet.root.isVisible = true
        binding.toolbar.apply {
            menu.clear()
            inflateMenu(R.menu.actions_cancel)
        }
    }

    private fun showSyncDialog(isNeedShow: Boolean) {
        // The loader overlay stays visible for as long as the state reports loading.
        binding.loader.isVisible = isNeedShow
    }

}
