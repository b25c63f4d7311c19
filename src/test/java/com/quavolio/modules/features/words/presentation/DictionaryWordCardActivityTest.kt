package com.quavolio.modules.features.words.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.layOut
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.modules.features.wordset.presentation.view.activity.DictionaryUserWordsActivity
import com.quavolio.server.DictionaryRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The card of a word of "My dictionary": it shows the word the list shows and its translation. */
@RunWith(RobolectricTestRunner::class)
class DictionaryWordCardActivityTest {

    /**
     * Issue 69: from the launcher (the dashboard's Learn tab, its "My dictionary"), a tap on a word's row opens its card,
     * which stays open and shows the word and its translation on the screen; so for two words.
     */
    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
    fun aWordOfMyDictionaryOpensItsCardWithItsTranslation() {
        val words = listOf("river" to "река", "cloud" to "облако", "stone" to "камень")
        words.forEachIndexed { i, (word, translation) -> DictionaryRoutes.addWord(1, 21L + i, word, translation, "Today") }
        assertTrue(signIn("lena@example.com"))
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
            waitFor { shadowOf(launcher.get()).nextStartedActivity }!!
        }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, start).setup().get()
        layOut(dashboard)
        tapAt(dashboard.findViewById(R.id.action_start_study))
        val dictionaryCard = waitFor { dashboard.findViewById<View>(R.id.dictionary_card)?.takeIf { it.isShown } }!!
        layOut(dashboard)
        while (shadowOf(dashboard).nextStartedActivity != null) continue
        tapAt(dictionaryCard.findViewById(R.id.my_dictionary_button))
        val opened = waitFor { shadowOf(dashboard).nextStartedActivity?.takeIf { it.component?.className == DictionaryUserWordsActivity::class.java.name } }!!
        val activity = Robolectric.buildActivity(DictionaryUserWordsActivity::class.java, opened).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerDictionaryWordsList)
        fun row(word: String): View? {
            layOut(activity)
            return (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.textviewWordsetTitle)?.text?.toString() == word }
        }
        assertTrue(texts(activity.window.decorView).toString(), waitUntil { words.all { row(it.first) != null } })

        for ((word, translation) in listOf(words[0], words[2])) {
            tapAt(row(word)!!.findViewById(R.id.layoutWordItemMain))
            val intent = waitFor { shadowOf(activity).nextStartedActivity }
            assertEquals(DictionaryWordCardActivity::class.java.name, intent?.component?.className)
            val card = Robolectric.buildActivity(DictionaryWordCardActivity::class.java, intent).setup().get()
            // The card's word and translation stand on the screen, with some size, once loaded.
            fun shown(id: Int, text: String): Boolean {
                layOut(card)
                val view = card.findViewById<TextView>(id)
                val place = IntArray(2).also { view.getLocationOnScreen(it) }
                val metrics = card.resources.displayMetrics
                return view.isShown && view.text.toString() == text && view.width > 0 && view.height > 0 &&
                    place[0] >= 0 && place[1] >= 0 && place[0] < metrics.widthPixels && place[1] + view.height <= metrics.heightPixels
            }
            assertTrue("card of $word: ${texts(card.window.decorView)}, closed ${card.isFinishing}",
                waitUntil { card.isFinishing || (shown(R.id.txtWordCardValue, word) && shown(R.id.txtWordCardTranslate, translation)) })
            assertFalse(card.isFinishing)
        }
    }
}
