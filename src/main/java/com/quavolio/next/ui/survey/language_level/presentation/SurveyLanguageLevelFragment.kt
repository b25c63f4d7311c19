/*
 * Builds its ViewModel by hand from the app component's repositories through a viewModels factory
 * lambda, then wires three overrides. initView sets up the list and loads the levels once,
 * handleState feeds the levels to the adapter, and handleEvent navigates on a selection or shows a
 * warning snackbar on a load error. A tap on a row sends that level's value to the ViewModel.
 */
package com.quavolio.next.ui.survey.language_level.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentUserLanguageLevelBinding
import com.quavolio.android.databinding.ItemSurveyBinding
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.core.model.survey.SurveyItem
import com.quavolio.next.core.utils.asActionErrorMessageRes
import com.quavolio.next.core.utils.showWarningSnackbar
import com.quavolio.next.domain.education_plan.EducationEdPlanUseCase
import com.quavolio.next.domain.education_plan.EducationPlanStatisticsUseCase
import com.quavolio.next.domain.language_level.use_case.GetLanguageLevelsUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.domain.user_next.UpdateNextSettingsUseCase
import com.quavolio.next.ui.survey.language_level.presentation.SurveyLanguageLevelViewModel.UiEvent
import com.quavolio.next.ui.survey.language_level.presentation.SurveyLanguageLevelViewModel.UiState

/** First step of the next sign-up: the user's English level; a tap on a level stores it and goes on. */
class SurveyLanguageLevelFragment : BaseFragment<UiState, UiEvent>(R.layout.fragment_user_language_level) {

    /**
     * viewModels keeps one instance per fragment across configuration changes, and the initializer
     * runs only when no instance exists yet, so the use cases are built once per ViewModel.
     */
    override val viewModel: SurveyLanguageLevelViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = ComponentManager.getInstance().getAppComponent()
                val profiles = app.provideUserNextRepository()
                val config = app.provideRemoteConfigRepository()
                SurveyLanguageLevelViewModel(
                    GetLanguageLevelsUseCase(app.provideLanguageLevelsRepository()),
                    GetNextUserProfileFlowUseCase(profiles),
                    UpdateNextSettingsUseCase(profiles),
                    EducationEdPlanUseCase(config),
                    EducationPlanStatisticsUseCase(app.provideEducationPlanRepository()),
                    EducationEdPlanUseCase(config),
                )
            }
        }
    }

    /**
     * Binds afresh on each access, so it works only while the view exists; requireView throws
     * otherwise.
     */
    private val binding get() = FragmentUserLanguageLevelBinding.bind(requireView())
    /**
     * Created with the fragment, before the view exists; the lambda reads viewModel only on a tap,
     * by which time it is in use.
     */
    private val adapter = LevelsAdapter { viewModel.selectLanguageLevel(it.value) }

    override fun initView() {
        binding.textTitle.setText(R.string.next_sign_up_language_level_title)
        binding.textDescription.setText(R.string.next_sign_up_language_level_description)
        binding.errorView.isVisible = false
        binding.levelList.layoutManager = LinearLayoutManager(requireContext())
        binding.levelList.adapter = adapter
        // Loads only when the state has no items yet, so a recreated view over a retained
        // ViewModel reuses the list instead of fetching it again.
        if (viewModel.uiState.value.surveyItems.isEmpty()) viewModel.loadLanguageLevels()
    }

    override fun handleState(state: UiState) {
        // Replaces the list and redraws every row.
        adapter.items = state.surveyItems
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            UiEvent.LanguageLevelSelected ->
                findNavController().navigate(R.id.action_surveyLanguageLevelFragment_to_userInterestsFragment)
            is UiEvent.LoadError -> showWarningSnackbar(requireView(), event.throwable.asActionErrorMessageRes())
        }
    }

    private class LevelsAdapter(private val onClick: (SurveyItem) -> Unit) : RecyclerView.Adapter<LevelsAdapter.ViewHolder>() {

        var items: List<SurveyItem> = emptyList()
            set(value) {
                field = value
                // Redraws all rows on each assignment, even when the list is unchanged.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemSurveyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
            val item = items[position]
            title.text = item.title
            // The check mark follows isSelected, so a selection appears only after the state
            // delivers items with that flag set.
            checkStatusImage.isVisible = item.isSelected
            // The lambda captures this position's item and is set again on each bind, so a reused
            // holder reports the item it currently shows.
            root.setOnClickListener { onClick(item) }
        }

        override fun getItemCount() = items.size

        class ViewHolder(val binding: ItemSurveyBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
