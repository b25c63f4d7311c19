/*
 * Checks the video content screen in three cases: its subtitle line and arrow navigation, adding a
 * word from the line or from the video's text, and a reopened video still highlighting a word
 * added before. Each case registers a video on the test server with `JungleRoutes.addVideo`, opens
 * it through `openByLink`, and polls the activity with `waitUntil` until the asynchronous content
 * arrives. Word taps go straight to a `ClickableSpan`'s `onClick`, and the added-word highlight is
 * read from the span's paint background. Sign-in or profile setup must come before the video
 * opens.
 */
package com.quavolio.modules.features.jungle_video.presentation.view

import com.quavolio.android.app.waitUntil
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.layOut
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import android.text.Spanned
import android.text.style.ClickableSpan
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.openByLink
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.saveTranslation
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.tapWord
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.views
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.wordPaint
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.wordSpan
import com.quavolio.server.DictionaryRoutes
import com.quavolio.server.JungleRoutes
import com.quavolio.server.SignUpRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jungle video: a video material opened by its link plays with its subtitle line, its player fills the room
 * under the line, and the arrows move the line (the previous one stays on the first line). A word of the line, or of the
 * video's text, opens its translation; the word added is in the dictionary and shown as added on the line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class NeoJungleVideoContentActivityTest {

    /**
     * The same checks run for two "ted" videos and one "youtube" video, because the two types
     * place their player differently.
     */
    @Test
    fun videoFillsTheRoomUnderItsSubtitleLineWhoseArrowsMoveIt() {
        assertTrue(signIn("vi@example.com"))
        val lines = arrayOf("Hello there, friend.", "How are you today?", "Fine, thanks.")
        for ((id, type) in listOf(90L to "ted", 91L to "ted", 92L to "youtube")) {
            JungleRoutes.addVideo(id, "Talk $id", type, TestLeoApp.server().url() + "/media/$id.mp4", 4000L, *lines)
            openByLink(id, NeoJungleVideoContentActivity::class.java).use { controller ->
                val activity = controller.get()
                fun subtitle() = activity.findViewById<TextView>(R.id.txtJungleSubtitle)?.text?.toString()
                assertTrue(waitUntil { subtitle() == lines[0] })
                layOut(activity)
                val line = activity.findViewById<View>(R.id.containerSubtitleController)
                // A "ted" video keeps its player under `playerView`; the other type's player is
                // the first child of `videoContainer`.
                val player = if (type == "ted") activity.findViewById(R.id.playerView)
                    else activity.findViewById<ViewGroup>(R.id.videoContainer).getChildAt(0)
                // `getLocationOnScreen` fills a two-slot array with x and y, and index 1 takes the
                // on-screen top.
                fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
                // The room is the parent's height left below the line. For example, a parent 2000
                // px tall with the line's bottom at 600 leaves 1400 px.
                val room = (line.parent as View).height - line.bottom
                // The player must start on screen exactly where the line ends and be exactly as
                // tall as the room. The type is the assertion message, so a failure names the
                // video type.
                assertEquals(type, listOf(top(line) + line.height, room), listOf(top(player), player.measuredHeight))
                // The player must also have a width and must end within the display's height.
                assertTrue(type, player.measuredWidth > 0 && top(player) + room <= activity.resources.displayMetrics.heightPixels)
                if (type == "ted") {
                    tapAt(activity.findViewById(R.id.btnJungleArrowSubtitlePrevious))
                    assertEquals(lines[0], subtitle())
                    // The line an arrow moves to holds while the clock runs and the player's position is polled.
                    val next = R.id.btnJungleArrowSubtitleNext
                    // The arrow and expected line pairs run next to 1, next to 2, then previous
                    // back to 1. This covers both arrows, after the first-line case above.
                    for ((arrow, shown) in listOf(next to 1, next to 2, R.id.btnJungleArrowSubtitlePrevious to 1)) {
                        tapAt(activity.findViewById(arrow))
                        assertTrue(waitUntil(Duration.ofMillis(200)) { subtitle() == lines[shown] })
                        // This advances the main looper's clock by two seconds, so any
                        // player-position polling that could overwrite the chosen line gets to run
                        // before the check.
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                        assertEquals(type, lines[shown], subtitle())
                    }
                    // The video plays on from there: its next line comes by itself.
                    assertTrue(waitUntil(Duration.ofMillis(200)) { subtitle() == lines[2] })
                }
            }
        }
    }

    @Test
    fun aWordOfTheLineOrOfTheTextIsAddedAndShownAsAdded() {
        SignUpRoutes.setProfile("vw@example.com", "es", 1, "Beginner", 5, "en", "English")
        assertTrue(signIn("vw@example.com"))
        DictionaryRoutes.addTranslation(800L, "friend", "amigo")
        DictionaryRoutes.addTranslation(801L, "today", "hoy")
        DictionaryRoutes.addTranslation(802L, "you", "tú")
        val lines = arrayOf("Hello there, friend.", "How are you today?")
        // Counts the server requests whose text contains the learning-status path, so a later
        // count can be compared with a baseline.
        fun statusRequests() = TestLeoApp.server().requests().count { it.contains("/jungle/content/learning-status") }
        for ((id, type) in listOf(93L to "ted", 94L to "ted", 95L to "youtube")) {
            JungleRoutes.addVideo(id, "Talk $id", type, TestLeoApp.server().url() + "/media/$id.mp4", 4000L, *lines)
            openByLink(id, NeoJungleVideoContentActivity::class.java).use { controller ->
                val activity = controller.get()
                val line = { activity.findViewById<TextView>(R.id.txtJungleSubtitle) }
                // Waits for both the first line's text and the "friend" span, since the spans can
                // attach after the text appears.
                assertTrue(waitUntil { line()?.text.toString() == lines[0] && wordSpan(line, "friend") != null })
                // A punctuation mark is no word: it opens nothing.
                val shown = line()!!.text as Spanned
                // In "Hello there, friend." the first comma sits at index 11, so the span query
                // covers only the range 11 to 12.
                assertEquals(0, shown.getSpans(shown.indexOf(","), shown.indexOf(",") + 1, ClickableSpan::class.java).size)
                // This baseline is taken before the first save, so exactly one status request is
                // expected from it.
                val asked = statusRequests()
                wordSpan(line, "friend")!!.onClick(line()!!)
                saveTranslation(activity, "amigo")
                assertTrue(DictionaryRoutes.words(2L).contains("friend=amigo"))
                // The video's status becomes 1 and only one status request is made. Videos 93 and
                // 94 are both "ted" and each expects its own status of 1.
                assertEquals(listOf(1, asked + 1), listOf(JungleRoutes.learningStatus(id), statusRequests()))
                val added = activity.getColor(R.color.jungle_previously_added_word_background)
                assertTrue(waitUntil { wordPaint(line, "friend")?.bgColor == added })
                // Only video 93 goes on to the second word and the text page; videos 94 and 95
                // stop after the first word.
                if (id == 93L) {
                    // A second word asks no status change.
                    layOut(activity)
                    tapAt(activity.findViewById(R.id.btnJungleArrowSubtitleNext))
                    assertTrue(waitUntil { line()?.text.toString() == lines[1] })
                    wordSpan(line, "today")!!.onClick(line()!!)
                    saveTranslation(activity, "hoy")
                    assertEquals(asked + 1, statusRequests())
                    // The video's text shows its lines; a word added there shows as added on the line too.
                    tapAt(activity.findViewById(R.id.btnShowVideoTextTed))
                    // Looks in the whole window for the first `TextView` holding both lines joined
                    // by a newline, "Hello there, friend.\nHow are you today?".
                    val page = { views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.contains(lines.joinToString("\n")) } }
                    assertTrue(waitUntil { page() != null })
                    tapWord(page, "you")
                    saveTranslation(activity, "tú")
                    // The second line, now shown, must highlight both "today", added from the
                    // line, and "you", added from the text page.
                    assertTrue(waitUntil { listOf("today", "you").all { wordPaint(line, it)?.bgColor == added } })
                }
            }
        }
    }

    /**
     * This video has a single subtitle line, so "friend" is on screen as soon as it loads.
     */
    @Test
    fun aVideoReopenedShowsTheWordsAddedBeforeAsAdded() {
        SignUpRoutes.setProfile("vr@example.com", "es", 1, "Beginner", 5, "en", "English")
        assertTrue(signIn("vr@example.com"))
        DictionaryRoutes.addTranslation(803L, "friend", "amigo")
        JungleRoutes.addVideo(96L, "Talk 96", "ted", TestLeoApp.server().url() + "/media/96.mp4", 4000L, "Hello there, friend.")
        openByLink(96L, NeoJungleVideoContentActivity::class.java).use { controller ->
            val line = { controller.get().findViewById<TextView>(R.id.txtJungleSubtitle) }
            assertTrue(waitUntil { wordSpan(line, "friend") != null })
            wordSpan(line, "friend")!!.onClick(line()!!)
            saveTranslation(controller.get(), "amigo")
            @Suppress("DEPRECATION") controller.get().onBackPressed()
            // Back press must finish the activity, so the second opening below is a new activity
            // instance.
            assertTrue(controller.get().isFinishing)
        }
        // Nothing is saved in this second opening, so the highlight awaited here can come only
        // from the earlier save.
        openByLink(96L, NeoJungleVideoContentActivity::class.java).use { controller ->
            val line = { controller.get().findViewById<TextView>(R.id.txtJungleSubtitle) }
            val added = controller.get().getColor(R.color.jungle_previously_added_word_background)
            assertTrue(waitUntil { wordPaint(line, "friend")?.bgColor == added })
        }
    }
}
