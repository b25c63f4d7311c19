/*
 * Draws the education-plan city in Compose from two view models. EducationCityScreen collects
 * their uiModel and uiState flows, while onViewCreated collects both view models' event flows and
 * turns them into navigation, snackbars, paywall screens and the discount text. The discount time
 * is the one piece of state the fragment keeps itself, so a countdown event from
 * EducationCityViewModel can change the header built from EducationCityComposeViewModel. The
 * current task flows one way: the compose view model's current task is passed to the city view
 * model, whose currentPlan is then drawn.
 */
package com.quavolio.next.ui.city_education_plan.education_plan.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.next.core.utils.asActionErrorMessageRes
import com.quavolio.next.core.utils.showWarningSnackbar
import com.quavolio.next.domain.challenge.GetStreakFlowUseCase
import com.quavolio.next.domain.challenge.GetStreakUseCase
import com.quavolio.next.domain.education_plan.CachedEducationPlanStatisticUseCase
import com.quavolio.next.domain.education_plan.EducationPlanLevelTasksUseCase
import com.quavolio.next.domain.education_plan.EducationPlanStatisticsUseCase
import com.quavolio.next.domain.education_plan.EducationRewardsUseCase
import com.quavolio.next.domain.education_plan.GetCurrentEducationRewardFlowUseCase
import com.quavolio.next.domain.education_plan.GetCurrentEducationTaskFlowUseCase
import com.quavolio.next.domain.paywall.GetTimerPaywallUseCase
import com.quavolio.next.domain.paywall.GetUserPaywallUseCase
import com.quavolio.next.domain.paywall.InsertUserPaywallUseCase
import com.quavolio.next.domain.promo_banner.ClosePromoBannerUseCase
import com.quavolio.next.domain.promo_banner.GetPromoBannerFlowUseCase
import com.quavolio.next.domain.promo_banner.GetPromoBannerUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileSettingsUseCase
import com.quavolio.next.domain.user_next.UpdateNextSettingsLocalUseCase
import com.quavolio.next.domain.user_next.UpdateNextSettingsUseCase
import com.quavolio.next.ui.city.CityAnalytics
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.components.EducationCityHeader
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.components.EducationTaskItem
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.components.EducationTaskItemType
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.model.PremiumButtonUiState
import com.quavolio.next.ui.paywall.presentation.PaywallActivity
import com.quavolio.next.ui.user_profile.presentation.UserProfileFlowActivity
import kotlinx.coroutines.launch

/**
 * The education-plan city (start of CityEducationPlanActivity's graph): the header with the streak,
 * premium button and promo banner, and the task the user is on. [EducationCityViewModel] loads the
 * plan's current task, the banners and the discount timer; [EducationCityComposeViewModel] gives
 * the header and the taps' navigation.
 */
class EducationCityFragment : Fragment() {

