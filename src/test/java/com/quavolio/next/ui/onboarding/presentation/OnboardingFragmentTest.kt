/*
 * Runs the onboarding of a new user in NextDashboardActivity with profile, settings, interests and
 * an unbuilt onboarding house seeded on the test server. Both tests find list rows by their text
 * among the direct children of content_container. The first walks level, interest and house to the
 * city, checks the stage the server stores, then relaunches with the same intent to see the city
 * open directly. The second taps a level twice and checks that the flow still reaches the
 * interests page and stays in onboarding.
 */
package com.quavolio.next.ui.onboarding.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.quavolio.android.R
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitUntil
import com.quavolio.next.ui.dashboard.presentation.NextDashboardActivity
import com.quavolio.server.CityRoutes
import com.quavolio.server.ConfigRoutes
import com.quavolio.server.InterestsRoutes
import com.quavolio.server.NextRoutes
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A next user whose onboarding is not done gets the onboarding on the dashboard: level, an
 * interest, the onboarding house (bought on the city's stages page), then the city; the next start skips it.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFragmentTest {

    @Test
    fun `the onboarding picks level and interest, builds the onboarding house and ends in the city`() {
        NextRoutes.createProfile(JSONObject().put("email", "dee@example.com").put("user_name", "Dee"))
        // The "welcome" stage leaves onboarding unfinished, so the dashboard routes to it.
        NextRoutes.createSettings(JSONObject().put("onboarding_stage", "welcome"))
        ConfigRoutes.put("SUGGESTS_USER_INTERESTS", """{"items":[{"value":"travel","label":"Travel"},{"value":"music","label":"Music"}]}""")
        // The house is flagged is_onboarding and not built; buying it later is seen when the
        // server sets is_built.
        CityRoutes.addUserHouse(
            JSONObject().put("uu_id", "house-1").put("id", 1).put("title", "Bakery").put("description", "Bread and buns")
                .put("color", "#FFAA00").put("img", "").put("house_subs_type", "freemium").put("house_level", JSONArray())
                .put("situation_levels", JSONArray()).put("street", 1).put("price", 100).put("training_version", 1)
                .put("word_set", "").put("is_onboarding", true).put("is_built", false)
        )
        // The same intent is kept for the second launch, so only the stored stage differs.
        val intent = NextDashboardActivity.createStartIntent(RuntimeEnvironment.getApplication())

        // This controller is not opened with use, because it must be closed before the second
        // launch.
        val controller = Robolectric.buildActivity(NextDashboardActivity::class.java, intent).setup()
        val activity = controller.get()
        // The nav controller and container are looked up on each call, because fragments and views
        // change between pages.
        val nav = { (activity.supportFragmentManager.findFragmentById(R.id.container_main_fragment) as NavHostFragment).navController }
        val content = { activity.findViewById<ViewGroup>(R.id.content_container) }
        // This finds the first direct child of the container whose texts include text; it is null
        // while the container is absent.
        fun row(text: String) = content()?.let { c -> (0 until c.childCount).map { c.getChildAt(it) }.firstOrNull { text in texts(it) } }

        assertTrue(waitUntil { row("Medium") != null })
        assertEquals(R.id.onboardingFragment, nav().currentDestination?.id)
        row("Medium")!!.performClick()
        assertTrue(waitUntil { row("Music") != null })
        row("Music")!!.performClick()
        assertTrue(waitUntil { row("Bakery") != null })
        // By the time the house page shows, the chosen interest has reached the server as a
        // one-item list.
        assertEquals(listOf("music"), InterestsRoutes.userInterests())
        row("Bakery")!!.performClick()
        // Tapping the house makes the server mark it built, which is polled for.
        assertTrue(waitUntil { CityRoutes.userHouse("house-1").getBoolean("is_built") })
        // A tap on the container moves on once the house is built.
        content().performClick()

        assertTrue(waitUntil { nav().currentDestination?.id == R.id.cityMainFragment })
        assertEquals("showMapWithOneHouse", NextRoutes.storedSettings().getString("onboarding_stage"))
        // Onboarding is over when content_container has left the window and the house title shows
        // anywhere in it.
        assertTrue(waitUntil { activity.findViewById<View>(R.id.content_container) == null && "Bakery" in texts(activity.window.decorView) })
        // The first activity is closed before relaunching, so only one dashboard is running.
        controller.close()

        // The stored stage counts as done: the dashboard now opens on the city.
        Robolectric.buildActivity(NextDashboardActivity::class.java, intent).setup().use { again ->
            val host = again.get().supportFragmentManager.findFragmentById(R.id.container_main_fragment) as NavHostFragment
            assertTrue(waitUntil { host.navController.currentDestination?.id == R.id.cityMainFragment })
        }
    }

    @Test
    fun `a level tapped twice opens the interests page once`() {
        NextRoutes.createProfile(JSONObject().put("email", "dee@example.com").put("user_name", "Dee"))
        NextRoutes.createSettings(JSONObject().put("onboarding_stage", "welcome"))
        ConfigRoutes.put("SUGGESTS_USER_INTERESTS", """{"items":[{"value":"travel","label":"Travel"},{"value":"music","label":"Music"}]}""")
        val intent = NextDashboardActivity.createStartIntent(RuntimeEnvironment.getApplication())

        Robolectric.buildActivity(NextDashboardActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val nav = { (activity.supportFragmentManager.findFragmentById(R.id.container_main_fragment) as NavHostFragment).navController }
            val content = { activity.findViewById<ViewGroup>(R.id.content_container) }
            fun row(text: String) = content()?.let { c -> (0 until c.childCount).map { c.getChildAt(it) }.firstOrNull { text in texts(it) } }

            assertTrue(waitUntil { row("Medium") != null })
            // The second tap lands while the level page is still shown.
            row("Medium")!!.performClick()
            row("Medium")!!.performClick()
            assertTrue(waitUntil { row("Music") != null })
            // The hint confirms the page shown is the interests page.
            assertEquals(
                activity.getString(R.string.next_onboarding_interests_hint),
                content()!!.findViewById<TextView>(R.id.hint).text.toString()
            )
            row("Music")!!.performClick()

            // Exactly one interest is stored, and the destination is still the onboarding after
            // the double tap.
            assertTrue(waitUntil { InterestsRoutes.userInterests() == listOf("music") })
            assertEquals(R.id.onboardingFragment, nav().currentDestination?.id)
        }
    }
}
