/*
 * Opens the paywall fragment inside PaymentActivity and checks both ways it can fail. Signed out,
 * the products request is refused and the connection error shows. Signed in with products, the
 * server's products are fetched and the store's billing notice appears. Closing that notice
 * finishes the activity without any payment request. A third test comes from the launcher: the
 * dashboard opens one paywall on first start and another from its badge, and each closes by its
 * cross once the notice is dismissed with Back.
 */
package com.quavolio.modules.features.premium_with_trial.presentation

import android.view.View
import androidx.fragment.app.DialogFragment
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.layOut
import com.quavolio.android.app.tapAt
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.quavolio.android.app.signIn
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.server.PaymentRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Paywall, opened from the profile: the server's products are handed to the store, which
 * prices them; when they can't be loaded the paywall shows the connection error.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumWithTrialFragmentTest {

    /**
     * Builds the activity with the profile source, waits for the paywall fragment to have a view
     * and runs the test on it; use destroys the activity afterwards.
     */
    private fun openPaywall(test: (PaymentActivity, PremiumWithTrialFragment) -> Unit) {
        val intent = PaymentActivity.createIntentWithSourcePaywallAndPremiumType(RuntimeEnvironment.getApplication(), "profile")
        Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val paywall = waitFor {
                activity.supportFragmentManager.fragments.filterIsInstance<PremiumWithTrialFragment>().firstOrNull()?.takeIf { it.view != null }
            }
            assertNotNull("the paywall was not shown", paywall)
            test(activity, paywall!!)
        }
    }

    @Test
    fun paywallWhoseProductsCannotBeLoadedShowsConnectionError() {
        // Nobody is signed in, so the products request is refused.
        openPaywall { _, paywall ->
            val view = paywall.requireView()
            // No sign-in means the products request is refused, so the error replaces the
            // products.
            assertTrue(waitUntil { view.findViewById<View>(R.id.networkErrorContent).isShown })
            assertEquals(View.GONE, view.findViewById<View>(R.id.productsContent).visibility)
            // The error's texts are compared in view order.
            assertEquals(listOf("No internet connection", "Retry"), texts(view.findViewById(R.id.networkErrorContent)))
        }
    }

    @Test
    fun servedProductsGoToTheStoreAndClosingItsNoticeClosesThePaywall() {
        // Signs in and seeds two products so the products request succeeds.
        assertTrue(signIn("anna@example.com"))
        PaymentRoutes.addProduct(101, 12, "USD", 59.99)
        PaymentRoutes.addProduct(102, 1, "USD", 9.99)
        openPaywall { activity, paywall ->
            // Google Play can't be reached on the JVM: the store answers with its connection notice.
            val notice = waitFor { (paywall.childFragmentManager.findFragmentByTag("native_paywall_billing_error") as? DialogFragment)?.view }
            assertNotNull("no store notice", notice)
            // The request log is the failure message; the paywall must have fetched the products.
            assertTrue(TestLeoApp.server().requests().toString(), TestLeoApp.server().requests().contains("GET /getProducts"))
            val shown = texts(paywall.requireView())
            // The paywall shows its default description and the trial button's text.
            assertTrue(shown.toString(), shown.containsAll(listOf(activity.getString(R.string.premium_with_trial_default_description), "Try for free")))
            // Empty texts are dropped before comparing the notice's texts in order.
            assertEquals(listOf("Close", "Could not connect to the store", "Retry"), texts(notice!!).filter { it.isNotEmpty() })

            // Cancelling the notice must finish the activity without sending any payment request.
            notice.findViewById<View>(R.id.cancel_button).performClick()
            assertTrue(waitUntil { activity.isFinishing })
            assertFalse(TestLeoApp.server().requests().toString(), TestLeoApp.server().requests().any { it.contains("payment") })
        }
    }

    /**
     * From the launcher, the paywall the dashboard opens on the first start and the one its premium badge opens are
     * each closed by the paywall's cross, once the store's notice is dismissed with Back.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun theFirstStartsAndTheBadgesPaywallsCloseByTheirCross() {
        assertTrue(signIn("cleo@example.com"))
        PaymentRoutes.addProduct(101, 12, "USD", 59.99)
        // The splash screen's started intent leads to the dashboard; use closes the splash
        // controller.
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { waitFor { shadowOf(it.get()).nextStartedActivity }!! }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, start).setup().get()
        // Waits for the next started PaymentActivity intent; other started intents are consumed
        // and dropped, because nextStartedActivity removes each one it returns.
        val paywall = { waitFor { shadowOf(dashboard).nextStartedActivity?.takeIf { it.component?.className == PaymentActivity::class.java.name } }!! }
        // The paywall the dashboard opens on first start.
        val first = paywall()
        layOut(dashboard)
        // Tapping the premium badge opens the second paywall.
        tapAt(dashboard.findViewById(R.id.labelStatusDashboard))
        listOf(first, paywall()).forEach { intent ->
            Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().use { controller ->
                val activity = controller.get()
                val fragment = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<PremiumWithTrialFragment>().firstOrNull()?.takeIf { it.view != null } }!!
                // Back on the store's notice dialog dismisses it so the cross can be reached.
                waitFor { (fragment.childFragmentManager.findFragmentByTag("native_paywall_billing_error") as? DialogFragment)?.dialog }!!.onBackPressed()
                layOut(activity)
                // Laid out first so the cross is tapped where it stands; the activity must then be
                // finishing.
                tapAt(fragment.requireView().findViewById(R.id.button_close))
                assertTrue(activity.isFinishing)
            }
        }
    }
}