    /**
     * Built by hand from the app component. The initializer runs only when the fragment's
     * ViewModel store has no instance yet, so the view model and its saved state handle survive
     * configuration changes.
     */
    private val cityViewModel: EducationCityViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = ComponentManager.getInstance().getAppComponent()
                val profiles = app.provideUserNextRepository()
                val plans = app.provideEducationPlanRepository()
                val paywalls = app.provideUserPaywallRepository()
                val banners = app.providePromoBannerRepository()
                EducationCityViewModel(
                    EducationRewardsUseCase(app.provideRemoteConfigRepository()),
                    GetNextUserProfileSettingsUseCase(profiles),
                    UpdateNextSettingsUseCase(profiles),
                    UpdateNextSettingsLocalUseCase(app.provideUserNextProfileLocalRepositoryImpl()),
                    GetStreakUseCase(app.provideStreakRepository()),
                    CityAnalytics(app.provideCompoundAnalyticsTracker()),
                    EducationPlanStatisticsUseCase(plans),
                    EducationPlanLevelTasksUseCase(plans),
                    GetUserPaywallUseCase(paywalls),
                    GetTimerPaywallUseCase(app.provideRemoteConfigRepository()),
                    InsertUserPaywallUseCase(paywalls),
                    GetNextUserProfileFlowUseCase(profiles),
                    GetPromoBannerUseCase(banners),
                    ClosePromoBannerUseCase(banners),
                    CachedEducationPlanStatisticUseCase(plans),
                    createSavedStateHandle()
                )
            }
        }
    }

    /**
     * This view model gets its own SavedStateHandle, created from the extras of its own creation.
     */
    private val composeViewModel: EducationCityComposeViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = ComponentManager.getInstance().getAppComponent()
                val tasks = app.provideCurrentEducationTaskRepository()
                EducationCityComposeViewModel(
                    createSavedStateHandle(),
                    GetCurrentEducationTaskFlowUseCase(tasks),
                    GetStreakFlowUseCase(app.provideStreakRepository()),
                    GetPromoBannerFlowUseCase(app.providePromoBannerRepository()),
                    GetCurrentEducationRewardFlowUseCase(tasks)
                )
            }
        }
    }

    /** The discount time left, as the city view model last sent it. */
    private val discountTime = mutableStateOf<String?>(null)

    /**
     * A new ComposeView is returned each time the view is created. The composition is disposed
     * when the fragment's view lifecycle is destroyed, not the fragment's, so no composition
     * outlives the view it draws into.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { EducationCityScreen() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Banners are requested only on first creation, not when the fragment is restored from
        // saved state.
        if (savedInstanceState == null) cityViewModel.getPromoBanners()
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED and restart each time it
            // is started again. Each gets its own launch because collect does not return while its
            // flow goes on.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { composeViewModel.uiEvent.collect(::handleEvent) }
                launch { cityViewModel.uiEvent.collect(::handleCityEvent) }
            }
        }
    }

    @Composable
    private fun EducationCityScreen() {
        // collectAsState recomposes the screen on each new ui model, city state or discount time.
        val ui by composeViewModel.uiModel.collectAsState()
        val city by cityViewModel.uiState.collectAsState()
        val time by discountTime
        // A task the plan sets as current replaces the one the city view model worked out.
        LaunchedEffect(ui.currentTask) { cityViewModel.setCurrentPlanTask(ui.currentTask) }
        // The effect is keyed by the banner id, so a banner is reported as viewed once while it
        // stays in the composition, and again only for a new id or for a new composition after the
        // view is recreated.
        ui.headerUiState.promoBanner?.let { banner ->
            LaunchedEffect(banner.id) { cityViewModel.sendBannerViewed(banner.id) }
        }
        // The timer shows only when a time has arrived and the state still offers the discount;
        // for example, a time sent while discountPaywall is false still gives the Default button.
        val timer = time?.takeIf { city.discountPaywall }?.let { PremiumButtonUiState.Timer(it) }
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The click goes to the city view model while the timer shows and to the compose view
            // model otherwise, matching the button that is drawn.
            EducationCityHeader(
                state = ui.headerUiState.copy(premiumButtonUiState = timer ?: PremiumButtonUiState.Default),
                onPaywallButtonClick = {
                    if (timer != null) cityViewModel.onPaywallClick() else composeViewModel.onPaywallButtonClick()
                },
                onDictionaryButtonClick = composeViewModel::onDictionaryButtonClick,
                onProfileButtonClick = composeViewModel::onProfileButtonClick
            )
            // No task row is drawn while the city state has no current plan; a null image or
            // description becomes an empty string.
            city.currentPlan?.let { task ->
                Spacer(modifier = Modifier.height(16.dp))
                EducationTaskItem(
                    leadingImageUrl = task.imageUrl.orEmpty(),
                    title = task.title,
                    description = task.description.orEmpty(),
                    type = EducationTaskItemType.STATIC,
                    onButtonClick = composeViewModel::onEducationPlanButtonClick
                )
            }
        }
    }

    /**
     * Covers each navigation target the compose view model sends: the dictionary and the level
     * bottom sheet stay in this graph, while the profile and the paywall open new activities.
     */
    private fun handleEvent(event: EducationCityComposeViewModel.UiEvent) {
        when (event) {
            EducationCityComposeViewModel.UiEvent.Navigate.Dictionary ->
                findNavController().navigate(R.id.dictionary_dashboard)
            EducationCityComposeViewModel.UiEvent.Navigate.Profile ->
                startActivity(Intent(requireContext(), UserProfileFlowActivity::class.java))
            EducationCityComposeViewModel.UiEvent.Navigate.EducationPlan ->
                findNavController().navigate(R.id.educationLevelSelectBottomSheetFragment)
            // The paywall opened from the plain premium button always uses the fixed map
            // placement, unlike ShowPaywall, whose place comes with the event.
            EducationCityComposeViewModel.UiEvent.Navigate.Paywall ->
                startActivity(PaywallActivity.createStartIntent(requireContext(), PAYWALL_PLACEMENT))
        }
    }

    /**
     * discountTime is a fragment field, not view model state. It outlives view recreation, but it
     * starts again at null when the fragment itself is recreated and stays null until the next
     * PaywallDiscountTime event.
     */
    private fun handleCityEvent(event: EducationCityViewModel.UiEvent) {
        when (event) {
            is EducationCityViewModel.UiEvent.Error ->
                showWarningSnackbar(requireView(), event.tr.asActionErrorMessageRes())
            is EducationCityViewModel.UiEvent.ShowPaywall ->
                startActivity(PaywallActivity.createStartIntent(requireContext(), event.showPlace))
            is EducationCityViewModel.UiEvent.PaywallDiscountTime -> discountTime.value = event.time
        }
    }

    private companion object {
        /** The premium button sits on the city map, as the discount offer's "icon_on_map". */
        const val PAYWALL_PLACEMENT = "icon_on_map"
    }
}
