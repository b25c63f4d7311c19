package com.quavolio.modules.features.premium_with_trial.presentation

import android.os.Looper
import android.view.View
import com.quavolio.android.R
import com.quavolio.android.app.activity.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Paywall (M31): when the store has no products to offer, the trial paywall shows the connection error instead of products. */
@RunWith(RobolectricTestRunner::class)
class PremiumWithTrialFragmentTest {

    @Test
    fun paywallWithoutProductsShowsConnectionError() {
        val intent = PaymentActivity.createIntentWithSourcePaywallAndPremiumType(RuntimeEnvironment.getApplication(), "profile")
        Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            var paywall: PremiumWithTrialFragment? = null
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                paywall = activity.supportFragmentManager.fragments.filterIsInstance<PremiumWithTrialFragment>().firstOrNull()
                if (paywall?.view != null) break
                Thread.sleep(100)
            }
            assertNotNull("the paywall was not shown", paywall?.view)
            shadowOf(Looper.getMainLooper()).idle()
            val view = paywall!!.requireView()
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.networkErrorContent).visibility)
            assertEquals(View.GONE, view.findViewById<View>(R.id.productsContent).visibility)
        }
    }
}
