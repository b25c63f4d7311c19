package com.quavolio.next.ui.city_education_plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.quavolio.android.R
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.ActivityCityEducationPlanBinding
import com.quavolio.next.domain.dictionary.GetDictionaryStatisticsUseCase
import com.quavolio.next.domain.paywall.GetPaywallTypeUseCase
import com.quavolio.next.domain.redirect.redirect_manager.RedirectManager
import com.quavolio.next.domain.remote_config.GetGrammarModuleConfigUseCase
import com.quavolio.next.domain.training.use_case.GetRepetitionTrainingConfigUseCase
import com.quavolio.next.domain.user.GetUserProfileUseCase
import kotlinx.coroutines.launch

/**
 * Main screen of the next app for NAVIGATION_V3: hosts the education plan screens, opened at
 * [OpenDestination] (read by the screens from [EXTRA_OPEN_DESTINATION]) with an optional deep link, which
 * [RedirectManager] opens over the plan.
 */
class CityEducationPlanActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCityEducationPlanBinding

    val openDestination: OpenDestination
        get() = intent.getSerializableExtra(EXTRA_OPEN_DESTINATION) as? OpenDestination ?: OpenDestination.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCityEducationPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.errorView.isVisible = false
        binding.loaderLayout.isVisible = false
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(R.xml.city_education_plan_graph)
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_container, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
            // The link the plan was opened with goes through the app's link handling once the plan is up.
            intent.getStringExtra(EXTRA_DEEP_LINK)?.let { link ->
                lifecycleScope.launch {
                    // Its checks read the stored profile (premium, trial), which the plan's sign-in does not fetch.
                    ComponentManager.getInstance().appComponent.provideUserProfileRepository().sync()
                    redirectManager(navHost.navController).navigate(link)
                }
            }
        }
    }

    private fun redirectManager(navController: NavController): RedirectManager {
        val app = ComponentManager.getInstance().appComponent
        val remoteConfig = app.provideRemoteConfigRepository()
        val profile = GetUserProfileUseCase(app.provideUserProfileRepository())
        return RedirectManager(
            app.provideAnalyticsMemoryCache(),
            navController,
            GetPaywallTypeUseCase(remoteConfig),
            profile,
            GetRepetitionTrainingConfigUseCase(remoteConfig, GetDictionaryStatisticsUseCase(app.provideDictionaryStatisticsRepository()), profile),
            GetGrammarModuleConfigUseCase(remoteConfig, profile)
        )
    }

    /** Where the plan opens: the plan itself, or first the splash, login or registration step. */
    enum class OpenDestination { DEFAULT, SPLASH, LOGIN, REGISTRATION }

    companion object {
        const val EXTRA_OPEN_DESTINATION = "open_destination"
        const val EXTRA_DEEP_LINK = "deep_link"

        fun createStartIntent(context: Context, destination: OpenDestination, deepLink: String? = null): Intent =
            Intent(context, CityEducationPlanActivity::class.java)
                .putExtra(EXTRA_OPEN_DESTINATION, destination)
                .putExtra(EXTRA_DEEP_LINK, deepLink)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        /** The plan with the paywall of [paywallPlacement] over it. */
        fun createStartIntentWithPayWall(context: Context, destination: OpenDestination, paywallPlacement: String): Array<Intent> =
            arrayOf(
                createStartIntent(context, destination),
                PaymentActivity.createIntentWithSourcePaywallAndPremiumType(context, paywallPlacement)
            )
    }
}
