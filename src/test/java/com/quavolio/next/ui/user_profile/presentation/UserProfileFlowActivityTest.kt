/*
 * Exercises UserProfileFlowActivity end to end against the test server. NextRoutes seeds the
 * profile, settings and products, the user repository syncs them, and the activity is built with
 * Robolectric and polled with waitUntil or waitFor until its views settle. Two tests open the
 * profile directly with an Intent and check the account rows and the subscription banner for a
 * Google and an Apple product. The others reach the profile through sign-in, the launcher and the
 * education-plan city screen via openProfile. openProfile leaves the Choreographer paused, so a
 * test that needs frames afterwards must unpause it.
 */
package com.quavolio.next.ui.user_profile.presentation

import com.quavolio.android.app.waitUntil
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.next.core.utils.extension.asDate
import com.quavolio.server.NextRoutes
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.quavolio.android.app.signIn
import com.quavolio.android.app.layOut
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.fragment.SettingsFragmentTest
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.modules.features.welcome.presentation.WelcomeActivity
import org.robolectric.annotation.Config
import com.quavolio.android.app.waitFor
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.next.ui.city_education_plan.CityEducationPlanActivity
import com.quavolio.next.ui.signup.NextSignUpFlowActivity
import java.time.Duration
import org.robolectric.shadows.ShadowChoreographer
import java.text.DateFormat
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.appbar.MaterialToolbar

