package com.quavolio.modules.features.audio_training.training_recreate_sentences

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.app.service.SyncService
import com.quavolio.android.app.layOut
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.tapText
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.android.clean.presentation.base.trainings.view.ReadingAndListeningTrainingsActivity
import com.quavolio.android.clean.presentation.base.trainings.view.finish.ReadingOrListeningTrainingFinishFragment
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.android.react.modules.LLWordsBridgeModuleTest
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment.RecreateSentencesQuestionsFragment
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment.RecreateSentencesResultFragment
import com.quavolio.server.SignUpRoutes
import com.quavolio.server.TextTrainingsRoutes
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Listening, recreate sentences: the link opens the set; each sentence plays and is rebuilt; the result lists them with their details. */
@RunWith(RobolectricTestRunner::class)
class RecreateSentencesTrainingTest {

    /** The launcher gets [link]; the dashboard it opens follows it: the screen the link opened. */
    private fun openLink(link: String): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java)
        val dashboard = Robolectric.buildActivity(SplashScreenActivity::class.java, view).setup().use {
            waitFor { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == DashboardActivity::class.java.name } }!!
        }
        // The dashboard's first-entrance paywall may open too.
        val skipped = listOf(DashboardActivity::class.java.name, PaymentActivity::class.java.name)
        Robolectric.buildActivity(DashboardActivity::class.java, dashboard).setup().use {
            return waitFor { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className !in skipped } }!!
        }
    }

    /** The finish's XP texts once its progress has run: the points added, the level and the XP left to the next one. */
    private fun xp(finish: View) = listOf(R.id.addedXp, R.id.levelText, R.id.elapsed).map { finish.findViewById<TextView>(it).text.toString() }

    /** A user whose profile is at level 3 (300 XP up to level 4's 600 on the stand-in) finishes with the point the result gave. */
    @Test
    fun theSentenceLinkRunsASetToItsResult() {
        SignUpRoutes.setProfile("olga@example.com", "ru", 3, "Novice", 0, "en", "English")
        SignUpRoutes.setPremiumLevel("olga@example.com", "lite")
        assertTrue(signIn("olga@example.com"))
        TextTrainingsRoutes.addPhraseSet(61, "At home", 601)
        TextTrainingsRoutes.addPhrase(601, "Tom reads books", "Том читает книги")
        TextTrainingsRoutes.addPhrase(601, "Ann likes tea", "Анна любит чай")
        Robolectric.buildActivity(ReadingAndListeningTrainingsActivity::class.java, openLink("https://example.org/training/sentence")).setup().use { controller ->
            val activity = controller.get()
            assertTrue(waitUntil { activity.findViewById<TextView>(R.id.textName)?.text?.toString() == "At home" })
            activity.findViewById<View>(R.id.buttonSuccess).performClick()
            val stage = waitFor(Duration.ofMillis(50)) {
                activity.supportFragmentManager.findFragmentById(R.id.container_training)?.childFragmentManager
                    ?.findFragmentById(R.id.containerTrainingFlow) as? RecreateSentencesQuestionsFragment
            }!!.requireView()
            val answer = stage.findViewById<TextView>(R.id.textAnswer)

            // The first sentence plays and is rebuilt in order; the second is rebuilt wrong.
            assertTrue(texts(stage).toString(), waitUntil { texts(stage).containsAll(listOf("Tom", "reads", "books")) })
            assertTrue(TestLeoApp.server().requests().contains("GET /trainings/phrase-sound/601-0"))
            listOf("Tom", "reads", "books").forEach { tapText(stage, it) }
            assertTrue(texts(stage).toString(), waitUntil { texts(stage).containsAll(listOf("Ann", "likes", "tea")) && answer.text.isEmpty() })
            listOf("tea", "likes", "Ann").forEach { tapText(stage, it) }

            // The result sent counts one right sentence (a point of XP); the result screen shows which.
            val finish = waitFor { activity.supportFragmentManager.findFragmentById(R.id.container_training)?.childFragmentManager
                ?.findFragmentById(R.id.containerTrainingFlow) as? ReadingOrListeningTrainingFinishFragment }!!
            val seeResults = waitFor { finish.view?.findViewById<View>(R.id.textSeeResults) }!!
            val shown = listOf("+1 XP", "3", "299 XP to the next level")
            assertTrue(xp(finish.requireView()).toString(), waitUntil(Duration.ofMillis(100)) { seeResults.isShown && xp(finish.requireView()) == shown })
            assertTrue(TestLeoApp.server().requests().contains("POST /api/v1/trainings/phrase-collection/result"))
            seeResults.performClick()
            val list = waitFor { activity.findViewById<RecyclerView>(R.id.recyclerRecreateSentences)?.takeIf { it.childCount == 2 } }!!
            val rows = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.text_translated_word) }
            assertEquals(listOf("Tom reads books", "Ann likes tea"), rows.map { it.text.toString() })
            assertEquals(activity.getColor(R.color.next_green), rows[0].currentTextColor)
            assertEquals(activity.getColor(R.color.next_red), rows[1].currentTextColor)

            // A sentence opens its details: the sentence and the words of its translation.
            list.getChildAt(1).performClick()
            val detail = waitFor { activity.findViewById<View>(R.id.txtTitle) }!!.rootView
            assertTrue(texts(detail).toString(), waitUntil { texts(detail).containsAll(listOf("Ann likes tea", "Анна", "любит", "чай")) })
        }
    }

    /** Where [view] stands on the screen as far as it is seen. */
    private fun seen(view: View) = Rect().also { view.getGlobalVisibleRect(it) }

    /**
     * At a phone's size, answered by taps, the sentences' result shows whole over the finish, and its back leaves it. The
     * user, with no stored profile, has 597 XP (level 3, 300 up to 600): the two right sentences leave 1 XP to level 4, and
     * the level bar shows the level's share; after the merge the finish asks for, the set's next sentence counts only its
     * own point, which passes into level 4 (600 up to 1000).
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun theResultShowsWholeOverTheFinishAndItsBackLeavesIt() {
        SignUpRoutes.setPremiumLevel("nora@example.com", "lite")
        SignUpRoutes.addAccount("nora@example.com", "secret42")
        SignUpRoutes.setXp("nora@example.com", 597)
        assertTrue(signIn("nora@example.com"))
        TextTrainingsRoutes.addPhraseSet(61, "At home", 601, 602)
        TextTrainingsRoutes.addPhrase(601, "Tom reads books", "Том читает книги")
        TextTrainingsRoutes.addPhrase(601, "Ann likes tea", "Анна любит чай")
        TextTrainingsRoutes.addPhrase(602, "Cats sleep", "Кошки спят")
        Robolectric.buildActivity(ReadingAndListeningTrainingsActivity::class.java, openLink("https://example.org/training/sentence")).setup().use { controller ->
            val activity = controller.get()
            val start = activity.findViewById<View>(R.id.buttonSuccess)
            assertTrue(waitUntil { activity.findViewById<TextView>(R.id.textName)?.text?.toString() == "At home" && start.isEnabled })
            layOut(activity)
            tapAt(start)
            val flow = { activity.supportFragmentManager.findFragmentById(R.id.container_training)?.childFragmentManager?.findFragmentById(R.id.containerTrainingFlow) }
            val stage = waitFor(Duration.ofMillis(50)) { flow() as? RecreateSentencesQuestionsFragment }!!.requireView()
            for (sentence in listOf(listOf("Tom", "reads", "books"), listOf("Ann", "likes", "tea"))) {
                assertTrue(texts(stage).toString(), waitUntil { texts(stage).containsAll(sentence) && stage.findViewById<TextView>(R.id.textAnswer).text.isEmpty() })
                sentence.forEach { layOut(activity); tapAt(withText(stage, it)!!) }
            }
            val finish = waitFor { (flow() as? ReadingOrListeningTrainingFinishFragment)?.view }!!
            val seeResults = finish.findViewById<View>(R.id.textSeeResults)
            val shown = listOf("+2 XP", "3", "1 XP to the next level")
            assertTrue(xp(finish).toString(), waitUntil(Duration.ofMillis(100)) { seeResults.isShown && xp(finish) == shown })
            val bar = finish.findViewById<ProgressBar>(R.id.progress)
            assertTrue(waitUntil(Duration.ofMillis(100)) { bar.progress == 99 && bar.secondaryProgress == 99 })
            assertTrue(bar.isShown && !bar.isIndeterminate && bar.width > bar.height)
            layOut(activity)
            tapAt(seeResults)

            val result = waitFor { (activity.supportFragmentManager.findFragmentById(R.id.container_training_dialog) as? RecreateSentencesResultFragment)?.view }!!
            val list = result.findViewById<RecyclerView>(R.id.recyclerRecreateSentences)
            assertTrue(waitUntil { list.childCount == 2 })
            layOut(activity)
            assertTrue("${seen(result)} ${seen(finish)}", seen(result).contains(seen(finish)))
            val rows = (0 until 2).map { list.getChildAt(it) }
            assertTrue(rows.map { seen(it) }.toString(), rows.all { it.isShown && seen(it).height() == it.height && it.height > 0 })
            tapAt(result.findViewById(R.id.backButton))
            assertTrue(waitUntil { activity.supportFragmentManager.findFragmentById(R.id.container_training_dialog) == null })
            assertTrue(finish.isShown)

            // The merges the app started (updateLoginModelWithXP) run, as the system would run them.
            LLWordsBridgeModuleTest.runStartedServices()
            assertTrue(waitUntil { !SyncService.RUNNING.get() })
            layOut(activity)
            tapAt(finish.findViewById(R.id.btnNext))
            val next = waitFor(Duration.ofMillis(50)) { flow() as? RecreateSentencesQuestionsFragment }!!.requireView()
            assertTrue(texts(next).toString(), waitUntil { texts(next).containsAll(listOf("Cats", "sleep")) })
            listOf("Cats", "sleep").forEach { layOut(activity); tapAt(withText(next, it)!!) }
            val second = waitFor { (flow() as? ReadingOrListeningTrainingFinishFragment)?.view?.takeIf { it !== finish } }!!
            val own = listOf("+1 XP", "4", "400 XP to the next level")
            assertTrue(xp(second).toString(), waitUntil(Duration.ofMillis(100)) { xp(second) == own })
        }
    }
}
