/*
 * Runs the next dashboard under Robolectric against seeded server routes and checks its city map.
 * The tests cover the house names shown, an empty map without error texts, the position and state
 * of the house cells, the zoom kept when the activity is recreated, and the paywall button with
 * its repeat count and promo banner. Each test first seeds a profile whose settings are past
 * onboarding, plus any houses or config it needs. It then builds the activity either from its
 * start intent or from the intent the splash screen starts after sign-in. Bounded loops idle the
 * main looper and sleep between tries until the expected views appear.
 */
package com.quavolio.next.ui.city.presentation

import com.quavolio.android.app.texts
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ImageView
import androidx.core.view.isVisible
import com.otaliastudios.zoom.ZoomLayout
import com.quavolio.android.R
import com.quavolio.android.app.signIn
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import java.time.Duration
import com.quavolio.android.app.TestLeoApp
import com.quavolio.next.ui.dashboard.presentation.NextDashboardActivity
import com.quavolio.next.ui.paywall.presentation.PaywallActivityTest
import com.quavolio.server.CityRoutes
import com.quavolio.server.ConfigRoutes
import com.quavolio.server.NextRoutes
import com.quavolio.server.NextTrainingsRoutes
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

/** The next dashboard starts a city user, past onboarding, on the city map with the user's houses. */
@RunWith(RobolectricTestRunner::class)
class CityMainFragmentTest {

    @Test
    fun `the dashboard opens the city map with the houses of the user`() {
        NextRoutes.createProfile(JSONObject().put("email", "bo@example.com").put("user_name", "Bo"))
        NextRoutes.createSettings(JSONObject().put("onboarding_stage", "nonOnboarding"))
        CityRoutes.addUserHouse(house("house-1", "Bakery"))
        val intent = NextDashboardActivity.createStartIntent(RuntimeEnvironment.getApplication())

        val controller = Robolectric.buildActivity(NextDashboardActivity::class.java, intent).setup()
        var names = emptyList<String>()
        // The loop runs up to 100 rounds of idling and a 50 ms sleep, about five seconds in all.
        // It stops at the first non-empty list, so the assertion sees whatever had been found by
        // then.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            names = houseNames(controller.get().window.decorView)
            if (names.isNotEmpty()) break
            Thread.sleep(50)
        }

