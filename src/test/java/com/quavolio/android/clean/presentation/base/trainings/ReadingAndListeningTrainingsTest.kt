/*
 * Signs a user in, seeds the text-training routes, and goes from the launcher through the
 * dashboard's Learn tab to a reading or listening training screen. From there each test passes the
 * stages one by one, by their buttons. A stage is found in the training fragment's nested flow
 * container and awaited until its view exists. hearts counts the activated lives, and parts/move
 * read and reorder the rows of the recreate list. The reading test puts the parts into the story's
 * order by matching each part against what is left of the story. The listening test finds the
 * order from its one text part. Both tests then make one wrong check before the right one and read
 * the XP from the finish stage.
 */
package com.quavolio.android.clean.presentation.base.trainings

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.layOut
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.tapText
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.clean.presentation.base.trainings.view.ReadingAndListeningTrainingsActivity
import com.quavolio.android.clean.presentation.base.trainings.view.finish.ReadingOrListeningTrainingFinishFragment
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.modules.features.recreate_story.presentation.view.RecreateStoryDemoReadingFragment
import com.quavolio.modules.features.recreate_story.presentation.view.RecreateStoryDemoRecreateFragment
import com.quavolio.modules.features.recreate_story.presentation.view.RecreateStoryProcessReadingFragment
import com.quavolio.modules.features.training.presentation.view.RecreateStoryProcessRecreateFragment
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
import org.robolectric.shadows.ShadowMediaPlayer
import com.quavolio.android.app.TestLeoApp

/** The reading and listening trainings, from the Learn tab's cards to their finish. */
@RunWith(RobolectricTestRunner::class)
class ReadingAndListeningTrainingsTest {

    /**
     * Ten sentences of 163 words in all, joined with single spaces, so split(" ") counts its words
     * and each part can be matched as a prefix of what is left of the story.
     */
    private val story = listOf(
        "Tom found a small key under the old mat by the door, and he did not know what it opened.",
        "He tried the shed, the car and the box in the attic, but none of them opened.",
        "At last his grandmother smiled and showed him the little green clock on the shelf.",
        "Inside the clock was a letter from his grandfather, written many years ago.",
        "It told him where the family garden had once been, behind the school near the river.",
        "On Saturday Tom took a spade, two apples and his dog, and walked down to the river.",
        "The old wall was still there, covered in ivy, with a narrow gate that nobody used.",
        "Behind the gate the grass was high, but he could see the shapes of the old beds.",
        "He dug all afternoon and found a tin box full of seeds with their names on paper.",
        "In spring the first green leaves came up, and his grandmother came to see them."
    ).joinToString(" ")

