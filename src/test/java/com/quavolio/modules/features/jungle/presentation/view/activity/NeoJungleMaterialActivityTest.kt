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
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.SearchView
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.content.model.LoginModel
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.modules.features.jungle_text.view.NeoJungleReaderActivity
import com.quavolio.modules.features.rate.presentation.view.RateBottomSheetDialogFragment
import com.quavolio.server.JungleRoutes
import com.quavolio.server.SignUpRoutes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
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
 * Jungle list: the material list opened from the jungle main screen shows the materials of
 * the category, and a submitted search leaves only the matching ones, or the not-found view; the
 * complexity filter's level buttons leave only the materials of their level. A material finished in
 * the reader offers the rate sheet to a user who has not rated. The reader's hints, gone through
 * once, don't show again. A card's plus puts its material in the user's learning list, its minus takes it out.
 * The toolbar's filter and search items open and close their panels.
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
        // materials, one of each level; the bar's filter opens the levels, and each level button leaves only the material of its level.
        assertTrue(signIn("lea@example.com"))
        FirebaseRemoteConfig.setServerValue("android_jungle_tabbar_jungle", "true")
        val titles = listOf("Zoo words", "First steps", "Middle road", "High peaks")
        titles.forEachIndexed { level, title ->
            JungleRoutes.addText(90L + level, title, "A page.")
            JungleRoutes.setLevel(90L + level, level)
        }
        JungleRoutes.addCollection(5, "Best", "Stories", 90, 91, 92, 93)
        openStories().use { screen ->
            val activity = screen.get()
            val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerCollectionItemsFilterList)
            fun shown() = texts(list).filter { it in titles }
            assertTrue(texts(list).toString(), waitUntil { layOut(activity); shown() == titles })
            // Opening the levels reloads the list at all levels; a level is tapped once that reload has landed.
            var reloads = 0
            list.adapter!!.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
                override fun onChanged() { reloads++ }
            })
            tapAt(barItem(activity, R.id.btnJungleFilterJSet))
            assertTrue(waitUntil { reloads > 0 })
            listOf(R.id.btnJungleFilterZero, R.id.btnJungleFilterStart, R.id.btnJungleFilterIntermediate, R.id.btnJungleFilterAdvanced)
                .forEachIndexed { level, button ->
                    tapAt(activity.findViewById(button))
                    waitUntil { layOut(activity); shown() == listOf(titles[level]) }
                    assertEquals(listOf(titles[level]), shown())
                }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi", shadows = [ShadowGoogleApiAvailability::class])
    fun theBarsFilterAndSearchOpenAndCloseTheirPanels() {
        // The collection's name stands in the toolbar with the list's two items; both panels start hidden, and each item opens its panel and closes it again.
        openCollection("fay@example.com").use { screen ->
            val activity = screen.get()
            val bar = activity.findViewById<android.view.ViewGroup>(R.id.toolbarNeoJungleActivity)
            assertTrue(texts(bar).toString(), waitUntil { texts(bar).contains("Stories") })
            val filter = activity.findViewById<View>(R.id.wordsetFilterComplexity)
            val search = activity.findViewById<View>(R.id.containerJungleSearchView)
            assertFalse(filter.isShown || search.isShown)
            for ((id, panel, other) in listOf(Triple(R.id.btnJungleFilterJSet, filter, search), Triple(R.id.btnJungleSearchSet, search, filter))) {
                tapAt(barItem(activity, id))
                assertTrue(panel.isShown && !other.isShown)
                tapAt(barItem(activity, id))
                assertFalse(panel.isShown)
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi", shadows = [ShadowGoogleApiAvailability::class])
    fun aCardsPlusPutsItsMaterialInTheLearningListAndItsMinusTakesItOut() {
        // The jungle tab's "Learning" count follows: once the dashboard is back, and when the tab is picked again.
        setUpCollection("paul@example.com")
        Robolectric.buildActivity(DashboardActivity::class.java, launch()).setup().use { dashboard ->
            val home = dashboard.get()
            val stories = storiesIntent(home)!!
            fun learning(): String? {
                layOut(home)
                return jungleTab(home)?.let { tab -> generateSequence(withText(tab, home.getString(R.string.on_learning_all))) { it.parent as? View } }
                    ?.firstNotNullOfOrNull { it.findViewById<android.widget.TextView>(R.id.txtMenuAdditionalCardViewItem) }?.text?.toString()
            }
            for ((from, to) in listOf(R.drawable.ic_ico_plus to R.drawable.ic_ico_minus, R.drawable.ic_ico_minus to R.drawable.ic_ico_plus)) {
                dashboard.pause()
                Robolectric.buildActivity(NeoJungleMaterialActivity::class.java, stories).setup().use { screen ->
                    val activity = screen.get()
                    val list = activity.findViewById<View>(R.id.recyclerCollectionItemsFilterList)
                    fun button() = (generateSequence(withText(list, "The Lost Key")) { it.parent as? View }
                        .firstNotNullOfOrNull { it.findViewById<android.widget.ImageView>(R.id.jungleAddToLearning) })
                    fun shows(icon: Int) = waitUntil { layOut(activity); button()?.drawable?.let { shadowOf(it).createdFromResId } == icon }
                    assertTrue(shows(from))
                    tapAt(button()!!)
                    assertTrue(shows(to))
                }
                val learning = if (to == R.drawable.ic_ico_minus) 1 else 0
                assertEquals(learning, JungleRoutes.learningStatus(5L))
                dashboard.resume()
                assertTrue(waitUntil { learning() == "$learning" })
            }
            tapAt(home.findViewById(R.id.action_start_home))
            JungleRoutes.setLearningStatus(6L, 1)
            tapAt(home.findViewById(R.id.action_start_jungle))
            assertTrue(waitUntil { learning() == "1" })
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi", shadows = [ShadowGoogleApiAvailability::class])
    fun finishedMaterialOpensTheRateSheetWhoseLikeOpensTheStorePage() {
        // A user who never rated finishes a material with "I remember all": back on the list the
        // rate sheet asks, and its like leads to the app's store page and closes the sheet.
        openCollection("rita@example.com").use { screen ->
            val activity = screen.get()
            val sheet = finishMaterial(activity, "The Lost Key")
            assertTrue("no rate sheet", sheet != null)
            tapAt(sheet!!.requireView().findViewById(R.id.buttonLike))
            val store = waitForValue { shadowOf(activity).nextStartedActivity?.takeIf { it.action == android.content.Intent.ACTION_VIEW } }
            assertEquals("market://details?id=${activity.packageName}", store?.dataString)
            assertTrue(waitUntil { rateSheet(activity) == null })
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi", shadows = [ShadowGoogleApiAvailability::class])
    fun dislikeClosesTheRateSheetAndARatedUserIsNotAskedAgain() {
        // The dislike closes the sheet without the store page and keeps the rating: past the
        // sheet's pause, a second finished material asks no more.
        openCollection("dora@example.com").use { screen ->
            val activity = screen.get()
            val sheet = finishMaterial(activity, "The Lost Key")
            assertTrue("no rate sheet", sheet != null)
            tapAt(sheet!!.requireView().findViewById(R.id.buttonDislike))
            assertTrue(waitUntil { rateSheet(activity) == null })
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { assertEquals(it.toString(), null, it.data) }
            ShadowSystemClock.advanceBy(Duration.ofDays(8))
            assertEquals(null, finishMaterial(activity, "A Rainy Day", hints = false))
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi", shadows = [ShadowGoogleApiAvailability::class])
    fun readerHintsGoneThroughOnceDoNotShowAgain() {
        // The hints gone through at the first opening are stored as shown: the same material
        // opened again, and another one, go straight to the text, left by the toolbar's arrow.
        openCollection("hana@example.com").use { screen ->
            val activity = screen.get()
            openReader(activity, "The Lost Key").use { passReaderHints(it.get()) }
            for (title in listOf("The Lost Key", "A Rainy Day")) openReader(activity, title).use { readerScreen ->
                val reader = readerScreen.get()
                assertTrue(waitUntil { layOut(reader); withText(reader.window.decorView, "I remember all") != null })
                repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(100) }
                assertFalse(title, reader.findViewById<View>(R.id.btnJungleInstructionComplete)?.isShown == true)
                // Nothing covers the toolbar now: its arrow leaves the reader.
                val toolbar = reader.findViewById<android.view.ViewGroup>(R.id.toolbar)
                tapAt((0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton })
                assertTrue(title, waitUntil { reader.isFinishing })
            }
        }
    }

    /** The toolbar's menu item [id], once laid out. */
    private fun barItem(activity: NeoJungleMaterialActivity, id: Int): View {
        val bar = activity.findViewById<android.view.ViewGroup>(R.id.toolbarNeoJungleActivity)
        return waitForValue { layOut(activity); (0 until bar.childCount).map(bar::getChildAt).filterIsInstance<ActionMenuView>()
            .flatMap { menu -> (0 until menu.childCount).map(menu::getChildAt) }.firstOrNull { (it as? ActionMenuItemView)?.itemData?.itemId == id } }!!
    }

    /** Signs a user in, opens the jungle tab from the launcher and taps a collection of two one-page materials. */
    private fun openCollection(email: String): org.robolectric.android.controller.ActivityController<NeoJungleMaterialActivity> {
        setUpCollection(email)
        return openStories()
    }

    private fun setUpCollection(email: String) {
        SignUpRoutes.setProfile(email, "ru", 1, "Beginner", 0, "en", "English")
        assertTrue(signIn(email))
        FirebaseRemoteConfig.setServerValue("android_jungle_tabbar_jungle", "true")
        JungleRoutes.addText(5L, "The Lost Key", "Tom opened the door.")
        JungleRoutes.addText(6L, "A Rainy Day", "It rained all day.")
        JungleRoutes.addCollection(7, "Best", "Stories", 5, 6)
    }

    /** From the launcher, the jungle tab's "Stories" collection tapped: its materials' screen. */
    private fun openStories(): org.robolectric.android.controller.ActivityController<NeoJungleMaterialActivity> {
        val opened = Robolectric.buildActivity(DashboardActivity::class.java, launch()).setup().use { storiesIntent(it.get()) }
        return Robolectric.buildActivity(NeoJungleMaterialActivity::class.java, opened!!).setup()
    }

    /** The launcher started: the dashboard's intent it gives. */
    private fun launch(): android.content.Intent? = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
        waitForValue { shadowOf(launcher.get()).nextStartedActivity }
    }

    private fun jungleTab(activity: DashboardActivity): View? =
        activity.supportFragmentManager.fragments.firstOrNull { it is NeoJungleMainScreenFragment && it.isVisible }?.view

    /** The jungle tab picked on the dashboard and its "Stories" collection tapped: the intent of the materials' screen. */
    private fun storiesIntent(activity: DashboardActivity): android.content.Intent? {
        layOut(activity)
        tapAt(activity.findViewById(R.id.action_start_jungle))
        val card = waitForValue { layOut(activity); jungleTab(activity)?.let { withText(it, "Stories") } }
        tapAt(card!!)
        return waitForValue {
            shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == NeoJungleMaterialActivity::class.java.name }
        }
    }

    /**
     * Taps [title] in the list, goes through the reader's hints when [hints] (they show at its first opening only),
     * "I remember all" on its page and "Done" on the finish screen, and hands the
     * reader's result back to the list as the system does. The rate sheet shown then, laid out on the screen, or null.
     */
    private fun finishMaterial(activity: NeoJungleMaterialActivity, title: String, hints: Boolean = true): RateBottomSheetDialogFragment? {
        openReader(activity, title).use { readerScreen ->
            val reader = readerScreen.get()
            if (hints) passReaderHints(reader)
            tapAt(waitForValue { layOut(reader); withText(reader.window.decorView, "I remember all") }!!)
            tapAt(waitForValue { layOut(reader); withText(reader.window.decorView, reader.getString(R.string.done)) }!!)
            assertTrue(waitUntil { reader.isFinishing })
            shadowOf(activity).receiveResult(reader.intent, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return rateSheet(activity)?.also { sheet ->
            val metrics = activity.resources.displayMetrics
            sheet.dialog!!.window!!.decorView.apply {
                measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
                layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            }
        }
    }

    /** Taps [title] in the list: the reader it starts, set up. */
    private fun openReader(activity: NeoJungleMaterialActivity, title: String): org.robolectric.android.controller.ActivityController<NeoJungleReaderActivity> {
        tapAt(waitForValue { layOut(activity); withText(activity.findViewById(R.id.recyclerCollectionItemsFilterList), title) }!!)
        val started = waitForValue {
            shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.component?.className == NeoJungleReaderActivity::class.java.name }
        }!!
        while (shadowOf(activity).nextStartedActivity != null) continue
        return Robolectric.buildActivity(NeoJungleReaderActivity::class.java, started.intent).setup()
    }

    /** The rate sheet showing over [activity]'s screens, or null. */
    private fun rateSheet(activity: FragmentActivity): RateBottomSheetDialogFragment? {
        fun find(fragments: List<Fragment>): RateBottomSheetDialogFragment? = fragments.firstNotNullOfOrNull {
            (it as? RateBottomSheetDialogFragment)?.takeIf { sheet -> sheet.dialog?.isShowing == true }
                ?: find(it.childFragmentManager.fragments)
        }
        return find(activity.supportFragmentManager.fragments)
    }
}

/**
 * At its first opening the reader shows its hints over the page: the user goes through them, taps the settings button they
 * point at and closes the sheet it opens with the back key.
 */
internal fun passReaderHints(reader: NeoJungleReaderActivity) {
    val next = waitForValue { layOut(reader); reader.findViewById<View>(R.id.btnJungleInstructionComplete)?.takeIf { it.isShown } }!!
    while (next.isShown) { tapAt(next); layOut(reader) }
    tapAt(waitForValue { layOut(reader); reader.findViewById<View>(R.id.imageItem)?.takeIf { it.isShown } }!!)
    val sheet = waitForValue { (reader.supportFragmentManager.findFragmentByTag("param_content_id") as? androidx.fragment.app.DialogFragment)?.dialog?.takeIf { it.isShowing } }!!
    @Suppress("DEPRECATION") sheet.onBackPressed()
    shadowOf(android.os.Looper.getMainLooper()).idle()
}
