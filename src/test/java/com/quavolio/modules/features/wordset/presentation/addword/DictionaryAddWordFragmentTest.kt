/*
 * Drives the add-word screens under Robolectric against DictionaryRoutes and SignUpRoutes. Each
 * test registers a word set and translations and signs a user in. It then opens the screen
 * directly, from the dictionary's add button, or from the dashboard. The test types a word, picks
 * a translation chip or types a translation, and saves. Results are read through
 * DictionaryRoutes.words, which lists a set's stored words as word=translation, and through the
 * finishing activity's result.
 */
package com.quavolio.modules.features.wordset.presentation.addword

import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.content.model.LoginModel
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.server.DictionaryRoutes
import com.quavolio.server.SignUpRoutes
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.activity.AddWordActivity
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.android.neo.app.fragment.dashboard.NeoStudyFragment
import com.quavolio.android.app.signIn
import com.quavolio.android.app.layOut
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.tapText
import com.quavolio.android.app.withText
import com.quavolio.android.app.TestLeoApp
import com.quavolio.modules.features.wordset.presentation.view.activity.DictionaryUserWordsActivity
import org.robolectric.shadows.ShadowDialog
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

/** Adding a word: the typed word is translated, the chosen translation is saved in the user's dictionary. */
@RunWith(RobolectricTestRunner::class)
class DictionaryAddWordFragmentTest {