    /** The launcher opens the dashboard; the Learn tab's [card] opens its screen: that screen's Intent. */
    private fun openFromLearnTab(card: String): Intent {
        // The application's shadow also catches starts made through the application context, not
        // only those made through an activity.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val dashboard = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use {
            // Drains started intents until one is for the dashboard, skipping any others; waitFor
            // repeats this until it finds one.
            waitFor { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == DashboardActivity::class.java.name } }!!
        }
        Robolectric.buildActivity(DashboardActivity::class.java, dashboard).setup().use { controller ->
            val activity = controller.get()
            // Selects the Learn tab by clicking its item in the bottom navigation.
            activity.findViewById<BottomNavigationView>(R.id.bottomnavigationDashboardMainScreenTab)
                .findViewById<View>(R.id.action_start_study).performClick()
            // The training cards appear only after the tab's content is shown.
            val cards = waitFor { activity.findViewById<View>(R.id.trainingNavigation) }!!
            // Drains earlier starts so the intent read after the tap is the card's own.
            while (shadowOf(activity).nextStartedActivity != null) continue
            tapText(cards, card)
            // The card's screen may be started through the activity or through the application, so
            // both are checked.
            return waitFor { shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity }!!
        }
    }

    /**
     * Two levels deep: the fragment in container_training, then its child in
     * containerTrainingFlow; null when either is absent.
     */
    private fun ReadingAndListeningTrainingsActivity.stage(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.container_training)
            ?.childFragmentManager?.findFragmentById(R.id.containerTrainingFlow)

    /**
     * Waits in 50 ms steps until the current stage is a T with its view created; reified lets the
     * `as? T` check run at runtime.
     */
    private inline fun <reified T : Fragment> ReadingAndListeningTrainingsActivity.awaitStage(): T =
        waitFor(Duration.ofMillis(50)) { (stage() as? T)?.takeIf { it.view != null } }!!

    /**
     * Counts the activated hearts among the three: 3 at the start, 2 after one wrong check.
     */
    private fun ReadingAndListeningTrainingsActivity.hearts() =
        listOf(R.id.heart1, R.id.heart2, R.id.heart3).count { findViewById<View>(it).isActivated }

    /** The texts of the shown parts, in order ("" for a part that is heard). */
    private fun RecyclerView.parts() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.textPart)?.text?.toString().orEmpty() }

    /** Taps part [from], then the place [to] it goes; waits until the parts are shown again. */
    private fun RecyclerView.move(from: Int, to: Int) {
        // A snapshot of the texts, so the wait below can tell that the order changed.
        val before = parts()
        // The first click picks the part and the second picks where it goes.
        getChildAt(from).performClick()
        getChildAt(to).performClick()
        assertTrue(waitUntil { parts() != before })
    }

    /** At a phone's size the reading's demo of recreating shows its parts together, one under another. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun readingDemoShowsItsPartsTogether() {
        assertTrue(signIn("mia@example.com"))
        // The set titled "Short stories" refers to text 301, which holds the story.
        TextTrainingsRoutes.addSet(1, 31, "Short stories", 301)
        TextTrainingsRoutes.addText(301, story, 3, 600)
        Robolectric.buildActivity(ReadingAndListeningTrainingsActivity::class.java, openFromLearnTab("Reading")).setup().use { controller ->
            val activity = controller.get()
            // The training's start screen shows the set's title before its start button is tapped.
            assertTrue(waitUntil { activity.findViewById<TextView>(R.id.textName)?.text?.toString() == "Short stories" })
            // Laid out before each tapAt so the views have real positions to tap.
            layOut(activity)
            tapAt(activity.findViewById(R.id.buttonSuccess))
            val reading = activity.awaitStage<RecreateStoryDemoReadingFragment>().requireView()
            layOut(activity)
            tapAt(reading.findViewById(R.id.buttonNext))
            val parts = activity.awaitStage<RecreateStoryDemoRecreateFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerTextParts)
            // Lays out again each round until all five rows are bound.
            waitUntil(Duration.ofMillis(50)) { layOut(activity); parts.childCount == 5 }
            val rows = (0 until parts.childCount).map { parts.getChildAt(it) }
            // Each of the five rows has a height and lies within the list's bounds, so none is
            // clipped or scrolled away.
            assertTrue(parts.parts().toString(), rows.size == 5 && rows.all { it.height > 0 && it.top >= 0 && it.bottom <= parts.height })
        }
    }

    @Test
    fun readingRecreatesThePickedStoryFromTheLearnTab() {
        assertTrue(signIn("rita@example.com"))
        TextTrainingsRoutes.addSet(1, 31, "Short stories", 301)
        TextTrainingsRoutes.addText(301, story, 3, 600)
        Robolectric.buildActivity(ReadingAndListeningTrainingsActivity::class.java, openFromLearnTab("Reading")).setup().use { controller ->
            val activity = controller.get()
            assertTrue(waitUntil { activity.findViewById<TextView>(R.id.textName)?.text?.toString() == "Short stories" })
            // The start button, then each demo's Next button, leads to the real stages.
            activity.findViewById<View>(R.id.buttonSuccess).performClick()
            activity.awaitStage<RecreateStoryDemoReadingFragment>().requireView().findViewById<View>(R.id.buttonNext).performClick()
            activity.awaitStage<RecreateStoryDemoRecreateFragment>().requireView().findViewById<View>(R.id.buttonNext).performClick()

            // The picked story is read, then recreated from its parts.
            val reading = activity.awaitStage<RecreateStoryProcessReadingFragment>().requireView()
            // The reading stage shows the picked story, starting from its first sentence.
            assertTrue(texts(reading).toString(), waitUntil { texts(reading).any { it.startsWith("Tom found a small key") } })
            reading.findViewById<View>(R.id.buttonNext).performClick()
            val recreate = activity.awaitStage<RecreateStoryProcessRecreateFragment>().requireView()
            val parts = recreate.findViewById<RecyclerView>(R.id.recyclerTextParts)
            val check = recreate.findViewById<View>(R.id.buttonCheck)
            // Check becomes shown and enabled once the parts are ready to order.
            assertTrue(texts(recreate).toString(), waitUntil(Duration.ofMillis(50)) { check.isShown && check.isEnabled })
            assertTrue(parts.parts().toString(), parts.childCount >= 2)
            assertEquals(3, activity.hearts())

            // The parts in the story's order, then the first two swapped: a wrong order costs a life.
            for (i in parts.parts().indices) {
                // What is left of the story after the first i parts; for example, if the first two
                // parts are 40 and 35 characters long, rest starts at index 75. This relies on the
                // parts joining exactly into the story.
                val rest = story.substring(parts.parts().take(i).sumOf { it.length })
                // The part the remaining story begins with is the one that belongs at position i.
                val j = parts.parts().indexOfFirst { rest.startsWith(it) }
                // Moves that part into position i, or does nothing when it is already there.
                if (j != i) parts.move(j, i)
            }
            // Swapping the first two rows makes the order wrong for the first check.
            parts.move(0, 1)
            check.performClick()
            // The wrong check costs one heart.
            assertTrue(waitUntil { activity.hearts() == 2 })
            // Swaps them back, restoring the story's order.
            parts.move(1, 0)
            check.performClick()
            val continueButton = recreate.findViewById<View>(R.id.buttonContinue)
            // Continue appears only after the right order has been checked.
            assertTrue(waitUntil { continueButton.isShown })
            continueButton.performClick()

            // The result sent holds the two misplaced parts: one point per word less each mistake.
            val finish = activity.awaitStage<ReadingOrListeningTrainingFinishFragment>().requireView()
            val words = story.split(" ").size
            // The story has 163 words and two parts were misplaced, so the finish stage must show
            // "+161 XP".
            assertTrue(texts(finish).toString(), waitUntil(Duration.ofMillis(100)) { texts(finish).contains("+${words - 2} XP") })
        }
    }

    /** A user whose profile is at level 3 (300 XP up to level 4's 600 on the stand-in) hears the story, puts it in order and sees the XP its result gave (2). */
    @Test
    fun listeningPlaysTheStoryAndRecreatesItFromTheLearnTab() {
        // The profile is at level 3, which the finish stage shows again.
        SignUpRoutes.setProfile("lena@example.com", "ru", 3, "Explorer", 0, "en", "English")
        assertTrue(signIn("lena@example.com"))
        // The set titled "Stories to hear" refers to story 401, which holds the story.
        TextTrainingsRoutes.addStorySet(41, "Stories to hear", 401)
        TextTrainingsRoutes.addStory(401, story, 3, 600, 2, 1)
        // Every media the player opens reports a length of 2000 ms and no preparation delay, so
        // playback can end within the test.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        Robolectric.buildActivity(ReadingAndListeningTrainingsActivity::class.java, openFromLearnTab("Listening")).setup().use { controller ->
            val activity = controller.get()
            assertTrue(waitUntil { activity.findViewById<TextView>(R.id.textName)?.text?.toString() == "Stories to hear" })
            activity.findViewById<View>(R.id.buttonSuccess).performClick()
            activity.awaitStage<RecreateStoryDemoRecreateFragment>().requireView().findViewById<View>(R.id.buttonNext).performClick()

            // The story's sound plays (it is fetched); when it ends, its two parts are to be put in order.
            val recreate = activity.awaitStage<RecreateStoryProcessRecreateFragment>().requireView()
            // The sound of story 401 was requested from the server.
            assertTrue(TestLeoApp.server().requests().contains("GET /trainings/story-sound/401"))
            val parts = recreate.findViewById<RecyclerView>(R.id.recyclerTextParts)
            val check = recreate.findViewById<View>(R.id.buttonCheck)
            assertTrue(texts(recreate).toString(), waitUntil(Duration.ofMillis(50)) { check.isShown && check.isEnabled })
            // The listening story comes in exactly two parts.
            assertEquals(parts.parts().toString(), 2, parts.childCount)
            assertEquals(3, activity.hearts())

            // A text part tells the order; a wrong order costs a life, the right one ends the story.
            val text = parts.parts().indexOfFirst { it.isNotEmpty() }
            // The text part belongs at 0 when the story starts with it, otherwise at 1; if it
            // already sits there the order is right, so the rows are swapped to make the first
            // check wrong. For example, text at index 0 and the story starting with it means the
            // order is right, so a swap follows.
            if (text == (if (story.startsWith(parts.parts()[text])) 0 else 1)) parts.move(0, 1)
            check.performClick()
            assertTrue(waitUntil { activity.hearts() == 2 })
            // Swaps back into the right order.
            parts.move(0, 1)
            check.performClick()
            val continueButton = recreate.findViewById<View>(R.id.buttonContinue)
            assertTrue(waitUntil { continueButton.isShown })
            continueButton.performClick()
            val finish = activity.awaitStage<ReadingOrListeningTrainingFinishFragment>().requireView()
            // The set holds only this story, so finishing it trains every text of the set.
            assertTrue(texts(finish).toString(), waitUntil { texts(finish).contains("All texts of Stories to hear are trained") })
            // Re-reads the three texts on each call, so waitUntil sees the values once they are
            // updated.
            val xp = { listOf(R.id.addedXp, R.id.levelText, R.id.elapsed).map { finish.findViewById<TextView>(it).text.toString() } }
            // The result gave 2 XP, so the count left to the next level drops by 2, to 298.
            assertTrue(xp().toString(), waitUntil(Duration.ofMillis(100)) { xp() == listOf("+2 XP", "3", "298 XP to the next level") })
            // The listening result was posted to the server.
            assertTrue(TestLeoApp.server().requests().contains("POST /api/v1/trainings/listening-story/result"))
        }
    }
}
