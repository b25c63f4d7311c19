/*
 * Shows a grid of the word sets in one collection, whose Long id travels in the fragment
 * arguments. Dependencies are injected in onAttach, so the injected factory and remote config
 * exist before the ViewModel and adapter are first created. onViewCreated wires the recycler,
 * error view and toolbar and asks the ViewModel to load the collection. The ViewModel then drives
 * the screen through handleState, which renders loading, error, title and list, and handleEvent,
 * which opens a word set screen or shows an error dialog. Card taps from either adapter go back to
 * viewModel.selectWordSet.
 */
package com.quavolio.modules.features.wordset.presentation.collection

import android.content.Context
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.fragment.MaterialSimpleDialogFragment
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.WordSetCollectionFragmentBinding
import com.quavolio.modules.base.fragment.BaseMVVMFragment
import com.quavolio.modules.features.wordset.di.DaggerWordSetCatalogComponent
import com.quavolio.modules.features.wordset.domain.dto.WordSetType
import com.quavolio.modules.features.wordset.presentation.catalog.WordSetCardAdapter
import com.quavolio.modules.features.wordset.presentation.dto.WordSet
import com.quavolio.modules.features.wordset.presentation.view.RecyclerGridMarginDecoration
import com.quavolio.modules.features.wordset.presentation.view.WordsetClickListener
import com.quavolio.modules.features.wordset.presentation.view.adapter.WordsetUsersListSetAdapter
import com.quavolio.modules.features.wordset.presentation.wordset.WordSetActivity
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.LocalizationUtils
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import javax.inject.Inject

class WordSetCollectionFragment :
    BaseMVVMFragment<UIState, Action>(R.layout.word_set_collection_fragment),
    WordsetClickListener,
    MaterialSimpleDialogFragment.SimpleOkDialogClickListener {

    companion object {
        private const val PARAM_COLLECTION_ID = "PARAM_COLLECTION_ID"
        private const val STATE_PROCESS_ID = "STATE_PROCESS_ID"

        /**
         * The id goes into arguments rather than a constructor parameter because the framework
         * keeps arguments when it recreates the fragment.
         */
        fun newInstance(collectionId: Long): WordSetCollectionFragment {
            return WordSetCollectionFragment().apply {
                arguments = bundleOf(PARAM_COLLECTION_ID to collectionId)
            }
        }
    }

    /**
     * The viewModels lambda reads this factory, so the viewModel must not be touched before
     * onAttach has injected it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var remoteConfig: RemoteConfigDataSource

    override val viewModel: WordSetCollectionViewModel by viewModels { factory }

    private val binding: WordSetCollectionFragmentBinding by viewBindingFragment(WordSetCollectionFragmentBinding::bind)
    /**
     * Lazy, so the remote config flag and resources are read once, on first use after injection,
     * and the chosen adapter stays in place for this fragment instance.
     */
    private val setsAdapter by lazy { provideAdapter() }

    private fun provideAdapter(): ListAdapter<WordSet, out RecyclerView.ViewHolder> {
        // The card adapter is used only when the remote flag is true and the language pair check
        // passes; otherwise the list adapter reports clicks through this fragment's
        // onSelectedCardClick.
        return if (remoteConfig.getBoolean("isNew_sets_enable") && LocalizationUtils.isRuEnLangPair()) {
            WordSetCardAdapter(
                itemHeight = resources.getDimensionPixelSize(R.dimen.word_set_card_rectangle_height),
                onSelectedCardClick = { viewModel.selectWordSet(it) }
            )
        } else {
            WordsetUsersListSetAdapter(
                clickListener = this
            )
        }
    }

    /**
     * Null only when arguments are missing; if the bundle exists but lacks the key, Bundle.getLong
     * returns 0.
     */
    private fun getCollectionId(): Long? = arguments?.getLong(PARAM_COLLECTION_ID)

    /**
     * Building the component here fills factory and remoteConfig before onViewCreated reads them
     * through viewModel and setsAdapter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerWordSetCatalogComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initErrorView()
        initToolbar()
        // Load on first creation or after the process was recreated; after a configuration change
        // the retained ViewModel already holds the state, so reloading would repeat the request.
        if (savedInstanceState == null || savedInstanceState.getInt(STATE_PROCESS_ID) != Process.myPid()) {
            viewModel.loadCollectionWordSets(getCollectionId())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the pid lets onViewCreated tell a configuration change from process recreation:
        // saved 1234 and restored in 1234 skips the load, while a restore in 5678 means the
        // ViewModel was lost, so it loads again.
        outState.putInt(STATE_PROCESS_ID, Process.myPid())
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_ios_24)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    private fun initErrorView() {
        // Retry repeats the same load with the same collection id.
        binding.errorView.setOnRefreshButtonClicked {
            viewModel.loadCollectionWordSets(getCollectionId())
        }
    }

    private fun initRecyclerView() {
        with(binding.wordSetsRecycler) {
            adapter = setsAdapter
            // The column count comes from an integer resource, so it can differ by configuration.
            layoutManager = GridLayoutManager(
                context,
                resources.getInteger(R.integer.neo_dictionary_column_count),
                GridLayoutManager.VERTICAL,
                false
            )

            // The same xsmall margin is applied on all four sides, with no item listener.
            addItemDecoration(
                RecyclerGridMarginDecoration(
                    topInterval = context.resources.getDimensionPixelSize(R.dimen.neo_margin_screen_xsmall),
                    bottomInterval = context.resources.getDimensionPixelSize(R.dimen.neo_margin_screen_xsmall),
                    leftInterval = context.resources.getDimensionPixelSize(R.dimen.neo_margin_screen_xsmall),
                    rightInterval = context.resources.getDimensionPixelSize(R.dimen.neo_margin_screen_xsmall),
                    itemListener = null,
                    context = context
                )
            )

            // Tells the RecyclerView that content changes do not alter its own size, so it can
            // skip a relayout.
            setHasFixedSize(true)
        }
    }

    /**
     * Every state re-renders the whole screen; the loading and error flags are set independently,
     * so both views show if both are true, and submitList lets the ListAdapter diff against the
     * previous list.
     */
    override fun handleState(state: UIState) = with(binding) {
        progress.isVisible = state.isLoading
        errorView.isVisible = state.isError
        toolbar.title = state.title
        setsAdapter.submitList(state.data)
    }

    override fun handleEvent(event: Action) = when (event) {
        is Action.ShowWordSetDetailsScreen -> openWordSetDetailsScreen(
            event.setId,
            event.type
        )
        // The OK button on this dialog leads to onSimpleDialogOKClick, which leaves the screen.
        Action.ShowUnknownError -> {
            DialogUtils.showSimpleOkAlertDialog(
                requireActivity(), R.string.neo_dictionary_unknown_error_message, false
            )
        }
    }

    private fun openWordSetDetailsScreen(id: Long, type: WordSetType) {
        WordSetActivity.startActivity(requireContext(), id, type)
    }

    /**
     * Called by the list adapter; the position is ignored and only the item is passed on.
     */
    override fun onSelectedCardClick(item: WordSet, position: Int) {
        viewModel.selectWordSet(item)
    }

    /**
     * Goes back for any dialogId, since the id is not checked.
     */
    override fun onSimpleDialogOKClick(dialogId: Int) {
        requireActivity().onBackPressed()
    }
}