/**
 * The profile flow (opened with a plain Intent) shows the synced next user's account and
 * subscription; cancelling the subscription is confirmed and the cancel button goes away. Its Log out signs out.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileFlowActivityTest {

    /**
     * Reads the text of view textId inside row rowId. The rows reuse the same child ids, so both
     * ids are needed to find one text.
     */
    private fun View.text(rowId: Int, textId: Int): String =
        findViewById<View>(rowId).findViewById<TextView>(textId).text.toString()

    @Test
    fun `the profile shows the account and a cancelled subscription loses its cancel button`() {
        val expires = "2031-05-01T00:00:00.000Z"
        NextRoutes.createProfile(JSONObject().put("email", "kim@example.com").put("user_name", "Kim"))
        NextRoutes.createSettings(JSONObject())
        NextRoutes.addUserProduct("premium_year", "google", expires)
        // Syncing first copies the server profile and product into the local repository that the
        // activity reads from.
        runBlocking { ComponentManager.getInstance().getAppComponent().provideUserNextRepository().sync() }
        val app = RuntimeEnvironment.getApplication()

        val activity = Robolectric.buildActivity(
            UserProfileFlowActivity::class.java, Intent(app, UserProfileFlowActivity::class.java)
        ).setup().get()
        val root = activity.window.decorView
        // A lambda, so each check looks the button up again after the banner rebinds.
        val cancel = { root.findViewById<View>(R.id.subscribe_banner).findViewById<View>(R.id.subscribe_button) }
        assertTrue(waitUntil { cancel().isShown })

        assertEquals("kim@example.com", root.text(R.id.email, R.id.hint))
        assertEquals(NextRoutes.storedProfile().getInt("user_id").toString(), root.text(R.id.user_id, R.id.hint))
        assertEquals(app.getString(R.string.next_user_profile_premium_title), root.text(R.id.subscribe_banner, R.id.title))
        // The expiry date is expected in the default locale's long date style, inside the
        // premium-until string.
        assertEquals(
            app.getString(
                R.string.next_user_profile_premium_until,
                DateFormat.getDateInstance(DateFormat.LONG).format(expires.asDate()!!)
            ),
            root.text(R.id.subscribe_banner, R.id.description)
        )
        assertTrue("no cancel button for an active subscription", cancel().isShown)

        cancel().performClick()
        var dialog: Dialog? = null
        // Polls until the confirmation dialog exists, the cancel button is hidden, the loader is
        // gone and the banner title still reads premium. The dialog is captured inside the loop so
        // that it can be checked afterwards.
        assertTrue(waitUntil {
            dialog = ShadowDialog.getLatestDialog()
            dialog != null && !cancel().isShown && !root.findViewById<View>(R.id.loader).isShown &&
                root.text(R.id.subscribe_banner, R.id.title) == app.getString(R.string.next_user_profile_premium_title)
        })

        assertNotNull("no dialog after cancelling", dialog)
        assertEquals(
            app.getString(R.string.next_user_profile_subscription_canceled_text),
            dialog!!.findViewById<TextView>(android.R.id.message).text.toString()
        )
        // The server must have received a POST to a user-products path that contains cancel.
        assertTrue(TestLeoApp.server().requests().any { it.startsWith("POST /api/v1/user-products/") && it.contains("/cancel") })
        assertTrue("the cancel button stays after cancelling", !cancel().isShown)
        assertEquals(app.getString(R.string.next_user_profile_premium_title), root.text(R.id.subscribe_banner, R.id.title))
    }

    @Test
    fun `an Apple subscription shows premium without the cancel button and the back arrow closes the profile`() {
        NextRoutes.createProfile(JSONObject().put("email", "lee@example.com").put("user_name", "Lee"))
        NextRoutes.createSettings(JSONObject())
        NextRoutes.addUserProduct("premium_month", "apple", "2031-06-01T00:00:00.000Z")
        runBlocking { ComponentManager.getInstance().getAppComponent().provideUserNextRepository().sync() }
        val app = RuntimeEnvironment.getApplication()

        val activity = Robolectric.buildActivity(
            UserProfileFlowActivity::class.java, Intent(app, UserProfileFlowActivity::class.java)
        ).setup().get()
        val banner = activity.findViewById<View>(R.id.subscribe_banner)
        val premium = app.getString(R.string.next_user_profile_premium_title)
        assertTrue(waitUntil { banner.isShown && banner.findViewById<TextView>(R.id.title).text.toString() == premium })

        assertEquals(app.getString(R.string.next_user_profile_premium_title), banner.findViewById<TextView>(R.id.title).text.toString())
        assertFalse("an Apple subscription offers a cancel button", banner.findViewById<View>(R.id.subscribe_button).isShown)

        // The toolbar's first ImageButton child is taken as the back arrow.
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().first().performClick()
        // Idles the looper so the click's handling has run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the back arrow did not close the profile", activity.isFinishing)
    }

    @Test
    fun `a user not registered yet gets the create-account button, which opens the sign-up's account step`() {
        // is_delayed_registration marks the user as not yet registered, which is the case in which
        // the profile offers account creation.
        val profile = openProfile(JSONObject().put("email", "ivy@example.com").put("user_name", "Ivy").put("is_delayed_registration", true))

        val button = waitFor { profile.findViewById<View>(R.id.create_account_button)?.takeIf { it.isShown } }!!
        button.performClick()
        // Starts the intent that the button fired. The sign-up must open directly on its
        // create-account destination.
        val signUp = Robolectric.buildActivity(NextSignUpFlowActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        val navHost = signUp.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        assertEquals(R.id.createAccountFragment, navHost.navController.currentDestination?.id)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun `the profile's Log out signs the user out to the welcome screen`() {
        // Makes Robolectric reject starting activities that cannot be resolved, so the logout's
        // navigation is checked against the manifest.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val profile = openProfile(JSONObject().put("email", "una@example.com").put("user_name", "Una"))
        val logout = profile.findViewById<View>(R.id.logout)
        assertEquals(profile.getString(R.string.settings_account_exit), logout.findViewById<TextView>(R.id.text).text.toString())

        // The city's frames were held; the profile's window needs its first frame to be placed on the screen.
        ShadowChoreographer.setPaused(false)
        // The tap must wait until the Log out row is attached to the window.
        assertTrue(waitUntil(Duration.ofMillis(20)) { logout.isAttachedToWindow })
        layOut(profile)
        tapAt(logout)
        assertTrue(profile.isFinishing)
        // Logging out must finish the profile, clear the login, and start an activity that leads
        // to the welcome screen.
        assertFalse(LoginManager.getInstance().isLoggedIn)
        assertEquals(WelcomeActivity::class.java.name, SettingsFragmentTest.loginScreenOpens(shadowOf(profile).nextStartedActivity))
    }

    /** Signs the next user of [profile] in and opens its profile from the education-plan city, as a user does. */
    private fun openProfile(profile: JSONObject): UserProfileFlowActivity {
        NextRoutes.createProfile(profile)
        // These are the settings the launcher reads; with them, its next started activity is the
        // city screen built below.
        NextRoutes.createSettings(JSONObject().put("navigation_version", "navigation_v3").put("exp", 12))
        assertTrue(signIn(profile.getString("email")))
        // Pauses frames for the rest of the test; they stay held until a caller unpauses them.
        ShadowChoreographer.setPaused(true)
        val launcher = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val city = Robolectric.buildActivity(CityEducationPlanActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup().get()
        // The header's row holds the premium, dictionary and profile buttons, in this order.
        val premium = city.getString(R.string.premium)
        // Collects the clickable semantics nodes, finds the one whose text is the premium label
        // and takes the node two after it. If the label is not found, at is -1 and getOrNull(1)
        // could still return a node, so takeIf discards it and waitFor keeps polling.
        val profileButton = waitFor(Duration.ofMillis(100)) {
            val clickable = nodes(city.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            val at = clickable.indexOfFirst { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == premium } == true }
            clickable.getOrNull(at + 2)?.takeIf { at >= 0 }
        }!!
        // Invokes the node's click action directly instead of dispatching a touch.
        profileButton.config[SemanticsActions.OnClick].action!!.invoke()
        return Robolectric.buildActivity(UserProfileFlowActivity::class.java, waitFor(Duration.ofMillis(100)) { shadowOf(city).nextStartedActivity }).setup().get()
    }

    /**
     * Walks the view tree depth first and, at each Compose root, takes its merged semantics nodes.
     * Plain views contribute nothing, and the children of a Compose root are not searched further.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
