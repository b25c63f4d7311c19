/*
 * Lets the user type a word, passes every text change to WordSearchViewModel, and shows the paged
 * results together with the loader, hint, empty result and error views that its state selects.
 * Creating a word, from the empty result or from a result row, opens the create-word screen with
 * the word in its arguments.
 */
package com.quavolio.next.ui.word_search.presentation

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentWordSearchBinding
import com.quavolio.android.databinding.ViewWordSearchButtonBinding
import com.quavolio.modules.utils.delegate.viewbinding.viewBinding
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.ui.dictionary_create_word.presentation.DictionaryCreateWordFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The word search (start of search_flow_nav_graph); WORD_ARG_KEY is a word to search at once. */
internal class WordSearchFragment : BaseFragment<UiState, UiEvent>(R.layout.fragment_word_search) {

    companion object {
        const val WORD_ARG_KEY = "WORD_ARG_KEY"
    }

    override val viewModel: WordSearchViewModel by viewModels {
        viewModelFactory {
            initializer { WordSearchViewModel(ComponentManager.getInstance().getAppComponent().provideWordSearchRepository()) }
        }
    }

    private val binding by viewBinding(FragmentWordSearchBinding::bind)

    /**
     * Created on first access in initView and kept for the fragment's life; it is handed the app's
     * MediaManager.
     */
    private val adapter by lazy { WordSearchAdapter(ComponentManager.getInstance().getAppComponent().provideMediaManager()) }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.wordsList.adapter = adapter
        binding.emptyResult.addWordButton.setOnClickListener { viewModel.onCreateWord() }
        binding.errorView.setOnClickListener { viewModel.onRetry() }
        // The search field and clear button sit in the search view's first child, which is bound
        // here by hand.
        with(ViewWordSearchButtonBinding.bind(binding.searchView.getChildAt(0))) {
            searchWord.doAfterTextChanged { viewModel.onSearch(it?.toString().orEmpty()) }
            clearSearch.setOnClickListener { searchWord.text = null }
            // The listener is added first, so setting the argument word starts its search. The
            // field is filled only when empty, so text restored with a recreated view is kept.
            if (searchWord.text.isNullOrEmpty()) searchWord.setText(arguments?.getString(WORD_ARG_KEY).orEmpty())
        }
    }

    override fun initObserves() {
        super.initObserves()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops a pending submitData when a new PagingData arrives, since
                // each new search replaces the list.
                viewModel.words.collectLatest { adapter.submitData(it) }
            }
        }
    }

    override fun handleState(state: UiState) {
        binding.loader.isVisible = state.isLoading
        binding.hintView.root.isVisible = state.isHintVisible
        binding.emptyResult.root.isVisible = state.isEmptyVisible
        // The error view shows exactly when isLoadingError is set, and a tap on it calls onRetry.
        binding.errorView.isVisible = state.isLoadingError != null
        state.isLoadingError?.let(binding.errorView::bindError)
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.CreateWord -> findNavController().navigate(
                R.id.dictionaryCreateWordFragment,
                bundleOf(DictionaryCreateWordFragment.WORD_VALUE_PARAM_KEY to event.word)
            )
        }
    }
}
