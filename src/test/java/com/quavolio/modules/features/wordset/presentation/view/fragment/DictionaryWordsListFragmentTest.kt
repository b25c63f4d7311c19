/*
 * Robolectric tests that drive the user-dictionary screens by real layout and taps: each test
 * first seeds words, statuses and sets through DictionaryRoutes, then opens the list, either
 * directly or through openMyDictionary's splash, dashboard and Learn-tab path. Assertions poll
 * with waitUntil and waitFor and check two things: what the screen shows (texts, shownWords, row
 * lookups) and what DictionaryRoutes then holds. The order matters: server data must be set before
 * the activity opens, so that its first load sees it. The private helpers gather visible texts,
 * find toolbar items and send a held touch (longPressAt); openDashboard and openMyDictionary are
 * file-level so other tests in the package can reuse them.
 */
package com.quavolio.modules.features.wordset.presentation.view.fragment

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.CheckBox
import android.widget.ImageButton
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.signIn
import com.quavolio.android.app.fragment.MaterialSimpleDialogFragment
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.layOut
import com.quavolio.android.app.navigationButton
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.quavolio.android.app.activity.AddWordActivity
import com.quavolio.android.app.withText
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quavolio.modules.features.wordset.presentation.view.dialog.DictionaryBottomSheetDialog
import com.quavolio.modules.features.wordset.presentation.wordset.WordSetActivity
import androidx.appcompat.widget.Toolbar
import java.time.Duration