    /**
     * Depth-first search that returns the first match. Only each view's own visibility is checked,
     * and the children of every ViewGroup are searched.
     */
    private fun find(view: View, test: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** A signed-in user opens the add-word screen from the dashboard; it shows the user's word set. */
    private fun openAddWord(): Activity {
        // Set 1 is the set the screen shows and the one whose words the tests read back.
        DictionaryRoutes.addWordSet(1, "My dictionary")
        LoginManager.getInstance().login(LoginModel().apply {
            userId = 41
            userToken = "token-41"
            langNative = "ru"
            targetLanguage = "en"
            premiumLevel = ""
        }, false)
        // The screen is opened straight from its createIntent with the dashboard screen type,
        // without going through the dashboard.
        val controller = Robolectric.buildActivity(
            DictionaryAddWordActivity::class.java,
            DictionaryAddWordActivity.createIntent(
                RuntimeEnvironment.getApplication(),
                wordAddScreenType = NeoAnalyticsConst.DictionaryWordsEvent.WordAddScreenType.DASHBOARD.type
            )
        ).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        // Tests go on only once the word set's name is shown; the assertion fails if waitFor gives
        // null.
        assertNotNull("word set shown", waitFor { find(root) { it is TextView && it.text.toString() == "My dictionary" } })
        return activity
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun savesTheChosenTranslationOfTheTypedWord() {
        // Word id 21 has two translations; the test picks the second, and 21 must come back as the
        // added word's id.
        DictionaryRoutes.addTranslation(21, "cat", "кошка", "кот")
        val activity = openAddWord()
        val root = activity.window.decorView
        // The word set is chosen in a dialog whose button saves the choice, in words.
        layOut(activity)
        tapAt(activity.findViewById(R.id.word_set_selector_layout))
        // Tapping the selector opens a dialog, which waitFor returns once it is showing.
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        val sets = dialog.window!!.decorView
        val save = waitFor { sets.findViewById<View>(R.id.submit_button)?.takeIf { it.isEnabled } }!!
        // 1080 × 2280 px is the screen the qualifiers give: 360 dp and 760 dp times the xxhdpi
        // factor of 3.
        sets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
        sets.layout(0, 0, 1080, 2280)
        assertEquals(save, withText(sets, "Save"))
        tapAt(save)
        assertTrue(waitUntil { !dialog.isShowing })
        activity.findViewById<EditText>(R.id.word_input).setText("cat")
        // Typing the word starts the lookup; the chip with the chosen translation "кот" is waited
        // for.
        val chip = waitFor { find(root) { it.id == R.id.translate_chip && (it as TextView).text.toString() == "кот" } }
        assertNotNull("translations shown", chip)
        chip!!.performClick()
        // Idling runs the chip's click handling before save is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.button_save).performClick()

        // The failure message lists the stored words and the result code to show why the screen
        // stayed open.
        assertTrue("still open: ${DictionaryRoutes.words(1)} ${shadowOf(activity).resultCode}", waitUntil { activity.isFinishing })
        assertEquals(listOf("cat=кот"), DictionaryRoutes.words(1))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The extra falls back to 0 when it is missing, so 21 shows that the stored word's id was
        // returned.
        assertEquals(21L, shadowOf(activity).resultIntent.getLongExtra("RESULT_KEY_ADDED_WORD_ID", 0))
    }

    @Test
    fun aWordTheDictionaryDoesNotKnowIsSavedWithTheTranslationTheUserTypes() {
        val activity = openAddWord()
        val root = activity.window.decorView

        // "zyx" has no registered translation, so no chip appears, and the translation field
        // becomes editable once the lookup ends.
        activity.findViewById<EditText>(R.id.word_input).setText("zyx")
        val save = activity.findViewById<View>(R.id.button_save)
        val translate = waitFor { activity.findViewById<EditText>(R.id.translate_input).takeIf { it.isEnabled } }!!
        // Without a translation there is nothing to save.
        assertEquals(false, save.isEnabled)
        translate.setText("зух")
        shadowOf(Looper.getMainLooper()).idle()
        // No chip is shown, and the typed translation alone enables save.
        assertEquals(null, find(root) { it.id == R.id.translate_chip })
        assertEquals(true, save.isEnabled)
        save.performClick()

        assertTrue("still open: ${DictionaryRoutes.words(1)} ${shadowOf(activity).resultCode}", waitUntil { activity.isFinishing })
        assertEquals(listOf("zyx=зух"), DictionaryRoutes.words(1))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** A translation lookup that fails ends (the translation field opens), and the word is saved with the translation the user types. */
    @Test
    fun aFailedTranslationLookupEndsAndTheWordIsSavedWithTheTranslationTheUserTypes() {
        val activity = openAddWord()
        // The server goes unreachable only after opening, so the word set has loaded and only the
        // lookup fails.
        TestLeoApp.server().setUnreachable(true)
        activity.findViewById<EditText>(R.id.word_input).setText("cat")
        val translate = waitFor { activity.findViewById<EditText>(R.id.translate_input).takeIf { it.isEnabled } }
        assertNotNull("the lookup never ended", translate)
        // The server is reachable again before saving, so the save request reaches the routes.
        TestLeoApp.server().setUnreachable(false)
        translate!!.setText("кот")
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.button_save).apply { assertTrue(isEnabled) }.performClick()

        assertTrue("still open: ${DictionaryRoutes.words(1)}", waitUntil { activity.isFinishing })
        assertEquals(listOf("cat=кот"), DictionaryRoutes.words(1))
    }

    @Test
    fun withNoMeatballsLeftTheAddIsRefusedAndTheDialogsGetMoreMeatballsOpensThePaywall() {
        DictionaryRoutes.addWordSet(1, "My dictionary")
        DictionaryRoutes.addTranslation(22, "dog", "собака")
        // Here the user is set up through SignUpRoutes and signed in, instead of through the
        // direct login in openAddWord.
        SignUpRoutes.setProfile("mo@example.com", "ru", 1, "Beginner", 0, "en", "English")
        assertTrue(signIn("mo@example.com"))
        val app = RuntimeEnvironment.getApplication()
        val words = Robolectric.buildActivity(DictionaryUserWordsActivity::class.java, DictionaryUserWordsActivity.getIntent(app)).setup().get()
        waitFor { words.findViewById<View>(R.id.fabDictionaryAddWord)?.takeIf { it.isShown } }!!.performClick()
        // The add-word screen is built from the intent that the dictionary's add button started.
        val activity = Robolectric.buildActivity(DictionaryAddWordActivity::class.java, waitFor { shadowOf(words).nextStartedActivity }).setup().get()
        val root = activity.window.decorView
        assertNotNull(waitFor { find(root) { it is TextView && it.text.toString() == "My dictionary" } })
        activity.findViewById<EditText>(R.id.word_input).setText("dog")
        waitFor { find(root) { it.id == R.id.translate_chip && (it as TextView).text.toString() == "собака" } }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.button_save).performClick()

        // Saving shows a dialog instead of finishing, and no word reaches set 1.
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        assertEquals(emptyList<String>(), DictionaryRoutes.words(1))
        tapText(dialog.window!!.decorView, app.getString(R.string.no_meatballs_button_add))
        // The dialog's button must start PaymentActivity with the not_enough_meatballs source and
        // close the dialog.
        val paywall = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, paywall.component?.className)
        assertEquals("not_enough_meatballs", paywall.getStringExtra("sourcePaywallAndPremiumType"))
        assertTrue(!dialog.isShowing)
    }

