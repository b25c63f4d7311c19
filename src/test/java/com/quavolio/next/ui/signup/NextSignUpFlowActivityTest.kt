package com.quavolio.next.ui.signup

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.app.layOut
import com.quavolio.android.app.setupShown
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.next.ui.dashboard.presentation.NextDashboardActivity
import com.quavolio.server.ConfigRoutes
import com.quavolio.server.InterestsRoutes
import com.quavolio.server.NextRoutes
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * "Sign up" with the registration config's default makes a temporary user with its next
 * profile and settings and hands on to the next sign-up, which walks level, interests, the plan and the
 * account to the dashboard; a malformed email keeps the account closed. The launcher then opens the
 * next dashboard for that user.
 */
@RunWith(RobolectricTestRunner::class)
class NextSignUpFlowActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun `sign-up walks level, interests and plan to the account, then opens the dashboard`() {
        ConfigRoutes.put("SUGGESTS_USER_INTERESTS", """{"items":[{"value":"travel","label":"Travel"},{"value":"music","label":"Music"}]}""")
        ConfigRoutes.put("FRONTEND_USER_MINIMAL-INTERESTS-AMOUNT", """{"amount":1}""")
        // The default plan's levels; the level picked third (Intermediate) is the plan's third.
        NextRoutes.putEducationPlanLevels(1, JSONArray(listOf(level(10, "Starter", 1, 4), level(20, "Basic", 2, 3), level(30, "Middle", 3, 5))))
        val app = RuntimeEnvironment.getApplication()
        // The intent WelcomeActivity's "Sign up" builds.
        val signUp = Robolectric.buildActivity(SignUpFlowActivity::class.java, SignUpFlowActivity.createIntent(app, false)).setup()
        val next = waitFor { shadowOf(signUp.get()).nextStartedActivity }!!
        assertEquals(NextSignUpFlowActivity::class.java.name, next.component!!.className)
        val temporaryUser = LoginManager.getInstance().loginModel.userId
        assertTrue(NextRoutes.storedProfile().getBoolean("is_delayed_registration"))

        // Shown as on a device: the plan step's wave animation plays only in a shown window.
        setupShown(Robolectric.buildActivity(NextSignUpFlowActivity::class.java, next)).use { controller ->
            val activity = controller.get()
            val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
            fun rows(id: Int) = activity.findViewById<RecyclerView>(id)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

            assertTrue(waitUntil { rows(R.id.level_list).size == 5 })
            rows(R.id.level_list).first { texts(it) == listOf("Intermediate") }.performClick()
            assertTrue(waitUntil { nav.currentDestination?.id == R.id.userInterestsFragment })
            assertEquals(3, NextRoutes.storedSettings().getInt("language_level_id"))

            assertTrue(waitUntil { rows(R.id.interests).size == 2 })
            rows(R.id.interests)[0].performClick()
            waitUntil { activity.findViewById<View>(R.id.update_button).isEnabled }
            activity.findViewById<View>(R.id.update_button).performClick()
            assertTrue(waitUntil { nav.currentDestination?.id == R.id.algorithmDescriptionFragment })
            assertEquals(listOf("travel"), InterestsRoutes.userInterests())

            (activity.findViewById<View>(R.id.algorithm_description_title).parent as View).performClick()
            val planned = waitUntil(Duration.ofMillis(500)) { nav.currentDestination?.id == R.id.personalPlanCreatedFragment }
            assertTrue("plan: ${nav.currentDestination?.label} ${activity.findViewById<android.widget.TextView>(R.id.progressText)?.text}", planned)
            // The plan's figures: the themes and tasks of the level the sign-up put the user on.
            val statistics = { texts(activity.findViewById(R.id.statistic_one)) + texts(activity.findViewById(R.id.statistic_two)) }
            assertTrue(statistics().toString(), waitUntil { statistics() == listOf("3", "themes", "in your level, Middle", "15", "tasks", "to learn them") })
            layOut(activity)
            listOf(R.id.statistic_one, R.id.statistic_two).forEach { assertTrue(activity.findViewById<View>(it).width > 0) }
            activity.findViewById<View>(R.id.button_continue).performClick()
            assertTrue(waitUntil { nav.currentDestination?.id == R.id.createAccountFragment })

            val email = activity.findViewById<EditText>(R.id.create_account_email_input)
            val submit = activity.findViewById<View>(R.id.create_account_submit_button)
            email.setText("ann@example")
            waitUntil { true }
            assertFalse(submit.isEnabled)
            email.setText("ann@example.com")
            assertTrue(waitUntil { submit.isEnabled })
            submit.performClick()
            val dashboard = waitFor { shadowOf(activity).nextStartedActivity }!!
            assertEquals(NextDashboardActivity::class.java.name, dashboard.component!!.className)
            assertTrue(dashboard.getBooleanExtra("after_registration_arg", false))
            // The e-mail is now the temporary user's account.
            assertEquals("ann@example.com", NextRoutes.storedProfile().getString("email"))
            assertEquals(temporaryUser, NextRoutes.storedProfile().getInt("user_id"))
        }
        // A relaunch opens the next dashboard for the signed-in user.
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
            val started = waitFor { shadowOf(launcher.get()).nextStartedActivity }
            assertEquals(NextDashboardActivity::class.java.name, started?.component?.className)
        }
    }

    /** A plan level as the server gives it: [themes] themes of [tasks] tasks each. */
    private fun level(id: Int, name: String, themes: Int, tasks: Int) = JSONObject(mapOf("id" to id, "name" to name, "themes" to
        JSONArray((1..themes).map { JSONObject(mapOf("id" to id + it, "title" to "Theme $it", "tasks_amount" to tasks, "tasks_completed" to 0)) })))
}
