/*
 * Sets the fixed title and button text. In the view's scope, it then reads the first emitted
 * profile and the plan's level statistics, and fills two statistic cells for the profile's level.
 * Continue navigates at once and does not wait for the statistics.
 */
package com.quavolio.next.ui.personal_plan.created

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentPersonalPlanCreatedBinding
import com.quavolio.next.common.domain.doOnSuccess
import com.quavolio.next.domain.education_plan.EducationPlanStatisticsUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Sign-up step after the plan loading: the plan is ready, with the themes and tasks of the level the
 * sign-up put the user on; Continue leads to the account.
 */
class PersonalPlanCreatedFragment : Fragment(R.layout.fragment_personal_plan_created) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPersonalPlanCreatedBinding.bind(view)
        binding.title.setText(R.string.next_sign_up_personal_plan_created_title)
        binding.buttonContinue.setText(R.string.next_submit_button_next_text)
        binding.buttonContinue.setOnClickListener {
            findNavController().navigate(R.id.action_personalPlanCreatedFragment_to_createAccountFragment)
        }
        // Tied to the view's lifecycle, so the load stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val app = ComponentManager.getInstance().getAppComponent()
            // Only the first profile value is taken; later updates do not refresh the cells.
            val profile = GetNextUserProfileFlowUseCase(app.provideUserNextRepository())().first()
            // Statistics are requested for the profile's plan; on failure doOnSuccess skips the
            // block and the cells stay as laid out.
            EducationPlanStatisticsUseCase(app.provideEducationPlanRepository())(profile.edPlanId).doOnSuccess { levels ->
                val level = levels.firstOrNull { it.id == profile.edLevelId } ?: return@doOnSuccess
                // The first cell shows the number of themes of the level, with the level name in
                // its sub header.
                binding.statistic.statisticOne.setStatistic(
                    level.themes.size.toString(),
                    getString(R.string.view_personal_plan_statistic_themes),
                    getString(R.string.view_personal_plan_statistic_level, level.name)
                )
                // The second cell adds up the tasks of all themes; for example, themes with 3 and
                // 5 tasks show "8".
                binding.statistic.statisticTwo.setStatistic(
                    level.themes.sumOf { it.tasksAmount }.toString(),
                    getString(R.string.view_personal_plan_statistic_tasks),
                    getString(R.string.view_personal_plan_statistic_tasks_sub_header)
                )
            }
        }
    }
}
