/*
 * Displays a list of grammar training topics and routes a topic tap to the get-training dialog.
 * Dependencies are injected in onAttach, which must happen before the view model is first read,
 * because the viewModels delegate uses the injected factory. Each UI state drives the loader, the
 * error view and the list. Tapping a topic reports its id to the view model and then navigates
 * with a bundle describing that topic.
 */
package com.quavolio.next.ui.grammar_training.grammar_topics.presentation

import android.content.Context
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentGrammarTrainingTopicsBinding
import com.quavolio.modules.core.di.viewmodel.ViewModelFactory
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.core.model.grammar_training.TopicModelDomain
import com.quavolio.next.core.utils.bindError
import com.quavolio.next.ui.grammar_training.grammar_get_training.presentation.GrammarGetTrainingDialog
import com.quavolio.next.ui.grammar_training.grammar_topics.di.GrammarTrainingTopicsComponent
import androidx.fragment.app.Fragment
import javax.inject.Inject

class GrammarTrainingTopicsFragment :
    BaseFragment<GrammarTrainingTopicsViewModel.UiState, GrammarTrainingTopicsViewModel.UiEvent>(
        R.layout.fragment_grammar_training_topics
    ) {

    @Inject
    lateinit var factory: ViewModelFactory

    override val viewModel: GrammarTrainingTopicsViewModel by viewModels {
        factory
    }

    private val binding by viewBindingFragmentWithCallbacks({ fragment: Fragment ->
        FragmentGrammarTrainingTopicsBinding.bind(fragment.requireView())
    }, emptyVbCallback())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model delegate reads factory lazily on first access, so injection must run
        // here, before initView or handleState touch viewModel.
        GrammarTrainingTopicsComponent.create().inject(this)
    }

    /**
     * The adapter is lazy, so it is built on first use in initView, after the view model is
     * available to the click handler.
     */
    private val adapter by lazy {
        GrammarTrainingTopicsAdapter { item ->
            viewModel.sendButtonTapped(item.id)

            // The bundle keys are plain string literals, so the dialog must read the same strings;
            // the topic is rebuilt from the item's title and id.
            findNavController().navigate(
                R.id.action_global_grammarGetTrainingDialog,
                bundleOf(
                    "GET_TRAINING_DIALOG_MODE_KEY" to GrammarGetTrainingDialog.Companion.GetTrainingDialogMode.AFTER_TOPICS_SCREEN,
                    "GRAMMAR_TENSE" to TopicModelDomain(
                        item.title,
                        item.id
                    )
                )
            )
        }
    }

    override fun initView() {
        binding.grammarTopics.adapter = adapter
        // Tapping the error view retries loading the topics.
        binding.errorView.setOnClickListener { viewModel.loadGrammarTrainingTopics() }
        initToolbar()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                // The navigation icon finishes the hosting activity instead of popping the
                // navigation back stack.
                activity?.finish()
            }
            inflateMenu(R.menu.action_next_contact_support)
            // The listener returns true only for the support item, leaving every other menu item
            // unhandled.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.support -> {
                        findNavController().navigate(R.id.action_global_userSupportFragment)
                        true
                    }
                    else -> false
                }
            }
        }
    }



    override fun handleState(state: GrammarTrainingTopicsViewModel.UiState) = with(binding) {
        loader.isVisible = state.isLoading
        bindLoadingError(state.loadingError)

        // An empty list is never submitted, so the adapter keeps showing its previous items while
        // a state carries no topics.
        if (state.grammarTopicList.isNotEmpty())
            adapter.submitList(state.grammarTopicList)
    }

    override fun handleEvent(event: GrammarTrainingTopicsViewModel.UiEvent) {
        when (event) {
            // This event needs no work here, because the adapter's click handler already opens the
            // dialog.
            GrammarTrainingTopicsViewModel.UiEvent.ShowGetTrainingDialog -> {}
        }
    }

    private fun bindLoadingError(throwable: Throwable?) {
        // The error is bound only when non-null; the visibility line below hides the error view
        // for a null error.
        throwable?.let {
            binding.errorView.bindError(it)
        }
        binding.errorView.isVisible = throwable != null
    }
}