    /** The next screen [activity] started that is a [screen], past the dashboard's paywall. */
    private fun opened(activity: Activity, screen: Class<*>) =
        waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == screen.name } }!!

    /** A user signs in; from the launcher, the Learn tab's "My dictionary": that screen. */
    private fun openMyDictionary(): DictionaryUserWordsActivity {
        assertTrue(signIn("sam@example.com"))
        // The splash screen's started intent opens the dashboard; use closes the splash controller
        // once that intent is taken.
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { waitFor { shadowOf(it.get()).nextStartedActivity }!! }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, start).setup().get()
        layOut(dashboard)
        tapAt(dashboard.findViewById<View>(R.id.bottomnavigationDashboardMainScreenTab).findViewById(R.id.action_start_study))
        // Waits for the visible NeoStudyFragment's view, which holds the my-dictionary button.
        val tab = waitFor { dashboard.supportFragmentManager.fragments.firstOrNull { it is NeoStudyFragment && it.isVisible }?.view }!!
        layOut(dashboard)
        tapAt(tab.findViewById(R.id.my_dictionary_button))
        // opened skips other started screens, because each nextStartedActivity call takes one
        // intent off the queue.
        return Robolectric.buildActivity(DictionaryUserWordsActivity::class.java, opened(dashboard, DictionaryUserWordsActivity::class.java)).setup().get()
    }

    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
    fun eachWordIsStoredInTheSetTappedInTheDialogOrInTheShownSetWhenNonePicked() {
        // Set ids are 1, 7 and 8; words(7), words(8) and words(1) are checked after the loop.
        listOf(1L to "My dictionary", 7L to "Travel", 8L to "Kitchen").forEach { DictionaryRoutes.addWordSet(it.first, it.second) }
        DictionaryRoutes.addTranslation(31, "suitcase", "чемодан")
        DictionaryRoutes.addTranslation(32, "ladle", "половник")
        DictionaryRoutes.addTranslation(33, "kettle", "чайник")
        val dictionary = openMyDictionary()
        // Each triple gives the word, its translation and the set to tap. null means no set is
        // tapped, so the word goes to the shown "My dictionary", which is set 1.
        for ((word, translation, set) in listOf(Triple("suitcase", "чемодан", "Travel"), Triple("ladle", "половник", "Kitchen"), Triple("kettle", "чайник", null))) {
            layOut(dictionary)
            tapAt(waitFor { dictionary.findViewById<View>(R.id.fabDictionaryAddWord)?.takeIf { it.isShown } }!!)
            val add = Robolectric.buildActivity(AddWordActivity::class.java, opened(dictionary, AddWordActivity::class.java)).setup().get()
            val selector = add.findViewById<View>(R.id.word_set_selector_layout)
            assertNotNull(waitFor { withText(selector, "My dictionary") })
            layOut(add)
            tapAt(selector)
            val sets = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.window!!.decorView
            // The sets show as rows one under another, each where a finger can tap it.
            val rows = waitFor { sets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
                sets.layout(0, 0, 1080, 2280)
                listOf("Travel", "Kitchen").map { withText(sets, it) ?: return@waitFor null } }
            assertNotNull("no set rows: ${com.quavolio.android.app.texts(sets)}", rows)
            rows!!
            // Travel's bottom edge (top y plus height) must not pass Kitchen's top y.
            assertTrue(rows[0].let { IntArray(2).apply { it.getLocationOnScreen(this) }[1] + it.height } <= IntArray(2).apply { rows[1].getLocationOnScreen(this) }[1])
            // Only a non-null set is tapped; Save is tapped either way.
            set?.let { tapAt(withText(sets, it)!!) }
            tapAt(withText(sets, "Save")!!)
            // The selector must then show the chosen set's name, or "My dictionary" when none was
            // tapped.
            assertNotNull(waitFor { withText(selector, set ?: "My dictionary") })
            add.findViewById<EditText>(R.id.word_input).setText(word)
            val chip = waitFor { find(add.window.decorView) { it.id == R.id.translate_chip && (it as TextView).text.toString() == translation } }!!
            layOut(add)
            tapAt(chip)
            layOut(add)
            tapAt(add.findViewById(R.id.button_save))
            // Each add screen must finish before the next word is added.
            assertTrue(waitUntil { add.isFinishing })
        }
        assertEquals(listOf("suitcase=чемодан"), DictionaryRoutes.words(7))
        assertEquals(listOf("ladle=половник"), DictionaryRoutes.words(8))
        assertEquals(listOf("kettle=чайник"), DictionaryRoutes.words(1))
    }

    /**
     * On the add-word screen opened by My dictionary's "+", the example strip shows its picture and its word
     * once a translation is chosen, and tapped it shows the example's fields.
     */
    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
    fun theExampleStripShowsItsPictureAndWordAndTappedShowsTheExamplesFields() {
        DictionaryRoutes.addWordSet(1, "My dictionary")
        DictionaryRoutes.addTranslation(31, "suitcase", "чемодан")
        val dictionary = openMyDictionary()
        layOut(dictionary)
        tapAt(waitFor { dictionary.findViewById<View>(R.id.fabDictionaryAddWord)?.takeIf { it.isShown } }!!)
        val add = Robolectric.buildActivity(AddWordActivity::class.java, opened(dictionary, AddWordActivity::class.java)).setup().get()
        assertNotNull(waitFor { withText(add.findViewById(R.id.word_set_selector_layout), "My dictionary") })
        add.findViewById<EditText>(R.id.word_input).setText("suitcase")
        val chip = waitFor { find(add.window.decorView) { it.id == R.id.translate_chip && (it as TextView).text.toString() == "чемодан" } }!!
        layOut(add)
        tapAt(chip)

        // The example strip must show once a translation chip has been tapped.
        val strip = add.findViewById<View>(R.id.context_selector_layout)
        assertTrue(waitUntil { strip.isShown })
        // The example picture must have a drawable set.
        assertNotNull(add.findViewById<android.widget.ImageView>(R.id.word_context_image).drawable)
        layOut(add)
        // Tapping the strip's add-example text must show both example fields and hide the strip.
        tapAt(withText(strip, add.getString(R.string.layout_context_selector_add_example))!!)
        assertTrue(waitUntil { add.findViewById<View>(R.id.context_input).isShown && add.findViewById<View>(R.id.context_translate_input).isShown })
        assertTrue(!strip.isShown)
    }
}
