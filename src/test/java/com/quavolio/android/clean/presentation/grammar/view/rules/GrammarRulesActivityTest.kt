/*
 * Drives the grammar flow end to end in Robolectric against the GrammarRoutes server fixture.
 * Rules 7 and 8 are seeded, the rules list is built from a Learn card intent, and each following
 * screen is built from the intent the previous one started, read through
 * shadowOf(...).nextStartedActivity. Every wait here polls with the FRAME duration, so
 * asynchronous loads finish before the assertions run. The answers sent for rule 7 are then read
 * back from GrammarRoutes, and rule 8, which has no sentences, is opened last to check the error
 * toast.
 */
package com.quavolio.android.clean.presentation.grammar.view.rules

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.layOut
import com.quavolio.android.app.learnCardIntent
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.tapText
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.presentation.grammar.view.complite.GrammarCompliteActivity
import com.quavolio.android.clean.presentation.grammar.view.describe.GrammarDescribeActivity
import com.quavolio.android.clean.presentation.grammar.view.questions.GrammarTrainingQuestionsActivity
import com.quavolio.server.GrammarRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The Learn tab's grammar card lists the served rules; a rule shows its description and picture,
 * and Start runs its training through a wrong and a right sentence to the result, which is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
class GrammarRulesActivityTest {

    /**
     * On failure the assertion message is every text currently under root, so a missing word shows
     * what the screen held instead.
     */
    private fun tap(root: View, text: String) {
        assertTrue(texts(root).toString(), waitUntil(FRAME) { withText(root, text) != null })
        tapText(root, text)
    }

    @Test
    fun aRuleTrainsToItsResultAndOneWithoutSentencesFails() {
        assertTrue(signIn("a39@x.org", "secret42"))
        // Rule 7 gets a title and a description, while rule 8 gets only a title and, unlike 7, no
        // sentences below.
        GrammarRoutes.addRule(7, "Present Simple", "Habits and facts", "")
        GrammarRoutes.addRule(8, "Past Simple")
        GrammarRoutes.addSentence(7, 70, "I work here", "Я работаю здесь", "")
        GrammarRoutes.addSentence(7, 71, "We work", "Мы работаем", "")
        GrammarRoutes.addVariant(7, "work", "works")

        val rules = Robolectric.buildActivity(GrammarRulesActivity::class.java, learnCardIntent("Grammar trainings")).setup().get()
        val list = rules.findViewById<RecyclerView>(R.id.recycler_rules)
        // Both seeded rules must reach the adapter before the layout checks, which count laid-out
        // children.
        assertTrue(waitUntil(FRAME) { list.adapter!!.itemCount == 2 })
        // At a phone's size both rules show on the first screen.
        layOut(rules)
        // The message lists each child's bottom, and the second child's bottom must fit within the
        // list's own height.
        assertTrue((0 until list.childCount).map { list.getChildAt(it).bottom }.toString(), list.childCount == 2 && list.getChildAt(1).bottom <= list.height)
        // The toolbar stands at the top of the screen, the rules below it.
        val toolbar = rules.findViewById<View>(R.id.toolbar)
        // getLocationOnScreen fills x at index 0 and y at index 1, so each value is the view's top
        // on screen.
        val (barY, listY) = listOf(toolbar, list).map { IntArray(2).also { place -> it.getLocationOnScreen(place) }[1] }
        assertTrue("toolbar at y $barY, rules at y $listY", barY < 100 && listY >= barY + toolbar.height)
        tapAt(list.getChildAt(0))
        // The !! fails the test at once if tapping the row started nothing.
        val describe = waitFor(FRAME) { shadowOf(rules).nextStartedActivity }!!
        val rule = Robolectric.buildActivity(GrammarDescribeActivity::class.java, describe).setup().get()
        assertTrue(waitUntil(FRAME) { texts(rule.window.decorView).containsAll(listOf("Present Simple", "Habits and facts")) })
        assertNotNull(rule.findViewById<ImageView>(R.id.imageview_icon).drawable)

        rule.findViewById<View>(R.id.textview_start).performClick()
        val start = waitFor(FRAME) { shadowOf(rule).nextStartedActivity }!!
        val training = Robolectric.buildActivity(GrammarTrainingQuestionsActivity::class.java, start).setup().get()
        val screen = training.window.decorView
        listOf("I", "works", "here").forEach { tap(screen, it) }
        assertTrue(waitUntil(FRAME) { texts(screen).containsAll(listOf("Я работаю здесь", "I works here", "I work here", "Wrong")) })
        // Tapping Wrong moves on to sentence 71, which is built correctly this time.
        listOf("Wrong", "We", "work").forEach { tap(screen, it) }
        assertTrue(waitUntil(FRAME) { texts(screen).containsAll(listOf("Мы работаем", "We work", "Right")) })
        tap(screen, "Right")

        val result = waitFor(FRAME) { shadowOf(training).nextStartedActivity }!!
        val complite = Robolectric.buildActivity(GrammarCompliteActivity::class.java, result).setup().get()
        assertTrue(waitUntil(FRAME) { texts(complite.window.decorView).containsAll(listOf("I work here", "We work")) })
        // single() also asserts that exactly one result was sent for this user and rule 7.
        val sent = GrammarRoutes.results(LoginManager.getInstance().loginModel.userId, 7).single()
        // The flags follow sentence order: 70 was answered wrong and 71 right.
        assertEquals(listOf(false, true), (0 until sent.length()).map { sent.getJSONObject(it).getBoolean("is_correct") })

        // A rule the server holds no sentences for.
        val empty = Robolectric.buildActivity(GrammarDescribeActivity::class.java,
            GrammarDescribeActivity.createIntent(rules, 8)).setup().get()
        assertTrue(waitUntil(FRAME) { ShadowToast.getTextOfLatestToast() == empty.getString(R.string.screen_load_error) })
    }

    private companion object {
        /**
         * Shared by every wait in this test.
         */
        val FRAME: Duration = Duration.ofMillis(50)
    }
}
