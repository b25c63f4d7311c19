package com.quavolio.next.ui.grammar_training.grammar_topics.presentation

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.next.core.model.grammar_training.TopicModelDomain
import com.quavolio.next.ui.grammar_training.grammar_get_training.presentation.GrammarGetTrainingDialog
import com.quavolio.server.ConfigRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Grammar topics (N08): the configured topics are listed; a tapped one has its training fetched. */
@RunWith(RobolectricTestRunner::class)
class GrammarTrainingTopicsFragmentTest {

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun configuredTopicsAreListedAndTheTappedOneIsStarted() {
        ConfigRoutes.put(
            "FRONTEND_TRAINING_GRAMMAR-TOPICS",
            """{"topics":[
                {"id":"present-simple","title":"Present Simple","subtitle":"Habits","pictureUrl":""},
                {"id":"past-simple","title":"Past Simple","subtitle":"Finished actions","pictureUrl":""}]}"""
        )
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val host = NavHostFragment()
            activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val nav = host.navController
            nav.graph = nav.createGraph(startDestination = TOPICS) {
                fragment<GrammarTrainingTopicsFragment>(TOPICS)
                dialog<GrammarGetTrainingDialog>(GET_TRAINING)
                action(R.id.action_global_grammarGetTrainingDialog) { destinationId = GET_TRAINING }
            }

            val list = { host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.grammar_topics) }
            waitFor { list().childCount == 2 }
            val rows = (0 until list().childCount).map { list().getChildAt(it) }
            assertEquals(
                listOf("Present Simple", "Past Simple"),
                rows.map { it.findViewById<TextView>(R.id.textHeader).text.toString() }
            )

            rows[1].performClick()
            waitFor { TestLeoApp.server().requests().any { it.startsWith("GET /api/v1/grammar/training/") } }

            assertEquals(GET_TRAINING, nav.currentDestination?.id)
            @Suppress("DEPRECATION")
            assertEquals(
                TopicModelDomain("Past Simple", "past-simple"),
                nav.currentBackStackEntry!!.arguments!!.getParcelable<TopicModelDomain>("GRAMMAR_TENSE")
            )
            assertTrue(TestLeoApp.server().requests().contains("GET /api/v1/grammar/training/past-simple"))
        }
    }

    private companion object {
        const val TOPICS = 1
        const val GET_TRAINING = 2
    }
}
