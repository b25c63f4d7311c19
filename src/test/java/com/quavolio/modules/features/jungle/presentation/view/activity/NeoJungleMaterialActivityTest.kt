package com.quavolio.modules.features.jungle.presentation.view.activity

import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.layOut
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor as waitForValue
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavolio.modules.features.jungle.presentation.view.fragment.NeoJungleMainScreenFragment
import android.view.View
import androidx.appcompat.widget.SearchView
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.content.model.LoginModel
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.server.JungleRoutes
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
 * Jungle list (M05): the material list opened from the jungle main screen shows the materials of
 * the category, and a submitted search leaves only the matching ones, or the not-found view; the
 * complexity filter's level buttons leave only the materials of their level.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: the material rows stand one under the other, two of them need the height.
@Config(qualifiers = "w360dp-h760dp")
class NeoJungleMaterialActivityTest {

    private fun waitFor(root: View, condition: (List<String>) -> Boolean) = waitUntil { condition(texts(root)) }

    @Test
    fun listShowsMaterialsAndSearchNarrowsThemOrFindsNone() {
        LoginManager.getInstance().login(LoginModel().apply {
            setUserId(42); setUserToken("token-42"); setLangNative("en"); setTargetLanguage("en"); setPremiumLevel("")
        }, false)
        JungleRoutes.addText(5L, "The Lost Key", "Tom opened the door.")
        JungleRoutes.addText(6L, "A Rainy Day", "It rained all day.")

        val intent = NeoJungleMaterialActivity.getIntent(
            RuntimeEnvironment.getApplication(),
            JungleMaterialScreenMode.JUNGLE_SEARCH_LIST_MATERIAL_MODE,
            JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_ALL_MATERIAL
        )
        val activity = Robolectric.buildActivity(NeoJungleMaterialActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitFor(root) { it.contains("The Lost Key") && it.contains("A Rainy Day") }
        assertTrue(texts(root).toString(), texts(root).contains("The Lost Key") && texts(root).contains("A Rainy Day"))

        activity.findViewById<SearchView>(R.id.searchFindWordsSearchField).setQuery("rainy", true)
        waitFor(root) { !it.contains("The Lost Key") }
        assertTrue(texts(root).toString(), texts(root).contains("A Rainy Day"))
        assertFalse(texts(root).toString(), texts(root).contains("The Lost Key"))

        // A search without hits shows the not-found view, not the connection error.
        activity.findViewById<SearchView>(R.id.searchFindWordsSearchField).setQuery("zzzqq", true)
        assertTrue(texts(root).toString(), waitUntil { activity.findViewById<View>(R.id.layoutJungleNoDataFound).isShown })
        assertTrue(texts(root).toString(), texts(root).contains(activity.getString(R.string.jungle_clear_search)))
        assertFalse(activity.findViewById<View>(R.id.recyclerCollectionItemsFilterList).isShown)
        assertFalse(texts(root).toString(), activity.findViewById<View>(R.id.errorViewSearchItems).isShown)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi", shadows = [ShadowGoogleApiAvailability::class])
    fun complexityFilterNarrowsACollectionToEachLevelInTurn() {
        // A signed-in user opens the jungle tab from the launcher and taps a collection of four
        // materials, one of each level; each level button leaves only the material of its level.
        assertTrue(signIn("lea@example.com"))
        FirebaseRemoteConfig.setServerValue("android_jungle_tabbar_jungle", "true")
        val titles = listOf("Zoo words", "First steps", "Middle road", "High peaks")
        titles.forEachIndexed { level, title ->
            JungleRoutes.addText(90L + level, title, "A page.")
            JungleRoutes.setLevel(90L + level, level)
        }
        JungleRoutes.addCollection(5, "Best", "Stories", 90, 91, 92, 93)
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
            waitForValue { shadowOf(launcher.get()).nextStartedActivity }
        }
        val opened = Robolectric.buildActivity(DashboardActivity::class.java, start).setup().use { dashboard ->
            val activity = dashboard.get()
            layOut(activity)
            tapAt(activity.findViewById(R.id.action_start_jungle))
            val card = waitForValue {
                layOut(activity)
                activity.supportFragmentManager.fragments.firstOrNull { it is NeoJungleMainScreenFragment && it.isVisible }
                    ?.view?.let { withText(it, "Stories") }
            }
            tapAt(card!!)
            waitForValue {
                shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == NeoJungleMaterialActivity::class.java.name }
            }
        }
        Robolectric.buildActivity(NeoJungleMaterialActivity::class.java, opened!!).setup().use { screen ->
            val activity = screen.get()
            val list = activity.findViewById<View>(R.id.recyclerCollectionItemsFilterList)
            fun shown() = texts(list).filter { it in titles }
            assertTrue(texts(list).toString(), waitUntil { layOut(activity); shown() == titles })
            listOf(R.id.btnJungleFilterZero, R.id.btnJungleFilterStart, R.id.btnJungleFilterIntermediate, R.id.btnJungleFilterAdvanced)
                .forEachIndexed { level, button ->
                    tapAt(activity.findViewById(button))
                    waitUntil { layOut(activity); shown() == listOf(titles[level]) }
                    assertEquals(listOf(titles[level]), shown())
                }
        }
    }
}
