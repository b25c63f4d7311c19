package com.quavolio.next.ui.city_education_plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.quavolio.android.R
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.databinding.ActivityCityEducationPlanBinding

/**
 * Main screen of the next app for NAVIGATION_V3: hosts the education plan screens, opened at
 * [OpenDestination] (read by the screens from [EXTRA_OPEN_DESTINATION]) with an optional deep link.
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
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_container, NavHostFragment.create(R.xml.city_education_plan_graph))
                .commitNow()
        }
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
