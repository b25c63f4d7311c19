/*
 * Hosts UserInterestsFragment in a bare FragmentActivity, using a NavHostFragment and a
 * two-destination graph built in code, so it runs without the app's navigation resources. Remote
 * config supplies two interests and a minimum of one. The fragment is opened in PROFILE mode from
 * a placeholder caller; the test picks one card, submits and expects navigation back to the
 * caller. It then checks the interests stored on the server and the INTERESTS_SELECTED flag left
 * on the caller's saved state handle.
 */
package com.quavolio.next.ui.user_interests.presentation

import com.quavolio.android.app.waitUntil
import android.os.Looper
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.next.ui.user_interests.presentation.UserInterestsFragment.Companion.INTERESTS_SELECTED
import com.quavolio.next.ui.user_interests.presentation.UserInterestsFragment.Companion.USER_INTERESTS_MODE_KEY
import com.quavolio.next.ui.user_interests.presentation.UserInterestsFragment.Companion.UserInterestsMode
import com.quavolio.server.ConfigRoutes
import com.quavolio.server.InterestsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Interests: the offered interests are listed; the picked one is saved and the caller learns of it. */
@RunWith(RobolectricTestRunner::class)
class UserInterestsFragmentTest {

    /** The screen that opened the interests (profile). */
    class CallerFragment : Fragment()

    @Test
    fun pickedInterestIsSavedAndReportedToTheCaller() {
        ConfigRoutes.put(
            "SUGGESTS_USER_INTERESTS",
            """{"items":[{"value":"travel","label":"Travel"},{"value":"music","label":"Music"}]}"""
        )
        /**
         * A minimum of one means that selecting a single card is enough to enable the update
         * button.
         */
        ConfigRoutes.put("FRONTEND_USER_MINIMAL-INTERESTS-AMOUNT", """{"amount":1}""")
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val host = NavHostFragment()
            // commitNow attaches the host synchronously, so its navController is usable on the
            // next line. Making it the primary navigation fragment lets it handle back navigation.
            activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val nav = host.navController
            // The caller is the start destination, so after the test navigates to the interests
            // screen, popping it returns to the caller.
            nav.graph = nav.createGraph(startDestination = CALLER) {
                fragment<CallerFragment>(CALLER)
                fragment<UserInterestsFragment>(INTERESTS)
            }
            nav.navigate(INTERESTS, bundleOf(USER_INTERESTS_MODE_KEY to UserInterestsMode.PROFILE))

            // These are lambdas, not values, because the primary navigation fragment and its view
            // change with the destination; each call looks up the current one.
            val fragment = { host.childFragmentManager.primaryNavigationFragment!! }
            val list = { fragment().requireView().findViewById<RecyclerView>(R.id.interests) }
            assertTrue(waitUntil { list().childCount == 2 })
            val cards = (0 until list().childCount).map { list().getChildAt(it) }
            assertEquals(
                listOf("Travel", "Music"),
                cards.map { it.findViewById<android.widget.TextView>(R.id.title).text.toString() }
            )

            // Picks Music, the second card, which is the value the server must then hold.
            cards[1].performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val submit = fragment().requireView().findViewById<Button>(R.id.update_button)
            assertEquals(true, submit.isEnabled)
            submit.performClick()
            assertTrue(waitUntil { nav.currentDestination?.id == CALLER })

            // The failure message lists the requests the test server received, showing what was
            // sent if the stored interests differ.
            assertEquals(TestLeoApp.server().requests().toString(), listOf("music"), InterestsRoutes.userInterests())
            assertEquals(CALLER, nav.currentDestination?.id)
            assertEquals(true, nav.currentBackStackEntry!!.savedStateHandle.get<Boolean>(INTERESTS_SELECTED))
        }
    }

    /**
     * Destination ids for the graph built in code; any two distinct ints would serve.
     */
    private companion object {
        const val CALLER = 1
        const val INTERESTS = 2
    }
}
