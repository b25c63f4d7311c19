package com.quavolio.modules.features.wordset.presentation.view.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.signIn
import com.quavolio.android.app.fragment.MaterialSimpleDialogFragment
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.layOut
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.waitFor
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.modules.features.words.presentation.DictionaryWordCardActivity
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.modules.features.wordset.presentation.view.activity.DictionaryUserWordsActivity
import com.quavolio.server.DictionaryRoutes
import com.quavolio.server.SignUpRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * User dictionary (M23): the words the user's dictionary holds on the server are listed with their
 * translations; its search lists the words whose word or translation holds the text, and a text
 * that matches nothing leaves the list empty without an error.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryWordsListFragmentTest {

    private fun texts(view: View, out: MutableSet<String> = mutableSetOf()): Set<String> {
        if (view.visibility == View.VISIBLE) {
            if (view is TextView) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        }
        return out
    }

    @Test
    fun listsTheWordsOfTheUsersDictionaryAndSearchesThem() {
        DictionaryRoutes.addWord(1, 11, "cat", "кошка", "Today")
        DictionaryRoutes.addWord(1, 12, "dog", "собака", "Today")
        SignUpRoutes.setProfile("lena@example.com", "ru", 1, "Beginner", 5, "en", "English")
        assertTrue(signIn("lena@example.com"))

        val activity = Robolectric.buildActivity(
            DictionaryUserWordsActivity::class.java,
            DictionaryUserWordsActivity.getIntent(RuntimeEnvironment.getApplication())
        ).setup().get()
        var shown: Set<String> = emptySet()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(activity.window.decorView)
            if (shown.containsAll(listOf("cat", "dog")) || activity.isFinishing) break
            Thread.sleep(50)
        }
        assertTrue("shown: $shown; requests ${com.quavolio.android.app.TestLeoApp.server().requests()}",
            shown.containsAll(listOf("cat", "кошка", "dog", "собака")))

        activity.findViewById<View>(R.id.searchviewDictionaryViewItem).performClick()
        val search = { activity.supportFragmentManager.fragments.filterIsInstance<DictionaryWordsSearchFragment>().firstOrNull()?.view }
        assertTrue(waitUntil { search() != null })
        // No error before any: the search's network error view starts hidden.
        assertFalse(search()!!.findViewById<View>(R.id.error_view).isShown)
        val field = search()!!.findViewById<EditText>(R.id.dictionaryFindWordsSearchField)
        field.setText("собак")
        assertTrue(waitUntil { texts(search()!!).contains("dog") })
        assertFalse(texts(search()!!).contains("cat"))

        field.setText("qqzz")
        assertTrue(waitUntil { !texts(search()!!).contains("dog") && !search()!!.findViewById<View>(R.id.loader).isShown })
        assertNull(activity.supportFragmentManager.findFragmentByTag(MaterialSimpleDialogFragment::class.java.simpleName))
    }

    /**
     * Issue 64: from the launcher (the dashboard's Learn tab, its "My dictionary"), a tap on a word's row opens
     * its card, and a tap on its row's delete button takes it out of the dictionary on the server.
     */
    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
    fun aRowOpensItsWordAndItsDeleteButtonDeletesIt() {
        listOf("cat" to "кошка", "dog" to "собака", "milk" to "молоко").forEachIndexed { i, (word, translation) ->
            DictionaryRoutes.addWord(1, 11L + i, word, translation, "Today")
        }
        assertTrue(signIn("lena@example.com"))
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
            waitFor { shadowOf(launcher.get()).nextStartedActivity }!!
        }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, start).setup().get()
        layOut(dashboard)
        tapAt(dashboard.findViewById(R.id.action_start_study))
        val card = waitFor { dashboard.findViewById<View>(R.id.dictionary_card)?.takeIf { it.isShown } }!!
        layOut(dashboard)
        while (shadowOf(dashboard).nextStartedActivity != null) continue
        tapAt(card.findViewById(R.id.my_dictionary_button))
        val opened = waitFor { shadowOf(dashboard).nextStartedActivity?.takeIf { it.component?.className == DictionaryUserWordsActivity::class.java.name } }!!
        val activity = Robolectric.buildActivity(DictionaryUserWordsActivity::class.java, opened).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerDictionaryWordsList)
        fun row(word: String): View? {
            layOut(activity)
            return (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.textviewWordsetTitle)?.text?.toString() == word }
        }
        assertTrue(texts(activity.window.decorView).toString(), waitUntil { listOf("cat", "dog", "milk").all { row(it) != null } })

        for ((word, id) in listOf("cat" to 11L, "milk" to 13L)) {
            tapAt(row(word)!!.findViewById(R.id.layoutWordItemMain))
            val wordCard = waitFor { shadowOf(activity).nextStartedActivity }
            assertEquals(DictionaryWordCardActivity::class.java.name, wordCard?.component?.className)
            assertEquals(id, wordCard!!.getLongExtra("extra_word_id", 0))
        }

        tapAt(row("cat")!!.findViewById(R.id.layoutWordDelete))
        assertTrue(waitUntil { row("cat") == null && row("dog") != null })
        assertEquals(listOf("dog=собака", "milk=молоко"), DictionaryRoutes.words(1))
        tapAt(row("milk")!!.findViewById(R.id.layoutWordDelete))
        assertTrue(waitUntil { row("milk") == null && row("dog") != null })
        assertEquals(listOf("dog=собака"), DictionaryRoutes.words(1))
    }
}
