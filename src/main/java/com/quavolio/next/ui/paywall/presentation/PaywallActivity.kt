package com.quavolio.next.ui.paywall.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quavolio.android.R
import com.quavolio.modules.features.webview_page.presentation.WebViewPageFragment
import com.quavolio.next.common.presentation.BaseActivity

/** The paywall screen, opened for a placement (the place of the app it is shown from). */
class PaywallActivity : BaseActivity(R.layout.activity_paywall) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing is bought until the billing says so: the screen that asked gets its action back, unpaid.
        setResult(Activity.RESULT_CANCELED, Intent(intent.action))
        if (savedInstanceState == null) {
            val placement = intent.getStringExtra("paywall_placement")
            val host = NavHostFragment.create(R.xml.paywall_graph, WebViewPageFragment.newInstance(sourceType = placement).arguments)
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_container, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }

    companion object {
        @JvmStatic
        fun createStartIntent(context: Context, paywallPlacement: String): Intent =
            Intent(context, PaywallActivity::class.java).putExtra("paywall_placement", paywallPlacement)
    }
}
