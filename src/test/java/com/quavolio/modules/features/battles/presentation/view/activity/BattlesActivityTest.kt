/*
 * Drives BattlesActivity from the battle link through two flows on a phone-sized screen. Each test
 * first seeds the battle routes, then sends the link through the navigate manager. It takes the
 * activity the app started from the shadow application, builds it with Robolectric and taps
 * through layOut and tapAt. The first test checks the battle list, the leader board's order and
 * the user's own row. The second goes from a battle's Play through the waiting room and its share
 * intent to the sprint, started with the battle flag, and back to a result screen whose button
 * waits for the battle to end.
 */
package com.quavolio.modules.features.battles.presentation.view.activity

import com.quavolio.android.app.texts
import com.quavolio.android.app.waitUntil
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.quavolio.android.R
import com.quavolio.android.app.signIn
import com.quavolio.android.app.waitFor
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.leosprint.presentation.LeoSprintActivity
import com.quavolio.server.BattlesRoutes
import android.widget.TextView
import com.quavolio.android.app.layOut
import com.quavolio.android.app.tapAt
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Battles: opened from a link, the screen lists the battles the server offers, and its
 * leader board button shows the players' scores, best first, and the user's own place.
 */
@RunWith(RobolectricTestRunner::class)
class BattlesActivityTest {

    /**
     * Polls until condition holds on the texts that texts collects under root, read again on each
     * try; it returns waitUntil's outcome, and the callers here rely on the assertion that follows
     * it.
     */
    private fun waitFor(root: View, condition: (List<String>) -> Boolean) = waitUntil { condition(texts(root)) }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun linkOpensBattleListAndLeaderBoardShowsScoresBestFirst() {
        // The user's name is saved before the board is opened, so the board can show it in the
        // user's own row.
        assertTrue(signIn("ann@x.org"))
        // The name the user gave at sign-up.
        ComponentManager.getInstance().appComponent.appPreferencesRepository().saveUserName("Ann")
        // The battle is seeded before the link is followed, so the first list the screen loads
        // already holds it.
        BattlesRoutes.addBattle("words_duel", 7L, 3)
        // Two board scores, the user's lower than the other player's, so the board's order by
        // points can be checked.
        BattlesRoutes.addBoardScore("Ann", 12)
        BattlesRoutes.addBoardScore("Bob", 30)

        // The link goes through the app's navigation rather than a direct launch, so the intent
        // under test is the one the link builds; the !! fails the test if nothing started.
        ComponentManager.getInstance().appComponent.provideNavigateManager().navigateByLinkString("https://example.org/battle", emptyMap())
        val link = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        val activity = Robolectric.buildActivity(BattlesActivity::class.java, link).setup().get()
        val list = activity.findViewById<ViewGroup>(R.id.recyclerBattleList)
        waitFor(list) { it.contains("words_duel") }
        // The row holds exactly two texts, the number before the battle's name.
        assertEquals(listOf("3", "words_duel"), texts(list))

        // Lays out the activity so each view has a size and a place on the screen for the tap at
        // its position.
        layOut(activity)
        tapAt(activity.findViewById(R.id.btnLeaderBoard))
        // Waits on the whole window, since the board's rows are not under the battle list.
        waitFor(activity.window.decorView) { it.contains("Ann") }
        val board = activity.findViewById<ViewGroup>(R.id.recyclerLeaderBoard)
        // Best first: each row's and the user's own place, name and points take room on the screen.
        layOut(activity)
        // The board's rows in order, with the user's own row added last.
        val rows = (0 until board.childCount).map(board::getChildAt) + activity.findViewById<View>(R.id.itemUserPosition)
        // Each row is searched for all six ids, and only those that are present, shown and wider
        // than zero give text, so board rows give their place, name and points and the user's row
        // gives its own three.
        val shown = rows.flatMap { row ->
            listOf(R.id.txtPlayerPosition, R.id.txtPlayerName, R.id.txtPlayerPoints, R.id.txtUserPosition, R.id.txtUserName, R.id.txtUserPoints)
                .mapNotNull { row.findViewById<TextView>(it)?.takeIf { text -> text.isShown && text.width > 0 }?.text?.toString() }
        }
        // With 30 against 12 the other player ranks first, the user is second on the board, and
        // the user's own row repeats that place, name and points.
        assertEquals(listOf("1", "Bob", "30", "2", "Ann", "12", "2", "Ann", "12"), shown)
    }

