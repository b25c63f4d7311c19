package com.quavolio.modules.features.jungle_translate_dialog.presentation.view

import com.quavolio.android.app.texts
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.layOut
import com.quavolio.android.app.tapAt
import android.os.Looper
import android.text.Spanned
import android.text.TextPaint
import androidx.core.graphics.ColorUtils
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.jungle_text_settings_dialog.domain.JungleTextSettingsDomain
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.quavolio.android.R
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.content.Intent
import android.net.Uri
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.signIn
import com.quavolio.android.app.TestLeoApp
import org.robolectric.shadows.ShadowDialog
import com.quavolio.android.app.waitFor
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.server.SignUpRoutes
import com.quavolio.modules.features.jungle_text.view.NeoJungleReaderActivity
import com.quavolio.server.DictionaryRoutes
import com.quavolio.server.JungleRoutes
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * Jungle translate: a word tapped in the reader (opened from the launcher by the material's link) opens the translate dialog with the
 * dictionary's translations of it with their shares of the votes, and choosing one adds the word to the user's dictionary and makes a new
 * material one being learned. The text opened again shows its words of the dictionary as added.
 */
@RunWith(RobolectricTestRunner::class)
class JungleTranslateDialogFragmentTest {

    @Test
    fun tappedWordIsTranslatedAndChosenTranslationAdded() {
        SignUpRoutes.setProfile("jo@example.com", "es", 1, "Beginner", 5, "en", "English")
        assertTrue(signIn("jo@example.com"))
        JungleRoutes.addText(95L, "The Door", "Tom opened the door.")
        DictionaryRoutes.addTranslation(700L, "door", "puerta", "portal")
        // Another user's words hold door as portal: portal has the one vote.
        DictionaryRoutes.addWord(99L, 701L, "door", "portal", "Today")
        // Tom is in the user's dictionary already; the second text is being learned.
        DictionaryRoutes.addWord(1L, 702L, "Tom", "Tomás", "Today")
        JungleRoutes.addText(96L, "The Window", "The window was open.")
        JungleRoutes.setLearningStatus(96L, 1)
        DictionaryRoutes.addTranslation(703L, "window", "ventana")

        // The reader set to the white combination.
        ComponentManager.getInstance().appComponent.appPreferencesRepository()
            .setJungleReaderBackgroundAndTextColor(JungleTextSettingsDomain.BackgroundAndTextColorCombination.WHITE_BACKGROUND_BLACK_TEXT)
        val reader = openReaderByLink(95L)
        val root = reader.window.decorView
        val page = { views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString().contains("Tom opened the door.") } }
        assertTrue(waitUntil { page() != null })
        // The tapped word reads against its selected background (3:1 or more).
        val drawn = tapWord(page, "door")
        assertEquals(reader.getColor(R.color.palette_color_charcoal_grey), drawn.color)
        assertTrue(ColorUtils.calculateContrast(drawn.color, drawn.bgColor) >= 3.0)

        var dialog: JungleTranslateDialogFragment? = null
        assertTrue(waitUntil {
            dialog = translateDialog(reader.supportFragmentManager)
            dialog?.view?.let { texts(it).contains("puerta") } == true
        })
        assertTrue(dialog?.view?.let { texts(it).toString() }, dialog?.view?.let { texts(it).contains("puerta") } == true)
        // Each translation shows its share of the votes.
        val window = dialog!!.requireDialog().window!!.decorView
        window.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, 320, 470)
        val bars = views(dialog!!.requireView()).filter { it.id == R.id.votesPortion }.map { it as ProgressBar }
        val shares = bars.associate { (it.parent as View).findViewById<TextView>(R.id.txtDictionaryTranslateWord).text.toString() to it.progress }
        assertEquals(mapOf("portal" to 100, "puerta" to 0), shares)
        assertTrue(bars.all { it.isShown && !it.isIndeterminate && it.width > it.height })

        saveTranslation(reader, "puerta")
        // The reader's material adds its words to word set 2, and the new material is now being learned.
        assertTrue(DictionaryRoutes.words(2L).toString(), DictionaryRoutes.words(2L).contains("door=puerta"))
        assertEquals(1, JungleRoutes.learningStatus(95L))
        reader.finish()

        // A word of a text being learned is added with no status change asked.
        fun statusRequests() = TestLeoApp.server().requests().count { it.contains("/jungle/content/learning-status") }
        val asked = statusRequests()
        openReaderByLink(96L).let { second ->
            val page96 = { views(second.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString().contains("The window was open.") } }
            assertTrue(waitUntil { page96() != null })
            tapWord(page96, "window")
            saveTranslation(second, "ventana")
            assertEquals(asked, statusRequests())
            second.finish()
        }

        // The first text opened again: the word added then and the word of the dictionary show as added.
        val again = openReaderByLink(95L)
        val added = again.getColor(R.color.jungle_previously_added_word_background)
        val reopened = { views(again.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString().contains("Tom opened the door.") } }
        assertTrue(waitUntil { listOf("Tom", "door").all { wordPaint(reopened, it)?.bgColor == added } })
        again.finish()
    }

    /**
     * The dialog's sound button plays the word's sound; its whole sentence shows the words, and a word tapped there is marked and
     * shows its rows, the own-translation row on the screen, or, with no translation to be had, the no-connection text.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun theDialogsSoundPlaysAndItsSentencesWordsOpenTheirRows() {
        SignUpRoutes.setProfile("so@example.com", "es", 1, "Beginner", 5, "en", "English")
        assertTrue(signIn("so@example.com"))
        JungleRoutes.addText(97L, "The Green Door", "Tom opened the green door.")
        DictionaryRoutes.addTranslation(700L, "door", "puerta")
        WordsTrainingsRoutes.addSound(700, "sound of door".toByteArray())
        DictionaryRoutes.addTranslation(704L, "opened", "abrió")
        DictionaryRoutes.addTranslation(705L, "Tom opened the green door.", "Tom abrió la puerta verde.")
        val played = mutableListOf<String>()
        // The files played: a DataSource keeps its path in a private field.
        val path = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            File(path.get(source) as String).takeIf { it.isFile }?.let { played += it.readText() }
            ShadowMediaPlayer.MediaInfo(100, 0)
        }

        val reader = openReaderByLink(97L)
        val page = { views(reader.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString().contains("Tom opened the green door.") } }
        assertTrue(waitUntil { page() != null })
        tapWord(page, "door")
        val dialog = waitFor { translateDialog(reader.supportFragmentManager)?.takeIf { d -> d.view?.let { texts(it).contains("puerta") } == true } }!!
        val view = dialog.requireView()
        val window = dialog.requireDialog().window!!.decorView
        layOut(window)
        tapAt(view.findViewById(R.id.imageSound))
        assertTrue("played $played", waitUntil { played == listOf("sound of door") })
        assertTrue(TestLeoApp.server().requests().any { it.contains("/words/sounds/700") })

        val sentence = { view.findViewById<TextView>(R.id.textSourceSentenceParts) }
        tapAt(view.findViewById(R.id.buttonShowSentenceTranslate))
        assertTrue(waitUntil { sentence().text.toString() == "Tom opened the green door." && texts(view).contains("Tom abrió la puerta verde.") })
        val error = view.findViewById<TextView>(R.id.textNetworkError)
        assertTrue(wordSpan(sentence, "green") != null && !error.isShown)
        wordSpan(sentence, "green")!!.onClick(sentence())
        assertTrue(waitUntil { error.isShown })
        assertEquals(reader.getString(R.string.dictionary_no_connection), error.text.toString())

        wordSpan(sentence, "opened")!!.onClick(sentence())
        val marked = reader.getColor(R.color.palette_color_greenblue)
        assertTrue(waitUntil { texts(view).contains("abrió") && !error.isShown && wordPaint(sentence, "opened")?.color == marked })
        layOut(window)
        val own = IntArray(2).also { view.findViewById<View>(R.id.edittextDictionaryUserTranslate).getLocationOnScreen(it) }[1]
        assertTrue("own translation at $own", view.findViewById<View>(R.id.edittextDictionaryUserTranslate).isShown && own < reader.resources.displayMetrics.heightPixels)
        reader.finish()
    }
}

/** Picks [translation] in the translate dialog over [reader] and saves it: the dialog closes with no alert. */
internal fun saveTranslation(reader: FragmentActivity, translation: String) {
    fun dialog() = translateDialog(reader.supportFragmentManager)
    assertTrue(waitUntil { dialog()?.view?.let { texts(it).contains(translation) } == true })
    var choice: View? = views(dialog()!!.requireView()).first { it is TextView && it.text.toString() == translation }
    while (choice != null && !choice.hasOnClickListeners()) choice = choice.parent as? View
    choice!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    dialog()!!.requireView().findViewById<View>(R.id.btnSaveTranslate).performClick()
    assertTrue(waitUntil { dialog() == null })
    val alerts = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }
    assertTrue(alerts.toString(), alerts.none { it.contains(reader.getString(R.string.service_unavailable)) })
}

