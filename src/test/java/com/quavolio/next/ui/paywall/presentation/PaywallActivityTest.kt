/*
 * Drives the paywall from a signed-in user's start. The splash activity starts
 * CityEducationPlanActivity, its premium button starts PaywallActivity, and openPaywall checks
 * that intent. The seeded settings put the user on navigation_v3 with an education plan level that
 * has one theme and task. openPaywall sits in a public companion, so other tests can reuse it on
 * any paywall intent.
 */
package com.quavolio.next.ui.paywall.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.quavolio.android.R
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapComposeText
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.next.ui.city_education_plan.CityEducationPlanActivity
import com.quavolio.server.NextRoutes
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The paywall screen shows the web paywall of the placement it is opened for and answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaywallActivityTest {

    @Test
    fun `the education city's premium button opens the paywall of its placement, which answers unpaid`() {
        NextRoutes.createProfile(JSONObject().put("email", "pia@example.com").put("user_name", "Pia"))
        // The ed_plan_id and ed_level_id point at the plan and level stored on the next line.
        NextRoutes.createSettings(JSONObject().put("navigation_version", "navigation_v3").put("exp", 12)
            .put("ed_plan_id", 1).put("ed_level_id", 10))
        NextRoutes.putEducationPlanLevels(1, JSONArray().put(JSONObject().put("id", 10).put("name", "Beginner")
            .put("themes", JSONArray().put(JSONObject().put("id", 100).put("title", "Food").put("tasks_amount", 1)
                .put("tasks_completed", 0).put("tasks", JSONArray().put(JSONObject().put("id", 1).put("title", "Order a coffee")
                    .put("description", "Words").put("task_type", "word").put("training_id", 401)))))))
        assertTrue(signIn("pia@example.com"))
        ShadowChoreographer.setPaused(true)
        val launcher = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The splash's next started activity is polled until it is recorded, then checked to be
        // the education city.
        val cityIntent = waitFor { shadowOf(launcher).nextStartedActivity }!!
        assertEquals(CityEducationPlanActivity::class.java.name, cityIntent.component?.className)
        // The city is built from the splash's own intent, so it gets whatever extras the splash
        // put in.
        val city = Robolectric.buildActivity(CityEducationPlanActivity::class.java, cityIntent).setup().get()
        val premium = city.getString(R.string.premium)

        // tapComposeText is polled until it finds and taps the premium text in the Compose tree.
        assertTrue(waitUntil(Duration.ofMillis(100)) { tapComposeText(city.window.decorView, premium) })
        val paywallIntent = waitFor(Duration.ofMillis(100)) { shadowOf(city).nextStartedActivity }!!

        // The placement is read from the query of the URL the paywall's WebView loaded.
        assertEquals(Uri.parse(openPaywall(paywallIntent)).getQueryParameter("placement"), "icon_on_map")
    }

    companion object {
        /**
         * Opens the paywall of [intent], as the screen that asked does; the address its page loads. It is then closed
         * with Back, and answers the asking screen unpaid, with the action it was asked with.
         */
        fun openPaywall(intent: Intent): String {
            // The intent must target PaywallActivity before it is built.
            assertEquals(PaywallActivity::class.java.name, intent.component?.className)
            val paywall = Robolectric.buildActivity(PaywallActivity::class.java, intent).setup().get()
            // The page address is polled, because the WebView loads it after setup.
            val page = waitFor(Duration.ofMillis(100)) {
                paywall.findViewById<WebView>(R.id.webViewCourse)?.let { shadowOf(it).lastLoadedUrl }
            }!!
            // Back closes the paywall without buying, hence RESULT_CANCELED below.
            paywall.onBackPressedDispatcher.onBackPressed()
            assertTrue(paywall.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(paywall).resultCode)
            // The result intent carries the same action as the request, so the caller can tell
            // which request it answers.
            assertEquals(intent.action, shadowOf(paywall).resultIntent.action)
            return page
        }
    }
}
