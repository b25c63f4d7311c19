package com.quavolio.modules.features.wordset.presentation.view.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.layOut
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.server.DictionaryRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** My dictionary's search: its edit mode acts on the found words the user checks, and on those only. */
@RunWith(RobolectricTestRunner::class)
class DictionaryWordsSearchFragmentTest {

    /**
     * The search's arrow returns to the list; "can" finds canyon, candle and canvas; no action buttons or checkboxes show before
     * "Edit"; edit mode left and entered again shows no box checked; candle checked, then "ca" typed: no box checked; with candle
     * and canvas checked, delete's Cancel keeps every word and its confirmation deletes exactly those two.
     */
    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
    fun theSearchsEditModeDeletesOnlyTheCheckedWords() {
        val all = listOf("canyon" to "каньон", "candle" to "свеча", "canvas" to "холст", "cat" to "кошка", "dog" to "собака")
        all.forEachIndexed { i, (word, translation) -> DictionaryRoutes.addWord(1, 11L + i, word, translation, if (i < 2) "Today" else "Yesterday") }
        val activity = openMyDictionary()
        fun rows(list: RecyclerView?): Map<String, View> {
            layOut(activity)
            return (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
                .mapNotNull { row -> row.findViewById<TextView>(R.id.textviewWordsetTitle)?.let { it.text.toString() to row } }.toMap()
        }
        val wordsList = { activity.findViewById<RecyclerView>(R.id.recyclerDictionaryWordsList) }
        assertTrue(waitUntil { rows(wordsList()).keys == all.map { it.first }.toSet() })

        val searchView = { waitFor { activity.supportFragmentManager.fragments.filterIsInstance<DictionaryWordsSearchFragment>().firstOrNull()?.view } }
        // The search's toolbar arrow returns to the list.
        tapAt(activity.findViewById(R.id.searchviewDictionaryViewItem))
        val toolbar = searchView()!!.findViewById<ViewGroup>(R.id.toolbar)
        layOut(activity)
        tapAt((0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton })
        assertTrue(waitUntil { activity.supportFragmentManager.fragments.none { it is DictionaryWordsSearchFragment } && rows(wordsList()).size == all.size })

        tapAt(activity.findViewById(R.id.searchviewDictionaryViewItem))
        val search = searchView()!!
        search.findViewById<EditText>(R.id.dictionaryFindWordsSearchField).setText("can")
        val found = { rows(search.findViewById(R.id.search_result_list)) }
        assertTrue(texts(search).toString(), waitUntil { found().keys == setOf("canyon", "candle", "canvas") })
        val delete = search.findViewById<View>(R.id.btnDictionaryRemoveWords)
        val edit = { layOut(activity); tapAt(search.findViewById<View>(R.id.toolbar).findViewById(R.id.btnWordsetEditSet)) }
        assertFalse(delete.isShown || found()["candle"]!!.findViewById<View>(R.id.checkboxWordsetDictionarySelectedItemWords).isShown)

        edit()
        assertTrue(waitUntil { found()["candle"]!!.findViewById<View>(R.id.checkboxWordsetDictionarySelectedItemWords).isShown })
        // No word checked yet: no delete to tap.
        assertFalse(delete.isShown)
        val checked = { found().filterValues { it.findViewById<CheckBox>(R.id.checkboxWordsetDictionarySelectedItemWords).isChecked }.keys }
        // Edit left with canvas checked and entered again: the selection is dropped, and no box shows checked.
        tapAt(found()["canvas"]!!.findViewById(R.id.layoutWordItemMain))
        // Checked once the selection has taken it (the delete shows), as a user sees before tapping on.
        assertTrue(waitUntil { checked() == setOf("canvas") && delete.isShown })
        edit()
        assertTrue(waitUntil { !found()["canvas"]!!.findViewById<View>(R.id.checkboxWordsetDictionarySelectedItemWords).isShown })
        edit()
        assertTrue(waitUntil { found()["canvas"]!!.findViewById<View>(R.id.checkboxWordsetDictionarySelectedItemWords).isShown })
        assertEquals(emptySet<String>(), checked())
        // A new text typed in edit mode: the selection starts anew, its words show their boxes unchecked and no action shows.
        tapAt(found()["candle"]!!.findViewById(R.id.layoutWordItemMain))
        assertTrue(waitUntil { checked() == setOf("candle") && delete.isShown })
        search.findViewById<EditText>(R.id.dictionaryFindWordsSearchField).setText("ca")
        assertTrue(waitUntil { found().keys == setOf("canyon", "candle", "canvas", "cat") &&
            found().values.all { it.findViewById<View>(R.id.checkboxWordsetDictionarySelectedItemWords).isShown } })
        assertEquals(emptySet<String>(), checked())
        assertFalse(delete.isShown)
        for (word in listOf("candle", "canvas")) tapAt(found()[word]!!.findViewById(R.id.layoutWordItemMain))

        fun confirm(button: Int) {
            assertTrue(waitUntil { layOut(activity); delete.isShown && delete.isEnabled })
            tapAt(delete)
            val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
            dialog.window!!.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
            dialog.window!!.decorView.layout(0, 0, 1080, 2280)
            tapAt(dialog.getButton(button))
            assertTrue(waitUntil { !(dialog as Dialog).isShowing })
        }
        confirm(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(all.map { "${it.first}=${it.second}" }, DictionaryRoutes.words(1))

        confirm(DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitUntil { DictionaryRoutes.words(1).size < all.size })
        assertEquals(listOf("canyon=каньон", "cat=кошка", "dog=собака"), DictionaryRoutes.words(1))
        assertTrue(waitUntil { rows(wordsList()).keys == setOf("canyon", "cat", "dog") })
    }

    /**
     * Typed at the field key by key in fast bursts (0, 25 and 80 ms a key, three times each, no search waited for): the last
     * text's words and no loader end each burst; a field erased while its search runs ends with no rows and no loader.
     */
    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
    fun fastBurstsOfTypingEndWithTheLastTextsWordsAndNoLoader() {
        listOf("canyon", "candle", "canvas", "harvest", "cabin", "river", "harbour")
            .forEachIndexed { i, word -> DictionaryRoutes.addWord(1, 21L + i, word, "слово $i", "Today") }
        val activity = openMyDictionary()
        val wordsList = activity.findViewById<RecyclerView>(R.id.recyclerDictionaryWordsList)
        assertTrue(waitUntil { (wordsList?.adapter?.itemCount ?: 0) > 0 })
        layOut(activity)
        tapAt(activity.findViewById(R.id.searchviewDictionaryViewItem))
        val search = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<DictionaryWordsSearchFragment>().firstOrNull()?.view }!!
        val field = search.findViewById<EditText>(R.id.dictionaryFindWordsSearchField)
        val loader = search.findViewById<View>(R.id.loader)
        layOut(activity)
        tapAt(field)
        fun found(): Set<String> {
            val list = search.findViewById<RecyclerView>(R.id.search_result_list)
            layOut(activity)
            return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textviewWordsetTitle)?.text?.toString() }.toSet()
        }
        /** Each key ('\b' erases) changes the field's text at its end. */
        fun endsWith(words: Set<String>, keys: String, apart: Long) {
            keys.forEach { key -> field.text.run { if (key == '\b') delete(length - 1, length) else append(key) }; Thread.sleep(apart) }
            val state = { "${field.text} ${found()} loader shown: ${loader.isShown}" }
            assertTrue(state(), waitUntil { found() == words && !loader.isShown })
            // Still so once every search has had its time.
            Thread.sleep(1500)
            assertTrue(state(), waitUntil { found() == words && !loader.isShown })
        }
        endsWith(setOf("river"), "riv", apart = 80)
        // "riv" erased, "har" typed and erased, "ca" typed and erased, "riv" typed: 16 keys.
        for (apart in listOf(0L, 25L, 80L)) repeat(3) { endsWith(setOf("river"), "\b\b\bhar\b\b\bca\b\briv", apart) }
        endsWith(emptySet(), "\b\b\b", apart = 0)
    }
}
