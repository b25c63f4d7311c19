/*
 * Hosts a NavHostFragment whose graph is chosen by NextDashboardViewModel rather than by the
 * layout. On first creation onCreate adds an empty NavHostFragment and passes the inflated graph,
 * the after-registration flag and any deep link to the view model. While the screen is started it
 * collects the view model's events, and handleEvent turns them into a graph assignment,
 * navigation, a snackbar, a dialog, or a switch to CityEducationPlanActivity that finishes this
 * screen. Deep links that arrive later through onNewIntent go to the same view model.
 */
package com.quavolio.next.ui.dashboard.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.NavHostFragment
import com.quavolio.android.R
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.AcDashboardCityBinding
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.next.core.ui.dialog.showAlertDialogWithOneButton
import com.quavolio.next.core.utils.asActionErrorMessageRes
import com.quavolio.next.core.utils.showWarningSnackbar
import com.quavolio.next.domain.city.CityMapUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.domain.user_next.SyncNextUserProfileUseCase
import com.quavolio.next.ui.city.CityAnalytics
import com.quavolio.next.ui.city_education_plan.CityEducationPlanActivity
import com.quavolio.next.ui.dashboard.presentation.NextDashboardViewModel.UiEvent
import kotlinx.coroutines.launch

/**
 * Main screen of the next app (navigation CITY and NAVIGATION_V2): syncs the profile, then starts
 * its navigation graph at onboarding or the city; NAVIGATION_V3 users are sent to the education plan.
 */
class NextDashboardActivity : AppCompatActivity() {

    /**
     * Built by hand from the app component, and both profile use cases share one repository
     * instance. The initializer runs only when this activity's store has no view model yet, so a
     * rotation keeps the old one.
     */
    private val viewModel: NextDashboardViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = ComponentManager.getInstance().getAppComponent()
                val profiles = app.provideUserNextRepository()
                NextDashboardViewModel(
                    SyncNextUserProfileUseCase(profiles),
                    GetNextUserProfileFlowUseCase(profiles),
                    CityAnalytics(app.provideCompoundAnalyticsTracker()),
                    CityMapUseCase(app.provideCityMapRepository())
                )
            }
        }
    }

    private lateinit var binding: AcDashboardCityBinding

    /**
     * Looked up on every access and cast without a check, so it may only be read once the fragment
     * is in place: after commitNow on first creation, or after a restore.
     */
    private val navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.container_main_fragment) as NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcDashboardCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // commitNow attaches the NavHostFragment before navHost is read below. On a recreation the
        // fragment manager restores the old one, and replacing it again would lose its navigation
        // state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_main_fragment, NavHostFragment())
                .commitNow()
        }
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on the next start, so events are handled
            // only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvent.collect(::handleEvent)
            }
        }
        // A recreated screen gets its graph again from the replayed events.
        if (savedInstanceState == null) {
            viewModel.onCreate(
                navGraph = navHost.navController.navInflater.inflate(R.xml.next_dashboard_graph),
                isAfterRegistration = intent.getBooleanExtra(AFTER_REGISTRATION_ARG, false),
                deepLink = intent.getStringExtra(DEEP_LINK_ARG)
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra(DEEP_LINK_ARG)?.let { viewModel.onReceiveDeepLink(it) }
    }

    private fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.Error -> showWarningSnackbar(binding.root, event.tr.asActionErrorMessageRes())
            is UiEvent.InitNavController -> navHost.navController.graph = event.navGraph
            is UiEvent.ShowEducationPlan -> {
                // Calling finish after startActivity removes the dashboard, so going back from the
                // education plan does not return here.
                startActivity(CityEducationPlanActivity.createStartIntent(this, event.type))
                finish()
            }
            is UiEvent.NavigateByDeepLink -> navHost.navController.navigate(event.uri)
            UiEvent.ShowPurchaseCongratulationDialog -> showAlertDialogWithOneButton(
                this,
                getString(R.string.next_purchase_congratulation_text),
                getString(R.string.next_purchase_congratulation_button),
                true
            ) {}
        }
    }

    override fun onDestroy() {
        // Only a real exit reaches the view model. A destroy for a configuration change is skipped
        // because the view model outlives it.
        if (isFinishing) viewModel.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val AFTER_REGISTRATION_ARG = "after_registration_arg"
        private const val DEEP_LINK_ARG = "deep_link_arg"

        /**
         * NEW_TASK together with CLEAR_TASK ends every activity of the task, so the dashboard
         * becomes its root. A null deepLink is stored as a null extra and read back as null in
         * onCreate.
         */
        fun createStartIntent(context: Context, isAfterRegistration: Boolean = false, deepLink: String? = null): Intent =
            Intent(context, NextDashboardActivity::class.java)
                .putExtra(AFTER_REGISTRATION_ARG, isAfterRegistration)
                .putExtra(DEEP_LINK_ARG, deepLink)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        /** The dashboard right after registration with the first paywall over it. */
        fun createStartIntentWithPayWall(context: Context): Array<Intent> = arrayOf(
            createStartIntent(context, isAfterRegistration = true),
            PaymentActivity.createIntentWithSourcePaywallAndPremiumType(
                context, NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.FIRST_ENTRANCE.type
            )
        )
    }
}
