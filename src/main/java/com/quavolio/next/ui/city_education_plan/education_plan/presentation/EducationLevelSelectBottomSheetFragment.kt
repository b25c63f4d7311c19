/*
 * Shows a bottom sheet for choosing an education level. Dagger supplies a view-model factory in
 * onAttach, and the view model is built lazily with a saved-state handle seeded from the
 * fragment's education-level arguments. initView connects the list adapter and buttons and starts
 * loading the plan list. handleState redraws the loader, content, error view and button from each
 * UiState. handleEvent turns a successful update into a fragment result and closes the sheet.
 */
package com.quavolio.next.ui.city_education_plan.education_plan.presentation

import android.content.Context
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentEducationLevelSelectBinding
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.next.common.presentation.BaseBottomSheetDialogFragment
import com.quavolio.next.ui.city_education_plan.education_plan.adapters.EducationPlanLevelAdapter
import com.quavolio.next.ui.city_education_plan.education_plan.di.EducationPlanComponent
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.EducationLevelSelectViewModel.UiEvent
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.EducationLevelSelectViewModel.UiState
import javax.inject.Inject

class EducationLevelSelectBottomSheetFragment :
    BaseBottomSheetDialogFragment<UiState, UiEvent>(R.layout.fragment_education_level_select) {
    
    /**
     * Stays uninitialised until onAttach injects it, and the lazy viewModel block reads it, so
     * viewModel must not be accessed before attach.
     */
    @Inject
    lateinit var factory: EducationLevelSelectViewModel.Factory

    private val binding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> FragmentEducationLevelSelectBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    override val viewModel: EducationLevelSelectViewModel by lazy {
        val creator = { handle: SavedStateHandle -> factory.create(handle) }
        // The saved state handle receives the education levels passed in the fragment arguments
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, bundleOf(EDUCATION_LEVELS_ARG_KEY to arguments?.getParcelableArrayList<Parcelable>(EDUCATION_LEVELS_ARG_KEY))) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // The cast is unchecked because the factory always returns an
                    // EducationLevelSelectViewModel, whatever modelClass is passed; it holds only
                    // because the provider asks for that class.
                    return creator(handle) as T
                }
            }
        )[EducationLevelSelectViewModel::class.java]
    }

    /**
     * The adapter is created with the fragment, but its click lambda reads viewModel only when an
     * item is tapped, after attach.
     */
    private val adapter = EducationPlanLevelAdapter { viewModel.selectCurrentLevelEducation(it) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EducationPlanComponent.create().inject(this)
    }

    override fun initView() {
        binding.levels.adapter = adapter
        // With no item animator, resubmitted lists update without change animations.
        binding.levels.itemAnimator = null
        viewModel.getEducationPlanList()
        binding.errorView.setOnClickListener { viewModel.onReload() }
        binding.continueButton.setOnClickListener { viewModel.selectUpdateLevel() }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            UiEvent.UpdateError -> {
                binding.errorView.isVisible = true
            }

            is UiEvent.SuccessLevelUpdate -> {
                // The caller's result listener must use this exact request key and read the
                // boolean under "ED_LEVEL_WAS_UPDATED".
                setFragmentResult(
                    "UPDATE_ED_LEVEL_REQUEST",
                    bundleOf(
                        "ED_LEVEL_WAS_UPDATED" to event.needUpdateCatalog
                    )
                )
                dismiss()
            }
        }
    }

    override fun handleState(state: UiState) {
        // An error overrides loading: with isLoading true and isError true, only errorView is
        // shown.
        binding.loader.isVisible = state.isLoading && !state.isError
        binding.contentContainer.isVisible = !state.isLoading && !state.isError
        binding.errorView.isVisible = state.isError
        binding.continueButton.isEnabled = state.isContinueButtonEnable
        // When statistics is null, the adapter keeps its last submitted list.
        state.statistics?.let {
            adapter.submitList(it)
        }
    }

    companion object {
        /**
         * The caller puts the parcelable list in the arguments under this key, and the view
         * model's saved-state defaults reuse the same key.
         */
        const val EDUCATION_LEVELS_ARG_KEY = "education_levels"
    }

    override fun getTheme(): Int {
        return R.style.Next_BottomSheetDialogTheme
    }
}