    /**
     * Link → a battle → Play (no loader before it): the waiting room shares the battles' link and asks until the
     * stand-in starts the battle; its sprint asks the words of the stand-in, a right and a wrong answer, and ends on
     * the battle's result with the score the stand-in received, once the stand-in says the battle is over.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun battleRunsItsSprintAndEndsOnTheScoreTheStandInReceived() {
        assertTrue(signIn("battle@x.org"))
        BattlesRoutes.addBattle("words_duel", 7L, 2)
        // Names player 99, the id that later joins the battle and shows on the result.
        BattlesRoutes.setPlayerName(99, "Bob")
        // Two words in set 1 with ids 1 and 2, each with a translation made by appending -ru; the
        // sprint below waits for them in this order.
        listOf("cat", "dog").forEachIndexed { i, word -> WordsTrainingsRoutes.addWord(1, i + 1, word, "$word-ru") }
        ComponentManager.getInstance().appComponent.provideNavigateManager().navigateByLinkString("https://example.org/battle", emptyMap())
        val link = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        val activity = Robolectric.buildActivity(BattlesActivity::class.java, link).setup().get()
        val list = activity.findViewById<ViewGroup>(R.id.recyclerBattleList)
        waitFor(list) { it.contains("words_duel") }
        layOut(activity)
        // The first row opens the battle's own screen with its Play button.
        tapAt(list.getChildAt(0))
        waitFor(activity.window.decorView) { it.contains("Play") }
        layOut(activity)
        // Checked after layout and before the tap: no loader shows while the Play button waits.
        assertFalse(activity.findViewById<View>(R.id.progressBarBattle).isShown)
        tapAt(activity.findViewById(R.id.btnPlayBattle))
        // Once playing, the waiting room lists one player, the user alone.
        assertTrue(waitUntil { activity.findViewById<ViewGroup>(R.id.recyclerPlayerList)?.childCount == 1 })

        layOut(activity)
        tapAt(activity.findViewById(R.id.btnShareBattle))
        // The share tap starts a chooser, and the share intent itself is its EXTRA_INTENT extra.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Join my battle in Quavolio: https://quavolio.example.com/battle", share.getStringExtra(Intent.EXTRA_TEXT))

        // Another player joins through the routes, and the waiting room shows its get-ready text
        // and then starts the sprint.
        BattlesRoutes.join("words_duel", 99)
        assertTrue(waitUntil { activity.findViewById<View>(R.id.txtGetReady).isShown })
        val sprintIntent = waitFor { shadowOf(activity).nextStartedActivity }!!
        // The flag defaults to false in this read, so only an intent that sets it passes.
        assertTrue(sprintIntent.getBooleanExtra("TrainingActivity_STARTED_FROM_BATTLE", false))
        val sprint = Robolectric.buildActivity(LeoSprintActivity::class.java, sprintIntent).setup().get()
        for (word in listOf("cat", "dog")) {
            // Each word is waited for before its tap, so a tap never lands on the previous word
            // still shown.
            assertTrue(waitUntil { sprint.findViewById<TextView>(R.id.word_value)?.text?.toString() == word })
            layOut(sprint)
            tapAt(sprint.findViewById(R.id.btn_yes))
        }

        // Ending the sprint starts the battle's result and finishes the sprint itself.
        val result = waitFor { shadowOf(sprint).nextStartedActivity }!!
        assertTrue(sprint.isFinishing)
        val finish = Robolectric.buildActivity(BattlesActivity::class.java, result).setup().get()
        val players = finish.findViewById<ViewGroup>(R.id.recyclerWinnerList)
        // Reads a result row's points, or gives null while that row or its text is missing, so the
        // waits below keep polling.
        fun points(row: Int) = players.getChildAt(row)?.findViewById<TextView>(R.id.txtPlayerPoints)?.text?.toString()
        assertTrue(waitUntil { points(0) == "10" })
        // Until the battle is over, the button back to the battles stays hidden; finishing the
        // battle in the routes makes it show.
        assertFalse(finish.findViewById<View>(R.id.btnToBattles).isShown)
        BattlesRoutes.finish("words_duel")
        assertTrue(waitUntil { finish.findViewById<View>(R.id.btnToBattles).isShown })
        // The joined player's score comes second, at 0.
        assertEquals(listOf("10", "0"), listOf(points(0), points(1)))
        assertTrue(texts(players.getChildAt(1)).contains("Bob"))
        layOut(finish)
        // After layout the second row is shown with a height and ends inside the list's own
        // height, so it is not cut off.
        assertTrue(players.getChildAt(1).run { isShown && height > 0 && bottom <= players.height })
    }
}