        // One seeded house yields two names: the house itself and a building-site cell after it.
        assertEquals(listOf("Bakery", "Building site"), names)
    }

    @Test
    fun `a user without houses gets an empty map and no error`() {
        NextRoutes.createProfile(JSONObject().put("email", "cy@example.com").put("user_name", "Cy"))
        NextRoutes.createSettings(JSONObject().put("onboarding_stage", "nonOnboarding"))
        val app = RuntimeEnvironment.getApplication()

        val controller = Robolectric.buildActivity(NextDashboardActivity::class.java, NextDashboardActivity.createStartIntent(app)).setup()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // With no houses there is no view to wait for, so the loop waits for the houses
            // request to reach the server instead.
            if (TestLeoApp.server().requests().any { it.startsWith("GET /api/v1/city/houses") }) break
            Thread.sleep(50)
        }
        // Ten more rounds give the reply time to be handled, so an error text would have shown
        // before the checks run.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val root = controller.get().window.decorView
        assertEquals(emptyList<String>(), houseNames(root))
        // Neither the service-unavailable text nor the network-error snackbar text may appear
        // anywhere in the window.
        val errors = listOf(app.getString(R.string.service_unavailable), app.getString(R.string.next_warning_snackbar_network_error_text))
        assertTrue("an error was shown", texts(root).none { it in errors })
    }

    @Test
    fun `houses stand side by side with their picture and state beside the building site, and the map keeps its zoom`() {
        NextRoutes.createProfile(JSONObject().put("email", "di@example.com").put("user_name", "Di"))
        NextRoutes.createSettings(JSONObject().put("onboarding_stage", "nonOnboarding"))
        CityRoutes.addUserHouse(house("house-1", "Bakery"))
        // The later put calls replace the defaults from house, making this house unbuilt and
        // premium, unlike the bakery.
        CityRoutes.addUserHouse(house("house-2", "Library").put("is_built", false).put("house_subs_type", "premium"))
        assertTrue(signIn("di@example.com"))
        // The user signs in first, and the splash screen then picks the activity to start; the
        // dashboard is built from that intent.
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
            waitFor { shadowOf(launcher.get()).nextStartedActivity }
        }
        val controller = Robolectric.buildActivity(NextDashboardActivity::class.java, start).setup()
        val cells = { cells(controller.get().window.decorView) }
        // There should be three cells, two houses and the building site. A width above zero on
        // each shows that layout has run.
        assertTrue(waitUntil { cells().size == 3 && cells().all { it.width > 0 } })

        val (bakery, library, site) = listOf("Bakery", "Library", "Building site").map { name -> cells().first { it.houseName() == name } }
        // Equal tops and non-overlapping edges put the cells on one row, left to right, in the
        // order bakery, library, site.
        assertEquals(listOf(bakery.top, bakery.top), listOf(library.top, site.top))
        assertTrue(bakery.right <= library.left && library.right <= site.left)
        assertTrue(listOf(bakery, library, site).all { it.findViewById<ImageView>(R.id.house).drawable != null })
        // The done mark shows only on the built house, and the lock only on the unbuilt premium
        // one.
        assertEquals(listOf(true, false), listOf(bakery, library).map { it.findViewById<View>(R.id.done).isVisible })
        assertEquals(listOf(false, true), listOf(bakery, library).map { it.findViewById<View>(R.id.lockHouse).isVisible })

        // The user zooms in; the map comes back at that zoom when its screen is made again.
        val zoom = controller.get().findViewById<ZoomLayout>(R.id.zoom_layout)
        zoom.zoomTo(2f, true)
        assertTrue(waitUntil(Duration.ofMillis(100)) { zoom.zoom == 2f })
        // The zoom ends a frame later, and its state is written meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // idleFor moves the looper's clock. The real sleep and the idle after it cover work that
        // does not run on that clock.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        // The ZoomLayout is looked up again in the new activity, because recreate replaces the old
        // activity and its views.
        assertTrue(waitUntil(Duration.ofMillis(100)) { controller.get().findViewById<ZoomLayout>(R.id.zoom_layout)?.zoom == 2f })
    }

    private fun View.houseName() = findViewById<TextView>(R.id.houseName).text.toString()

    /**
     * Returns the direct children of the map layout, one per cell, or an empty list while the map
     * is not yet inflated.
     */
    private fun cells(root: View): List<View> =
        root.findViewById<ViewGroup>(R.id.map_layout)?.let { map -> (0 until map.childCount).map { map.getChildAt(it) } }.orEmpty()

    @Test
    fun `while a timer paywall runs the Discount button opens the paywall, and the repeat count and promo banner show`() {
        NextRoutes.createProfile(JSONObject().put("email", "dan@example.com").put("user_name", "Dan"))
        NextRoutes.createSettings(JSONObject().put("onboarding_stage", "nonOnboarding"))
        // The timer-paywall config is stored under its key before sign-in, so it is already there
        // when the dashboard starts.
        ConfigRoutes.put("FRONTEND_WEBVIEW_TIME-PAYWALL", """{"time":3600,"paywallTypeId":"discount"}""")
        NextRoutes.addPromoBanner(JSONObject().put("id", 7).put("image_url", "").put("banner_type", JSONObject().put("type", "discount")))
        // Two repetition words are seeded, and the repeat counter is expected to read 2.
        NextTrainingsRoutes.addRepetitionWord(5, "tree", "дерево")
        NextTrainingsRoutes.addRepetitionWord(6, "leaf", "лист")
        assertTrue(signIn("dan@example.com"))
        val launcher = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val city = Robolectric.buildActivity(NextDashboardActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup().get()

        // The button counts only once isShown is true, which needs the button and every ancestor
        // to be visible.
        val button = waitFor { city.findViewById<View>(R.id.city_paywall_button)?.takeIf { it.isShown } }!!
        assertTrue(waitUntil { city.findViewById<TextView>(R.id.repeat_count_value).text.toString() == "2" })
        assertTrue(waitUntil { city.findViewById<View>(R.id.city_promo_banner).isShown })
        button.performClick()

        val paywall = waitFor { shadowOf(city).nextStartedActivity }!!
        // A helper of the paywall test turns the started intent into its URL, and the click's
        // placement is read from that URL's query.
        assertEquals("icon_on_map", android.net.Uri.parse(PaywallActivityTest.openPaywall(paywall)).getQueryParameter("placement"))
    }

    /**
     * Walks the whole view tree depth first and collects the text of each houseName view in child
     * order.
     */
    private fun houseNames(view: View): List<String> = when {
        view.id == R.id.houseName -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { houseNames(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Builds a built, freemium house with empty level lists. Callers change fields with put, which
     * replaces the value set here.
     */
    private fun house(uuid: String, title: String) = JSONObject()
        .put("uu_id", uuid)
        .put("id", 1)
        .put("title", title)
        .put("color", "#FFAA00")
        .put("img", "")
        .put("house_subs_type", "freemium")
        .put("house_level", JSONArray())
        .put("situation_levels", JSONArray())
        .put("street", 1)
        .put("price", 100)
        .put("is_built", true)
        .put("training_version", 1)
        .put("word_set", "")
        .put("is_onboarding", false)
}
