package com.quavolio.modules.features.jungle_text.view.fragment

import com.quavolio.android.app.signIn
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.quavolio.android.R
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.modules.features.jungle.presentation.view.activity.JungleMaterialScreenMode
import com.quavolio.modules.features.jungle.presentation.view.activity.NeoJungleMaterialActivity
import com.quavolio.modules.features.jungle_text.view.NeoJungleReaderActivity
import com.quavolio.server.JungleRoutes
import com.quavolio.server.SignUpRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * Jungle download: a material chosen in the list and opened in the reader is downloaded
 * from the reader's "more" actions; a user without premium who already keeps one downloaded
 * material is asked for premium when he tries to download another.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: the material rows stand one under the other, two of them need the height.
@Config(qualifiers = "w360dp-h760dp")
class JungleLoadMaterialDialogFragmentTest {

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun dialogs(manager: FragmentManager): List<DialogFragment> =
        manager.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }

    /** Picks the material in the list (as a user taps its card) and opens the reader it starts. */
    private fun openFromList(title: String): NeoJungleReaderActivity {
        val list = Robolectric.buildActivity(
            NeoJungleMaterialActivity::class.java,
            NeoJungleMaterialActivity.getIntent(
                RuntimeEnvironment.getApplication(),
                JungleMaterialScreenMode.JUNGLE_SEARCH_LIST_MATERIAL_MODE,
                JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_ALL_MATERIAL
            )
        ).setup().get()
        assertTrue(waitUntil { find(list.window.decorView, title) != null })
        var card: View? = find(list.window.decorView, title)
        while (card != null && !card.hasOnClickListeners()) card = card.parent as? View
        assertNotNull(texts(list.window.decorView).toString(), card)
        card!!.performClick()
        var started: Intent? = null
        assertTrue(waitUntil { started = shadowOf(list).nextStartedActivity; started != null })
        assertEquals(NeoJungleReaderActivity::class.java.name, started!!.component!!.className)
        val reader = Robolectric.buildActivity(NeoJungleReaderActivity::class.java, started).setup().get()
        assertTrue(waitUntil { texts(reader.window.decorView).any { it.contains(title) } && reader.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.btnSettings) != null })
        return reader
    }

    private fun tapDownload(reader: FragmentActivity) {
        reader.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.btnSettings, 0)
        // The bottom sheet's content lives in its dialog (set in onCreateDialog), not in a fragment view.
        fun loadButton() = dialogs(reader.supportFragmentManager).filterIsInstance<JungleAdditionalActionDialogFragment>()
            .firstOrNull()?.dialog?.findViewById<View>(R.id.btnJungleLoadVideo)
        // The button shows before the material's download state arrives; only then does it take taps.
        assertTrue(waitUntil { loadButton()?.let { it.visibility == View.VISIBLE && it.hasOnClickListeners() } == true })
        loadButton()!!.performClick()
    }

    @Test
    fun materialIsDownloadedOnceAndASecondNeedsPremium() {
        // A user without premium who learns English, signed in on the login screen.
        SignUpRoutes.setProfile("mia@example.com", "ru", 1, "Beginner", 0, "en", "English")
        assertTrue(signIn("mia@example.com"))
        JungleRoutes.addText(81L, "The Lost Key", "Tom opened the door.", "He looked under the mat.")
        JungleRoutes.addText(82L, "A Rainy Day", "It rained all day.")

        val first = openFromList("The Lost Key")
        tapDownload(first)
        var load: JungleLoadMaterialDialogFragment? = null
        assertTrue(waitUntil {
            load = dialogs(first.supportFragmentManager).filterIsInstance<JungleLoadMaterialDialogFragment>().firstOrNull()
            load?.view?.let { texts(it).contains(first.getString(R.string.done)) } == true
        })
        assertTrue(load?.view?.let { texts(it).toString() }, load?.view?.let { texts(it).contains(first.getString(R.string.done)) } == true)

        val second = openFromList("A Rainy Day")
        tapDownload(second)
        // The dialog says why and offers Premium.
        val premium = waitFor { dialogs(second.supportFragmentManager).filterIsInstance<JungleNeedPremiumForLoadingDialogFragment>().firstOrNull()?.view }
        assertEquals(listOf(second.getString(R.string.jungle_need_premium_for_loading_text), "Get Premium", "Close"), premium?.let { texts(it) })
        assertTrue(dialogs(second.supportFragmentManager).none { it is JungleLoadMaterialDialogFragment })
        first.finish(); second.finish()
    }
}