/**
 * User dictionary: the words the user's dictionary holds on the server are listed with their
 * translations; its search lists the words whose word or translation holds the text, and a text
 * that matches nothing leaves the list empty without an error.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryWordsListFragmentTest {

    /**
     * Gathers the text of every visible TextView under view, depth first. The one out set is
     * passed down the recursion, so equal texts collapse into one entry. For example, two date
     * headers both reading "Today" yield a single "Today".
     */
    private fun texts(view: View, out: MutableSet<String> = mutableSetOf()): Set<String> {
        // The visibility check wraps the recursion, so a hidden or gone ViewGroup hides all its
        // children, whatever their own visibility.
        if (view.visibility == View.VISIBLE) {
            // EditText and Button are TextViews, so their texts land in the set too.
            if (view is TextView) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        }
        // The set returned is the same object passed in as out.
        return out
    }

    @Test
    fun listsTheWordsOfTheUsersDictionaryAndSearchesThem() {
        // Words 11 and 12 go into dictionary 1 under the "Today" group, before the activity opens,
        // so its first load returns them.
        DictionaryRoutes.addWord(1, 11, "cat", "кошка", "Today")
        DictionaryRoutes.addWord(1, 12, "dog", "собака", "Today")
        // The profile is set before signIn so that the sign-in finds an account for that address;
        // the call's result is asserted.
        SignUpRoutes.setProfile("lena@example.com", "ru", 1, "Beginner", 5, "en", "English")
        assertTrue(signIn("lena@example.com"))

        // Opens the list straight from its own intent, skipping the dashboard; setup() runs it
        // through create, start and resume.
        val activity = Robolectric.buildActivity(
            DictionaryUserWordsActivity::class.java,
            DictionaryUserWordsActivity.getIntent(RuntimeEnvironment.getApplication())
        ).setup().get()
        // Polls at most 100 times, 50 ms apart, so about 5 s of real time. Each round first idles
        // the main looper so posted work runs. The loop also stops if the activity is finishing,
        // so a closed screen fails on the assert below rather than spinning on.
        var shown: Set<String> = emptySet()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(activity.window.decorView)
            if (shown.containsAll(listOf("cat", "dog")) || activity.isFinishing) break
            Thread.sleep(50)
        }
        // Requires the translations as well as the words. The failure message carries the shown
        // texts and the requests the test server received.
        assertTrue("shown: $shown; requests ${com.quavolio.android.app.TestLeoApp.server().requests()}",
            shown.containsAll(listOf("cat", "кошка", "dog", "собака")))

        activity.findViewById<View>(R.id.searchviewDictionaryViewItem).performClick()
        // A lambda, so each call looks the fragment up afresh; its view is null until the fragment
        // has been added and created.
        val search = { activity.supportFragmentManager.fragments.filterIsInstance<DictionaryWordsSearchFragment>().firstOrNull()?.view }
        assertTrue(waitUntil { search() != null })
        // No error before any: the search's network error view starts hidden.
        assertFalse(search()!!.findViewById<View>(R.id.error_view).isShown)
        val field = search()!!.findViewById<EditText>(R.id.dictionaryFindWordsSearchField)
        // "собак" is part of dog's translation "собака" only, so dog alone must be found: the
        // search matches translations as well as words.
        field.setText("собак")
        assertTrue(waitUntil { texts(search()!!).contains("dog") })
        assertFalse(texts(search()!!).contains("cat"))

        // "qqzz" matches no word or translation.
        field.setText("qqzz")
        // Waits for dog to be gone and for the loader to hide, so the empty result is a finished
        // search, not one still loading.
        assertTrue(waitUntil { !texts(search()!!).contains("dog") && !search()!!.findViewById<View>(R.id.loader).isShown })
        // No dialog has been added under MaterialSimpleDialogFragment's simple class name as its
        // tag after the empty result.
        assertNull(activity.supportFragmentManager.findFragmentByTag(MaterialSimpleDialogFragment::class.java.simpleName))
    }

    /**
     * From the launcher (the dashboard's Learn tab, its "My dictionary"), a tap on a word's row opens
     * its card, which shows the word and its translation, and a tap on its row's delete button takes it out of the dictionary on the server;
     * the list's arrow leaves it.
     */
    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
    fun aRowOpensItsWordAndItsDeleteButtonDeletesIt() {
        // Ids come from 11L + i: cat 11, dog 12, milk 13.
        listOf("cat" to "кошка", "dog" to "собака", "milk" to "молоко").forEachIndexed { i, (word, translation) ->
            DictionaryRoutes.addWord(1, 11L + i, word, translation, "Today")
        }
        val activity = openMyDictionary()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerDictionaryWordsList)
        // Lays out first so the RecyclerView has bound children. Only attached children are
        // searched, so a word outside the laid-out rows reads as null.
        fun row(word: String): View? {
            layOut(activity)
            return (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.textviewWordsetTitle)?.text?.toString() == word }
        }
        // On failure, the message lists every text on screen.
        assertTrue(texts(activity.window.decorView).toString(), waitUntil { listOf("cat", "dog", "milk").all { row(it) != null } })

        // The first and last rows, with the ids they were seeded under.
        for ((word, id, translation) in listOf(Triple("cat", 11L, "кошка"), Triple("milk", 13L, "молоко"))) {
            tapAt(row(word)!!.findViewById(R.id.layoutWordItemMain))
            // nextStartedActivity pops the recorded intent, so each pass sees only the card its
            // own tap started.
            val wordCard = waitFor { shadowOf(activity).nextStartedActivity }
            assertEquals(DictionaryWordCardActivity::class.java.name, wordCard?.component?.className)
            // A missing extra would read as the default 0 and fail against the seeded id.
            assertEquals(id, wordCard!!.getLongExtra("extra_word_id", 0))
            // The card stays open, its word and translation on the screen once loaded.
            val card = Robolectric.buildActivity(DictionaryWordCardActivity::class.java, wordCard).setup().get()
            // True only if the view is shown, has the expected text and a non-zero size, and lies
            // within the screen: left and top at or past 0, bottom within the display height. A
            // view laid out off screen or collapsed fails.
            fun shown(viewId: Int, text: String): Boolean {
                layOut(card)
                val view = card.findViewById<TextView>(viewId)
                val place = IntArray(2).also { view.getLocationOnScreen(it) }
                return view.isShown && view.text.toString() == text && view.width > 0 && view.height > 0 &&
                    place[0] >= 0 && place[1] >= 0 && place[1] + view.height <= card.resources.displayMetrics.heightPixels
            }
            // Stops either when the card is finishing or when both texts are shown, so the next
            // assert can tell "closed" apart from "never showed".
            assertTrue("card of $word: ${texts(card.window.decorView)}, closed ${card.isFinishing}",
                waitUntil { card.isFinishing || (shown(R.id.txtWordCardValue, word) && shown(R.id.txtWordCardTranslate, translation)) })
            assertFalse(card.isFinishing)
        }

        // Deletes cat through its row's own delete button.
        tapAt(row("cat")!!.findViewById(R.id.layoutWordDelete))
        // Dog must stay, so the wait ends on cat's row being gone, not on an emptied list.
        assertTrue(waitUntil { row("cat") == null && row("dog") != null })
        // words(1) lists "word=translation" in order; with id 11 gone, dog and milk remain.
        assertEquals(listOf("dog=собака", "milk=молоко"), DictionaryRoutes.words(1))
        tapAt(row("milk")!!.findViewById(R.id.layoutWordDelete))
        assertTrue(waitUntil { row("milk") == null && row("dog") != null })
        assertEquals(listOf("dog=собака"), DictionaryRoutes.words(1))
        // The list's arrow leaves My dictionary, as Back does.
        layOut(activity)
        // The toolbar's navigation button is the list's arrow; tapping it finishes the activity at
        // once.
        tapAt(navigationButton(activity.findViewById(R.id.toolbar)))
        assertTrue(activity.isFinishing)
    }

    /** The words the list shows once laid out, in order. */
    private fun shownWords(activity: DictionaryUserWordsActivity): List<String> {
        // Lays out before reading, since unbound children have no title yet.
        layOut(activity)
        // Returns an empty list when the activity has no such RecyclerView.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerDictionaryWordsList) ?: return emptyList()
        // Children without a word title view are dropped by mapNotNull, so only words come back,
        // in child order.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textviewWordsetTitle)?.text?.toString() }
    }

    /** The toolbar item [id] as the finger finds it: its action view in the list's toolbar. */
    private fun toolbarItem(activity: DictionaryUserWordsActivity, id: Int): View {
        layOut(activity)
        // Searched inside the toolbar only, so a view with the same id elsewhere can't be picked;
        // !! fails when the item is absent.
        return activity.findViewById<View>(R.id.toolbar).findViewById(id)!!
    }

    /**
     * The list's toolbar "Filter" opens the filter sheet; the status tapped there and applied narrows the list
     * to the words of that status, and the sheet's cross closes it leaving the list as it was.
     */
    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
    fun theFilterSheetNarrowsTheListToTheTappedStatusAndClosesByItsCross() {
        // Ids 11 to 14, each translation the word reversed. Tea's empty status skips
        // setWordStatus, so it keeps whatever status the server gives a new word.
        listOf("cat" to "learning", "dog" to "learned", "milk" to "learned", "tea" to "").forEachIndexed { i, (word, status) ->
            DictionaryRoutes.addWord(1, 11L + i, word, word.reversed(), "Today")
            if (status.isNotEmpty()) DictionaryRoutes.setWordStatus(1, 11L + i, status)
        }
        val activity = openMyDictionary()
        val all = listOf("cat", "dog", "milk", "tea")
        // Exact order: all four words, unfiltered.
        assertTrue(texts(activity.window.decorView).toString(), waitUntil { shownWords(activity) == all })

        // Taps the filter item, then waits for the latest dialog that is showing.
        fun openSheet(): android.app.Dialog {
            tapAt(toolbarItem(activity, R.id.btnWordsetFilterSet))
            val sheet = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
            // At xxhdpi (3×), the qualifiers' 360×760 dp screen is 1080×2280 px. The sheet is
            // measured and laid out at that size so its views get real bounds for tapAt.
            sheet.window!!.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
            sheet.window!!.decorView.layout(0, 0, 1080, 2280)
            return sheet
        }
        val first = openSheet()
        // The cross closes the sheet without applying anything, so the list must still be all four
        // words.
        tapAt(first.findViewById(R.id.btnCloseFilterDialog))
        assertTrue(waitUntil { !first.isShowing })
        assertEquals(all, shownWords(activity))

        // Learned covers dog and milk (12 and 13); Learning covers cat. Tea, with no status set,
        // shows in neither.
        for ((status, words) in listOf("Learned" to listOf("dog", "milk"), "Learning" to listOf("cat"))) {
            val sheet = openSheet()
            // The status and the apply button are found by their visible text, as a user would
            // find them.
            tapAt(withText(sheet.window!!.decorView, status)!!)
            tapAt(withText(sheet.window!!.decorView, activity.getString(R.string.wordset_filter_apply))!!)
            // Both must hold: the sheet has closed and the list equals the expected words.
            assertTrue("$status: ${shownWords(activity)}", waitUntil { !sheet.isShowing && shownWords(activity) == words })
        }
    }

    /**
     * The "+" shows its icon and opens the add-word screen; the list's toolbar "Edit" opens the list's edit
     * mode with its actions.
     */
    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
    fun thePlusOpensTheAddWordScreenAndTheEditItemsOpenEditMode() {
        DictionaryRoutes.addWord(1, 11, "cat", "кошка", "Today")
        DictionaryRoutes.addWord(1, 12, "dog", "собака", "Today")
        val activity = openMyDictionary()
        assertTrue(waitUntil { shownWords(activity) == listOf("cat", "dog") })

        val plus = activity.findViewById<ExtendedFloatingActionButton>(R.id.fabDictionaryAddWord)
        // The FAB's icon is set, not just its label.
        assertNotNull(plus.icon)
        tapAt(plus)
        // Each poll pops the next recorded intent; only one that starts AddWordActivity ends the
        // wait.
        assertNotNull(waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == AddWordActivity::class.java.name } })

        tapAt(toolbarItem(activity, R.id.btnWordsetEditSet))
        // The edit mode counts only once the DictionaryWordsListEditFragment's view is shown, not
        // merely added.
        val editMode = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<DictionaryWordsListEditFragment>().firstOrNull()?.view?.takeIf { it.isShown } }
        assertNotNull(editMode)
        // Edit mode's actions include the to-training one, found by its string.
        assertNotNull(withText(editMode!!, activity.getString(R.string.word_set_to_training)))
    }

    /** Presses [view]'s middle as a finger does and holds it past the long-press time. */
    private fun longPressAt(view: View) {
        // Uses screen coordinates, because the events are sent to the root view.
        val place = IntArray(2).also { view.getLocationOnScreen(it) }
        val x = place[0] + view.width / 2f
        val y = place[1] + view.height / 2f
        // A zero-size view fails here, with its description, rather than silently missing the
        // touch.
        assertTrue("$view", view.width > 0 && view.height > 0)
        val down = SystemClock.uptimeMillis()
        // The DOWN event is recycled once sent, returning it to the event pool.
        MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        // Advances the looper clock past the long-press timeout by 200 ms, so the posted
        // long-press callback runs before the UP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))
        // The UP reuses down as its down time, so DOWN and UP form one gesture.
        MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        // Runs whatever the UP posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A long press on a row opens the list's edit mode with that word checked, and its arrow returns to the list; a
     * second word and a whole date group checked, the toolbar counts them; delete asks, Cancel keeps every word, and
     * the confirmed delete takes exactly the checked words out (stand-in and list).
     */
    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
    fun aLongPressOpensEditModeWhoseDeleteTakesOutTheCheckedWordsAndGroups() {
        // Three words under "Today" and two under "Yesterday", ids 11 to 15, translations
        // reversed.
        val words = listOf("canyon" to "Today", "candle" to "Today", "canvas" to "Today", "river" to "Yesterday", "stone" to "Yesterday")
        words.forEachIndexed { i, (word, group) -> DictionaryRoutes.addWord(1, 11L + i, word, word.reversed(), group) }
        val activity = openMyDictionary()
        assertTrue(waitUntil { shownWords(activity) == words.map { it.first } })
        // Matches any text in the row, so date-group headers such as "Yesterday" are found as well
        // as words.
        fun row(list: RecyclerView, text: String): View? {
            layOut(activity)
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { withText(it, text) != null }
        }
        // Null when the edit fragment is absent or its view is hidden.
        fun editMode() = activity.supportFragmentManager.fragments.filterIsInstance<DictionaryWordsListEditFragment>().firstOrNull()?.view?.takeIf { it.isShown }
        fun openedOn(word: String): View {
            // The long press goes to the row's main layout, as a finger's would.
            longPressAt(row(activity.findViewById(R.id.recyclerDictionaryWordsList), word)!!.findViewById(R.id.layoutWordItemMain))
            return waitFor { editMode() }!!
        }
        // The rows checked (words and date groups) and the toolbar's count.
        fun checked(edit: View): String {
            // Lays out, then labels each row whose word or group checkbox is shown and checked, by
            // its title or category text, and appends the toolbar title. For example: "canyon: 1
            // word".
            layOut(activity)
            val list = edit.findViewById<RecyclerView>(R.id.recyclerDictionaryWordsListEditMode)
            return (0 until list.childCount).map { list.getChildAt(it) }.filter { row ->
                listOf(R.id.checkboxWordsetDictionarySelectedItemWords, R.id.checkboxWordsetDictionarySelectedItem)
                    .any { row.findViewById<CheckBox>(it)?.run { isShown && isChecked } == true }
            }.joinToString { (it.findViewById<TextView>(R.id.textviewWordsetTitle) ?: it.findViewById(R.id.textDictionaryWordsCategory)).text }
                .plus(": " + edit.findViewById<Toolbar>(R.id.toolbar).title)
        }
        fun expect(edit: View, shown: String) {
            // The result of waitUntil isn't asserted; the assertEquals below reports the actual
            // string on a mismatch.
            waitUntil { checked(edit) == shown }
            assertEquals(shown, checked(edit))
        }

        // The long-pressed word enters edit mode checked, alone.
        var edit = openedOn("canyon")
        expect(edit, "canyon: 1 word")
        val toolbar = edit.findViewById<Toolbar>(R.id.toolbar)
        // The toolbar's first ImageButton child is taken as its arrow.
        tapAt((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton })
        // Back on the list, all five words are shown again.
        assertTrue(waitUntil { editMode() == null && shownWords(activity) == words.map { it.first } })

        // Reopened on candle, only candle is checked; canyon's earlier check is not carried over.
        edit = openedOn("candle")
        expect(edit, "candle: 1 word")
        val list = edit.findViewById<RecyclerView>(R.id.recyclerDictionaryWordsListEditMode)
        tapAt(row(list, "canyon")!!.findViewById(R.id.checkboxWordsetDictionarySelectedItemWords))
        expect(edit, "canyon, candle: 2 words")
        // Checking the Yesterday group checks river and stone. The count reads 4 words (canyon,
        // candle, river, stone): the group row itself is not counted.
        tapAt(row(list, "Yesterday")!!.findViewById(R.id.checkboxWordsetDictionarySelectedItem))
        expect(edit, "canyon, candle, Yesterday, river, stone: 4 words")
        tapAt(edit.findViewById(R.id.btnDictionaryMoveToTraining))
        // The to-training sheet is found through its DialogFragment tag.
        val sheet = waitFor { (activity.supportFragmentManager.findFragmentByTag(DictionaryBottomSheetDialog.DIALOG_FRAGMENT_TAG) as? DialogFragment)?.dialog?.takeIf { it.isShowing } }!!
        // Back dismisses the sheet, leaving the selection as it was.
        sheet.onBackPressed()

        // Cancel comes first, then the confirming button, on the same selection.
        for (button in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            tapAt(edit.findViewById(R.id.btnDictionaryRemoveWords))
            val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
            dialog.window!!.decorView.apply {
                // AT_MOST measurement followed by layout at the measured size gives the dialog's
                // buttons real bounds for tapAt.
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.AT_MOST))
                layout(0, 0, measuredWidth, measuredHeight)
            }
            tapAt(dialog.getButton(button))
            assertTrue(waitUntil { !dialog.isShowing })
            // After Cancel, the server still holds all 5 words and the selection is unchanged.
            if (button == DialogInterface.BUTTON_NEGATIVE) {
                assertEquals(5, DictionaryRoutes.words(1).size)
                expect(edit, "canyon, candle, Yesterday, river, stone: 4 words")
            }
        }
        // Once delete is confirmed, edit mode closes. The asserts below check the result.
        waitUntil { editMode() == null && shownWords(activity) == listOf("canvas") }
        assertNull(editMode())
        assertEquals(listOf("canvas"), shownWords(activity))
        // Only canvas, id 13, remains on the server, with its reversed translation.
        assertEquals(listOf("canvas=savnac"), DictionaryRoutes.words(1))
    }

    /**
     * "My word sets" lists the user's sets with their word counts, the loader gone; a row opens its set with its
     * words, and Back returns to the list. Unanswered, the list shows its error view, whose refresh lists the sets
     * once the stand-in answers. The arrow and the dictionary button go back to the dictionary.
     */
    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
    fun myWordSetsListsTheUsersSetsAndARowOpensItsSet() {
        // Ids come from set * 10 + i: set 5 gets 50 to 52, set 6 gets 60 and 61.
        listOf(5L to listOf("ticket", "train", "map"), 6L to listOf("cup", "plate")).forEach { (set, words) ->
            words.forEachIndexed { i, word -> DictionaryRoutes.addWord(set, set * 10 + i, word, word.reversed(), "Today") }
        }
        DictionaryRoutes.addWordSet(5, "Travel")
        DictionaryRoutes.addWordSet(6, "Kitchen")
        val activity = openMyDictionary()
        // The dictionary counts as shown when its my-sets button is visible.
        fun dictionaryShown() = activity.findViewById<View>(R.id.go_to_my_sets_button)?.isShown == true
        fun openMySets(): View {
            assertTrue(waitUntil { dictionaryShown() })
            layOut(activity)
            tapAt(activity.findViewById(R.id.go_to_my_sets_button))
            // Returns the sets list's view only once it is shown.
            return waitFor { activity.supportFragmentManager.fragments.filterIsInstance<GlossaryUserSetListViewFragment>().firstOrNull()?.view?.takeIf { it.isShown } }!!
        }
        // Each row shown as its name and word count.
        fun rows(sets: View): Map<String, View> {
            layOut(activity)
            val list = sets.findViewById<RecyclerView>(R.id.wordsetRecyclerUserSets)
            // Zero-height children are skipped; each row is keyed "title: count", for example
            // "Travel: 3 words".
            return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.height > 0 }.associateBy {
                "${it.findViewById<TextView>(R.id.word_set_title).text}: ${it.findViewById<TextView>(R.id.word_set_word_count).text}"
            }
        }
        val listed = setOf("Travel: 3 words", "Kitchen: 2 words")
        // Needs exactly both sets listed and the loader hidden.
        fun listedWithoutLoader(sets: View) = rows(sets).keys == listed && !sets.findViewById<View>(R.id.progressSetList).isShown

        // Unanswered, the list shows its error view, the loader gone; its refresh lists the sets once answered.
        TestLeoApp.server().setUnreachable(true)
        // The server is made unreachable before the list opens, so its first load fails.
        var sets = openMySets()
        // Captured once; state() and the retry tap read this same view.
        val error = sets.findViewById<View>(R.id.errorViewWordsetWordsetList)
        fun state(sets: View) = "rows ${rows(sets).keys}, loader ${sets.findViewById<View>(R.id.progressSetList).isShown}, error ${error.isShown}"
        waitUntil { error.isShown && !sets.findViewById<View>(R.id.progressSetList).isShown }
        // One string holding rows, loader and error, so a failure shows all three at once.
        assertEquals("rows [], loader false, error true", state(sets))
        // The server becomes reachable again before the retry is tapped, so the retried load can
        // succeed.
        TestLeoApp.server().setUnreachable(false)
        layOut(activity)
        tapAt(withText(error, activity.getString(R.string.view_error_retry))!!)
        waitUntil { listedWithoutLoader(sets) && !error.isShown }
        assertEquals("rows $listed, loader false, error false", state(sets))

        // Tapping the Travel row must start WordSetActivity.
        tapAt(rows(sets).getValue("Travel: 3 words"))
        val opened = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(WordSetActivity::class.java.name, opened?.component?.className)
        // use closes the controller once the block ends.
        Robolectric.buildActivity(WordSetActivity::class.java, opened).setup().use { set ->
            val root = set.get().window.decorView
            fun shown() = listOf("Travel", "ticket", "train", "map").all { withText(root, it) != null }
            // Stops on finishing too; the assert below then tells the two apart, printing the
            // screen texts.
            waitUntil { set.get().isFinishing || shown() }
            assertTrue(texts(root).toString(), !set.get().isFinishing && shown())
            // Back through the dispatcher must finish the set screen.
            set.get().onBackPressedDispatcher.onBackPressed()
            assertTrue(set.get().isFinishing)
        }
        // The sets list is unchanged after returning from the set.
        assertEquals(listed, rows(sets).keys)

        // The arrow returns to the dictionary.
        tapAt(navigationButton(sets.findViewById(R.id.toolbar)))
        assertTrue(waitUntil { dictionaryShown() })
        // Reopened with the server reachable, the sets list loads straight away.
        sets = openMySets()
        assertTrue(waitUntil { listedWithoutLoader(sets) })
        layOut(activity)
        // The dictionary button is a second way back.
        tapAt(sets.findViewById(R.id.go_to_dictionary_button))
        assertTrue(waitUntil { dictionaryShown() })
    }
}

