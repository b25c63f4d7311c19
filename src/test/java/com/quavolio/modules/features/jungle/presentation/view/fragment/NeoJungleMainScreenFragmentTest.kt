/*
 * Seeds the fake server through JungleRoutes with one text, three collections and three category
 * kinds, then starts the launcher to get the dashboard's intent. On the dashboard, the bottom
 * navigation's jungle item is clicked. The test waits until the tab's collections container holds
 * exactly 13 texts and compares them in order. Then "Fables" and "Rock" are each tapped in turn,
 * and the next started NeoJungleMaterialActivity intent must carry the tapped title as the value
 * of some extra.
 */
package com.quavolio.modules.features.jungle.presentation.view.fragment

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavolio.android.R
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.activity.DashboardActivityTest
import com.quavolio.android.app.tapText
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.modules.features.jungle.presentation.view.activity.NeoJungleMaterialActivity
import com.quavolio.server.JungleRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The jungle tab shows the recommended collections and the categories' kinds from the server; a tapped one opens its materials. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class NeoJungleMainScreenFragmentTest {

    @Test
    fun recommendedCollectionsShowAndATapOpensOne() {
        DashboardActivityTest.signIn()
        // Set before any activity is built, so the launcher and dashboard both run with the flag
        // on.
        FirebaseRemoteConfig.setServerValue("android_jungle_tabbar_jungle", "true")
        JungleRoutes.addText(77, "A short story", "Once upon a time.")
        // The first category is the best-material one the tab recommends.
        JungleRoutes.addCollection(5, "Best", "Fairy tales", 77)
        JungleRoutes.addCollection(6, "Best", "Fables", 77)
        // The "Science" collection does not appear in the expected texts; only the two "Best"
        // collections do.
        JungleRoutes.addCollection(7, "Science", "Space", 77)
        // The count 3 shows as "3" between the kind's heading "Music" and the name "Rock". The
        // kinds appear in the order they are added.
        JungleRoutes.addCategoryType("music", 31, "rock", "Rock", 3)
        JungleRoutes.addCategoryType("books", 32, "novels", "Novels", 2)
        JungleRoutes.addCategoryType("video_films", 33, "cartoons", "Cartoons", 4)
        // The intent the launcher starts is reused as the dashboard's launch intent.
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
            waitFor { shadowOf(launcher.get()).nextStartedActivity }!!
        }
        Robolectric.buildActivity(DashboardActivity::class.java, start).setup().use { dashboard ->
            val activity = dashboard.get()
            activity.findViewById<BottomNavigationView>(R.id.bottomnavigationDashboardMainScreenTab)
                .findViewById<View>(R.id.action_start_jungle).performClick()
            // 13 texts: two collections give a count "1" and a title each, which is 4; three kinds
            // give heading, count and name each, which is 9.
            val cards = waitFor {
                activity.supportFragmentManager.fragments.firstOrNull { it is NeoJungleMainScreenFragment && it.isVisible }
                    ?.view?.findViewById<ViewGroup>(R.id.collectionsCardContainer)?.takeIf { texts(it).size == 13 }
            }!!
            assertEquals(listOf("1", "Fairy tales", "1", "Fables", "Music", "3", "Rock", "Books", "2", "Novels", "Films and videos", "4", "Cartoons"), texts(cards))

            for (title in listOf("Fables", "Rock")) {
                tapText(cards, title)
                val opened = waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == NeoJungleMaterialActivity::class.java.name } }
                // Any extra may hold the title; no particular key is checked.
                assertTrue(opened?.extras.toString(), opened!!.extras!!.keySet().any { opened.extras!!.get(it) == title })
            }
        }
    }
}
