/*
 * Shows a selectable list of interests and lets the user submit a choice, with behaviour set by a
 * mode read from the fragment arguments. In onAttach, Dagger injects the view-model factory,
 * passing an analytics category derived from the mode. Rendered state drives the submit button,
 * the loader and the error view. Events show an error snackbar or navigate away. Outside sign-up,
 * a successful submit is reported to the previous back-stack entry through the INTERESTS_SELECTED
 * flag before popping back.
 */
package com.quavolio.next.ui.user_interests.presentation

import android.content.Context
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentUserInterestsBinding
import com.quavolio.modules.core.di.viewmodel.ViewModelFactory
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.modules.utils.setBackPressedListener
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.common.ui.recycler.NextRecyclerMarginDecoration
import com.quavolio.next.core.utils.asActionErrorMessageRes
import com.quavolio.next.core.utils.bindError
import com.quavolio.next.core.utils.showSyncDialog
import com.quavolio.next.core.utils.showWarningSnackbar
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.ui.user_interests.di.DaggerUserInterestsComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UserInterestsFragment :
    BaseFragment<UiState, UiEvent>(R.layout.fragment_user_interests) {
    /**
     * Filled in onAttach; the viewModels factoryProducer reads it, so the view model must not be
     * touched before injection.
     */
    @Inject
    lateinit var factory: ViewModelFactory
    override val viewModel: UserInterestsViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { factory }
    )

    private val binding: FragmentUserInterestsBinding by viewBindingFragment { FragmentUserInterestsBinding.bind(this.requireView()) }
    private val adapter: InterestsAdapter by lazy { InterestsAdapter() }

    /**
     * A missing argument, or one that is not a UserInterestsMode, falls back to SIGN_UP. It is
     * lazy, so the arguments are first read when onAttach builds the component.
     */
    private val mode: UserInterestsMode by lazy {
        (arguments?.getSerializable(USER_INTERESTS_MODE_KEY) as? UserInterestsMode)
            ?: UserInterestsMode.SIGN_UP
    }

    /**
     * Evaluated on every access rather than cached. It is null when there is no previous entry,
     * and the flag writes are then skipped.
     */
    private val savedStateHandle get() = findNavController().previousBackStackEntry?.savedStateHandle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerUserInterestsComponent.builder()
            .analyticsCategory(mode.getAnalyticsCategory())
            .appComponent(ComponentManager.getInstance().getAppComponent())
            .build()
            .inject(this)
    }

    override fun initView() {
        // Resets the result flag so the previous screen sees true only after a successful submit
        // during this visit.
        savedStateHandle?.set(INTERESTS_SELECTED, false)
        binding.interests.apply {
            adapter = this@UserInterestsFragment.adapter
            addItemDecoration(NextRecyclerMarginDecoration(resources.getDimension(R.dimen.user_interests_list_margin_decoration).toInt()))
        }
        binding.updateButton.setOnClickListener { viewModel.onSubmit() }
        binding.errorView.setOnClickListener { viewModel.onReload() }
        initToolbar()
        // Back navigation is swallowed during sign-up
        if (mode == UserInterestsMode.SIGN_UP) {
            this.setBackPressedListener {}
        }
    }

    override fun initObserves() {
        super.initObserves()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The list models come from their own flow, collected only while STARTED and
                // resubscribed each time the fragment restarts.
                viewModel.uiModels.collect {
                    adapter.submitList(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged toggles the sync dialog only when isSyncing flips, not on
                // every state emission.
                viewModel.uiState
                    .map { it.isSyncing }
                    .distinctUntilChanged()
                    .collect { showSyncDialog(this@UserInterestsFragment, it) }
            }
        }
    }

    override fun handleState(state: UiState) {
        binding.updateButton.apply {
            isEnabled = state.isSubmitEnabled
            text = getButtonText(state)
        }
        binding.loader.isVisible = state.isLoading
        // The error view binds and shows a loading error, or is hidden when the error is null.
        bindLoadingError(state.loadingError)
    }

    /**
     * Example: submit disabled with needSelectCount 3 gives the formatted string with 3; disabled
     * with a count of 0 leaves the button blank.
     */
    private fun getButtonText(state: UiState) = when {
        state.isSubmitEnabled -> getString(R.string.next_submit_button_next_text)
        state.needSelectCount > 0 -> getString(
            R.string.fragment_user_interests_update_button,
            state.needSelectCount
        )
        else -> ""
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ActionFailed -> {
                showWarningSnackbar(requireView(), event.error.asActionErrorMessageRes())
            }

            // SIGN_UP moves forward in the flow, while PROFILE and LEARN_WORDS write true into the
            // previous entry's saved state and pop back.
            UiEvent.InterestsSelectedSuccessfully -> {
                if (mode == UserInterestsMode.SIGN_UP) {
                    findNavController().navigate(R.id.action_userInterestsFragment_to_algorithmDescriptionFragment)
                } else {
                    savedStateHandle?.set(INTERESTS_SELECTED, true)
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun UserInterestsMode.getAnalyticsCategory(): AnalyticsCategory {
        return when (this) {
            UserInterestsMode.SIGN_UP -> AnalyticsCategory.SIGN_UP_EVENT
            UserInterestsMode.PROFILE -> AnalyticsCategory.PROFILE_EVENT
            UserInterestsMode.LEARN_WORDS -> AnalyticsCategory.LEARN_WORDS_EVENT
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            // The toolbar's navigation button pops the back stack.
            setNavigationOnClickListener { findNavController().popBackStack() }
            // The toolbar is visible only in LEARN_WORDS mode.
            isVisible = mode == UserInterestsMode.LEARN_WORDS
        }
    }

    private fun bindLoadingError(error: Throwable?) {
        // bindError runs only for a non-null error, and the view's visibility follows whether an
        // error exists.
        error?.let(binding.errorView::bindError)
        binding.errorView.isVisible = error != null
    }

    companion object {
        /**
         * Argument key whose value must be a serialized UserInterestsMode.
         */
        const val USER_INTERESTS_MODE_KEY = "USER_INTERESTS_MODE_KEY"
        /**
         * Key for the boolean result written into the previous back-stack entry's saved state.
         */
        const val INTERESTS_SELECTED = "INTERESTS_SELECTED"

        enum class UserInterestsMode {
            SIGN_UP, PROFILE, LEARN_WORDS
        }
    }
}