/** The dashboard the launcher opens once the user has signed in. */
internal fun openDashboard(): DashboardActivity {
    // Signs in first, so the splash screen starts the dashboard.
    assertTrue(signIn("lena@example.com"))
    // The intent the splash starts is captured; use closes the splash's controller.
    val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
        waitFor { shadowOf(launcher.get()).nextStartedActivity }!!
    }
    // Built from that same intent, so its extras reach the dashboard.
    return Robolectric.buildActivity(DashboardActivity::class.java, start).setup().get()
}

/** "My dictionary" opened from the launcher as a user opens it: the dashboard's Learn tab, its "My dictionary". */
internal fun openMyDictionary(): DictionaryUserWordsActivity {
    val dashboard = openDashboard()
    layOut(dashboard)
    // Opens the Learn tab.
    tapAt(dashboard.findViewById(R.id.action_start_study))
    // Waits until the dictionary card is shown before tapping inside it.
    val card = waitFor { dashboard.findViewById<View>(R.id.dictionary_card)?.takeIf { it.isShown } }!!
    layOut(dashboard)
    // Drains every intent recorded so far, so the wait below sees only what the tap starts.
    while (shadowOf(dashboard).nextStartedActivity != null) continue
    tapAt(card.findViewById(R.id.my_dictionary_button))
    // Only the DictionaryUserWordsActivity intent ends the wait; other popped intents are dropped.
    val opened = waitFor { shadowOf(dashboard).nextStartedActivity?.takeIf { it.component?.className == DictionaryUserWordsActivity::class.java.name } }!!
    // Built from that intent, as the tap would have opened it.
    return Robolectric.buildActivity(DictionaryUserWordsActivity::class.java, opened).setup().get()
}
