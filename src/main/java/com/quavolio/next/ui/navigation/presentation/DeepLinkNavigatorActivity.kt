/*
 * Hands a deep link string to the view model and turns what it reports into activity starts. The
 * view model is built from the profile use case and the products repository of the app component.
 * Its state drives the loader through its loading flag. Its one-off events either show the error
 * view or open one or two screens and then finish this activity. Handling starts once on a fresh
 * creation and again on each tap on the error view, always with the same extra read from the
 * intent.
 */
package com.quavolio.next.ui.navigation.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.ActivityDeepLinkNavigatorBinding
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.next.domain.user_next.GetRemoteNextUserProfileUseCase
import com.quavolio.next.ui.city_education_plan.CityEducationPlanActivity
import com.quavolio.next.ui.dashboard.presentation.NextDashboardActivity
import com.quavolio.next.ui.navigation.presentation.DeepLinkNavigatorViewModel.UiEvent
import kotlinx.coroutines.launch

/**
 * Entry of a deep link (push, web) in the next app: loads the profile, then opens the main screen
 * of the user's navigation version with the link, or the paywall of an offer link over it.
 */
class DeepLinkNavigatorActivity : AppCompatActivity() {

    /**
     * The factory runs only when no view model of this class exists yet for the activity, so a
     * recreated activity keeps the first one and the work it has running.
     */
    private val viewModel: DeepLinkNavigatorViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = ComponentManager.getInstance().getAppComponent()
                DeepLinkNavigatorViewModel(
                    GetRemoteNextUserProfileUseCase(app.provideUserNextRepository()),
                    app.provideUserProductsRepository()
                )
            }
        }
    }

    private lateinit var binding: ActivityDeepLinkNavigatorBinding

    /**
     * Read from the current intent on each access; it is null when the extra is missing and is
     * passed on as null.
     */
    private val deepLink: String? get() = intent.getStringExtra(DEEP_LINK_ARG)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeepLinkNavigatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hidden at the start because only an Error event shows it.
        binding.errorView.isVisible = false
        // Retry hides the error and runs the whole handling again with the same link.
        binding.errorView.setOnClickListener {
            binding.errorView.isVisible = false
            viewModel.handleDeepLink(deepLink)
        }
        lifecycleScope.launch {
            // Collecting only between start and stop keeps events from being handled while the
            // activity is in the background; collection resumes on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { binding.loader.isVisible = it.loading } }
                launch { viewModel.uiEvent.collect(::handleEvent) }
            }
        }
        // After a recreation the kept view model has already handled the link, so handling it
        // again would open the screens a second time.
        if (savedInstanceState == null) viewModel.handleDeepLink(deepLink)
    }

    private fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.Error -> {
                binding.errorView.bindError(event.tr)
                binding.errorView.isVisible = true
            }
            is UiEvent.NavigateToNextDashboardActivity -> openAndFinish(
                NextDashboardActivity.createStartIntent(this, deepLink = event.uri?.toString())
            )
            is UiEvent.NavigateToCityEducationPlanActivity -> openAndFinish(
                CityEducationPlanActivity.createStartIntent(
                    this, CityEducationPlanActivity.OpenDestination.DEFAULT, event.uri?.toString()
                )
            )
            is UiEvent.NavigateToPaywallActivityOverNextDashboardActivity -> {
                // Passing both intents in one call builds a back stack with the dashboard under
                // the paywall, so leaving the paywall lands on the dashboard; this activity
                // finishes right after.
                startActivities(arrayOf(NextDashboardActivity.createStartIntent(this),
                    paywallIntent(event.paywallPlacement, event.offerPagePlace)))
                finish()
            }
            is UiEvent.NavigateToPaywallActivityOverCityEducationPlanActivity -> {
                // Same stacking with the education plan screen under the paywall; the link itself
                // is not passed to the screen below.
                startActivities(arrayOf(
                    CityEducationPlanActivity.createStartIntent(this, CityEducationPlanActivity.OpenDestination.DEFAULT),
                    paywallIntent(event.paywallPlacement, event.offerPagePlace)))
                finish()
            }
        }
    }

    /**
     * Finishing keeps this routing screen out of the back stack.
     */
    private fun openAndFinish(intent: Intent) {
        startActivity(intent)
        finish()
    }

    /** The offer page of the link when it names one, else the paywall of its placement. */
    private fun paywallIntent(placement: String?, offerPagePlace: String?): Intent {
        // With no placement, the paywall is attributed to the first entrance source; for example,
        // a link with offerPagePlace "x" and no placement opens offer page "x" with that source.
        val source = placement ?: NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.FIRST_ENTRANCE.type
        return if (offerPagePlace != null) PaymentActivity.createOfferPageIntent(this, offerPagePlace, source)
        else PaymentActivity.createIntentWithSourcePaywallAndPremiumType(this, source)
    }

    companion object {
        /**
         * Key of the link extra, read back by deepLink.
         */
        private const val DEEP_LINK_ARG = "deep_link_arg"

        /** Opens the link in a new task, as the first screen after the splash screen. */
        fun createStartIntentAfterDeepLinkHandle(context: Context, deepLink: String): Intent =
            Intent(context, DeepLinkNavigatorActivity::class.java)
                .putExtra(DEEP_LINK_ARG, deepLink)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
