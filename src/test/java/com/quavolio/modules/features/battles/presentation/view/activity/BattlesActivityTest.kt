package com.quavolio.modules.features.battles.presentation.view.activity

import com.quavolio.android.app.texts
import com.quavolio.android.app.waitUntil
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapText
import com.quavolio.android.app.waitFor
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.content.model.LoginModel
import com.quavolio.modules.features.leosprint.presentation.LeoSprintActivity
import com.quavolio.server.BattlesRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Battles (M15): opened from a link, the screen lists the battles the server offers, and its
 * leader board button shows the players' scores, best first.
 */
@RunWith(RobolectricTestRunner::class)
class BattlesActivityTest {

    private fun waitFor(root: View, condition: (List<String>) -> Boolean) = waitUntil { condition(texts(root)) }

    @Test
    fun linkOpensBattleListAndLeaderBoardShowsScoresBestFirst() {
        LoginManager.getInstance().login(LoginModel().apply {
            setUserId(42); setUserToken("token-42"); setLangNative("en"); setTargetLanguage("en"); setPremiumLevel("")
        }, false)
        BattlesRoutes.addBattle("words_duel", 7L, 3)
        BattlesRoutes.addBoardScore("Ann", 12)
        BattlesRoutes.addBoardScore("Bob", 30)

        val activity = Robolectric.buildActivity(
            BattlesActivity::class.java, BattlesActivity.createIntent(RuntimeEnvironment.getApplication())
        ).setup().get()
        val list = activity.findViewById<ViewGroup>(R.id.recyclerBattleList)
        waitFor(list) { it.contains("words_duel") }
        assertEquals(listOf("3", "words_duel"), texts(list))

        activity.findViewById<View>(R.id.btnLeaderBoard).performClick()
        waitFor(activity.window.decorView) { it.contains("Ann") }
        val board = activity.findViewById<ViewGroup>(R.id.recyclerLeaderBoard)
        assertTrue(texts(board).toString(), texts(board).containsAll(listOf("Bob", "30", "Ann", "12")))
        assertTrue(texts(board).toString(), texts(board).indexOf("Bob") < texts(board).indexOf("Ann"))
    }

    /** Link → a battle → Play: the waiting room shares the battles' link and asks until the stand-in starts the battle. */
    @Test
    fun waitingRoomStartsTheSprintOnceTheOtherPlayerJoins() {
        assertTrue(signIn("battle@x.org"))
        BattlesRoutes.addBattle("words_duel", 7L, 2)
        ComponentManager.getInstance().appComponent.provideNavigateManager().navigateByLinkString("https://example.org/battle", emptyMap())
        val link = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        val activity = Robolectric.buildActivity(BattlesActivity::class.java, link).setup().get()
        val list = activity.findViewById<ViewGroup>(R.id.recyclerBattleList)
        waitFor(list) { it.contains("words_duel") }
        list.getChildAt(0).performClick()
        waitFor(activity.window.decorView) { it.contains("Play") }
        tapText(activity.window.decorView, "Play")
        assertTrue(waitUntil { activity.findViewById<ViewGroup>(R.id.recyclerPlayerList)?.childCount == 1 })

        activity.findViewById<View>(R.id.btnShareBattle).performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Join my battle in Quavolio: https://quavolio.example.com/battle", share.getStringExtra(Intent.EXTRA_TEXT))

        BattlesRoutes.join("words_duel", 99)
        assertTrue(waitUntil { activity.findViewById<View>(R.id.txtGetReady).isShown })
        val sprint = waitFor { shadowOf(activity).nextStartedActivity }!!
        assertEquals(LeoSprintActivity::class.java.name, sprint.component?.className)
        assertTrue(sprint.getBooleanExtra("TrainingActivity_STARTED_FROM_BATTLE", false))
    }
}
