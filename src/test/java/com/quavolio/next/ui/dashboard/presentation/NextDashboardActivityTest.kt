/*
 * Checks where the dashboard goes once it has synced the profile and settings from the stubbed
 * server. Each test stubs the profile and settings routes, builds a start intent and runs the
 * activity through setup. It then polls the main looper until a result appears: a started activity
 * in the first test, a dialog in the second. The first test also reads the stored profile back
 * from the app component's repository to confirm the sync saved it.
 */
package com.quavolio.next.ui.dashboard.presentation

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.next.ui.city_education_plan.CityEducationPlanActivity
import com.quavolio.server.NextRoutes
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The next dashboard (opened by the launcher for a next user) syncs the profile and sends a
 * NAVIGATION_V3 user who has earned experience to the education plan.
 */
@RunWith(RobolectricTestRunner::class)
class NextDashboardActivityTest {

    @Test
    fun `a synced navigation v3 user with experience is sent to the education plan`() {
        NextRoutes.createProfile(JSONObject().put("email", "ann@example.com").put("user_name", "Ann"))
        // These settings make the user NAVIGATION_V3 with a non-zero exp, which is the case that
        // should lead to the education plan.
        NextRoutes.createSettings(JSONObject().put("navigation_version", "navigation_v3").put("exp", 12))
        val intent = NextDashboardActivity.createStartIntent(RuntimeEnvironment.getApplication())

        // setup() takes the activity through create, start and resume. Any sync work still pending
        // afterwards is drained by the loop below.
        val controller = Robolectric.buildActivity(NextDashboardActivity::class.java, intent).setup()
        var next: Intent? = null
        // Runs at most 100 rounds with a 50 ms sleep in each, so roughly five seconds. Each round
        // first runs the work posted to the main looper, then checks whether a screen has been
        // started. The loop stops at the first non-null intent.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(controller.get()).nextStartedActivity
            if (next != null) break
            Thread.sleep(50)
        }

        assertNotNull("the dashboard started no screen", next)
        // Compares by class name because the started intent carries only a component, not a class
        // object.
        assertEquals(CityEducationPlanActivity::class.java.name, next!!.component!!.className)
        assertEquals(
            CityEducationPlanActivity.OpenDestination.DEFAULT,
            next.getSerializableExtra(CityEducationPlanActivity.EXTRA_OPEN_DESTINATION)
        )
        // The same repository the dashboard writes to is queried inside runBlocking. A matching
        // email shows the synced profile was persisted, not just shown.
        val stored = runBlocking { ComponentManager.getInstance().getAppComponent().provideUserNextRepository().userProfile() }
        assertEquals("ann@example.com", stored!!.email)
    }

    @Test
    fun `a city deep link after a purchase shows the purchase congratulation`() {
        NextRoutes.createProfile(JSONObject().put("email", "bo@example.com").put("user_name", "Bo"))
        // There is no navigation_version in these settings, so the outcome here depends on the
        // deep link rather than on the NAVIGATION_V3 route.
        NextRoutes.createSettings(JSONObject().put("onboarding_stage", "nonOnboarding"))
        val app = RuntimeEnvironment.getApplication()
        // The payment_platform query parameter on the city link is what marks this launch as
        // coming after a purchase.
        val intent = NextDashboardActivity.createStartIntent(app, deepLink = "quavolio://city?payment_platform=google")

        Robolectric.buildActivity(NextDashboardActivity::class.java, intent).setup()
        var dialog: Dialog? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the most recently shown dialog, or null, so the loop keeps polling until the
            // dashboard shows one.
            dialog = ShadowDialog.getLatestDialog()
            if (dialog != null) break
            Thread.sleep(50)
        }

        assertNotNull("no dialog after the purchase deep link", dialog)
        // The text is read from the standard message view, so this holds as long as the
        // congratulation is shown as the dialog's message.
        assertEquals(
            app.getString(R.string.next_purchase_congratulation_text),
            dialog!!.findViewById<TextView>(android.R.id.message).text.toString()
        )
    }
}
