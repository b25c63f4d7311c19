package com.quavolio.modules.features.jungle.presentation.view.activity

import com.quavolio.android.app.texts
import com.quavolio.android.app.waitUntil
import android.view.View
import androidx.appcompat.widget.SearchView
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.content.model.LoginModel
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.server.JungleRoutes
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Jungle list (M05): the material list opened from the jungle main screen shows the materials of
 * the category, and a submitted search leaves only the matching ones, or the not-found view.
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
}
