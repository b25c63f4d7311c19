package com.quavolio.modules.features.battles.presentation.view.activity

import com.quavolio.android.app.texts
import com.quavolio.android.app.waitUntil
import android.view.View
import android.view.ViewGroup
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.content.model.LoginModel
import com.quavolio.server.BattlesRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
}
