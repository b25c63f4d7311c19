package com.quavolio.next.ui.paywall.presentation

import android.content.Context
import android.content.Intent
import com.quavolio.android.R
import com.quavolio.next.common.presentation.BaseActivity

/** The paywall screen, opened for a placement (the place of the app it is shown from). */
class PaywallActivity : BaseActivity(R.layout.activity_paywall) {

    companion object {
        @JvmStatic
        fun createStartIntent(context: Context, paywallPlacement: String): Intent =
            Intent(context, PaywallActivity::class.java).putExtra("paywall_placement", paywallPlacement)
    }
}