internal fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

internal fun translateDialog(manager: FragmentManager): JungleTranslateDialogFragment? =
    manager.fragments.firstNotNullOfOrNull { it as? JungleTranslateDialogFragment ?: translateDialog(it.childFragmentManager) }

/** The paint [word] on the reader's [page] is drawn with, or null while the page doesn't show it. */
internal fun wordPaint(page: () -> TextView?, word: String): TextPaint? =
    wordSpan(page, word)?.let { span -> TextPaint().also { span.updateDrawState(it) } }

internal fun wordSpan(page: () -> TextView?, word: String): ClickableSpan? =
    (page()?.text as? Spanned)?.let { it.getSpans(it.indexOf(word), it.indexOf(word) + word.length, ClickableSpan::class.java).firstOrNull() }

/**
 * Taps [word] on the reader's [page] (by clicking its span: Robolectric's text layout gives a tap no word's offset) and hands back the
 * paint the word is drawn with once the page shows it selected.
 */
internal fun tapWord(page: () -> TextView?, word: String): TextPaint {
    wordSpan(page, word)!!.onClick(page()!!)
    val selected = RuntimeEnvironment.getApplication().getColor(R.color.jungle_selected_word_background)
    var paint: TextPaint? = null
    assertTrue(waitUntil { paint = wordPaint(page, word); paint?.bgColor == selected })
    return paint!!
}

internal fun openReaderByLink(id: Long): NeoJungleReaderActivity = openByLink(id, NeoJungleReaderActivity::class.java).get()

/** The [screen] of material [id], opened by its link: the launcher gets the link, and the dashboard it opens follows it to the screen. */
internal fun <A : android.app.Activity> openByLink(id: Long, screen: Class<A>): org.robolectric.android.controller.ActivityController<A> {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    fun next(screen: Class<*>) = waitFor { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == screen.name } }!!
    val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/jungle/$id")).setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java)
    val dashboard = Robolectric.buildActivity(SplashScreenActivity::class.java, link).setup().use { next(DashboardActivity::class.java) }
    val opened = Robolectric.buildActivity(DashboardActivity::class.java, dashboard).setup().use { next(screen) }
    return Robolectric.buildActivity(screen, opened).setup()
}
