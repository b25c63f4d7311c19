package com.quavolio.android.clean.presentation.grammar.view.rules

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.signIn
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.clean.presentation.grammar.view.describe.GrammarDescribeActivity
import com.quavolio.server.GrammarRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A39: the grammar rules the drawer opens list the served rules; a rule opens with its sentences picked for training. */
@RunWith(RobolectricTestRunner::class)
class GrammarRulesActivityTest {

    @Test
    fun aRuleOpensWithItsSentencesAndOneWithoutSentencesFails() {
        assertTrue(signIn("a39@x.org", "secret42"))
        GrammarRoutes.addRule(7, "Present Simple")
        GrammarRoutes.addRule(8, "Past Simple")
        GrammarRoutes.addSentence(7, 70, "I work here", "Я работаю здесь", "")

        val rules = Robolectric.buildActivity(GrammarRulesActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GrammarRulesActivity::class.java)).setup().get()
        val list = rules.findViewById<RecyclerView>(R.id.recycler_rules)
        assertTrue(waitUntil(FRAME) { list.adapter!!.itemCount == 2 })
        assertTrue(texts(list).contains("Present Simple"))

        list.getChildAt(0).performClick()
        val describe = waitFor(FRAME) { shadowOf(rules).nextStartedActivity }!!
        assertEquals(GrammarDescribeActivity::class.java.name, describe.component?.className)
        val rule = Robolectric.buildActivity(GrammarDescribeActivity::class.java, describe).setup().get()
        assertTrue(waitUntil(FRAME) { texts(rule.window.decorView).contains("Present Simple") })
        rule.findViewById<android.view.View>(R.id.textview_start).performClick()
        assertTrue(waitUntil(FRAME) { rule.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(rule).resultCode)
        assertTrue(TestLeoApp.server().requests().contains("GET /api/v1/grammar/sentences?rule_id=7"))

        // A rule the server holds no sentences for.
        val empty = Robolectric.buildActivity(GrammarDescribeActivity::class.java,
            GrammarDescribeActivity.createIntent(rules, 8)).setup().get()
        assertTrue(waitUntil(FRAME) { ShadowToast.getTextOfLatestToast() == empty.getString(R.string.screen_load_error) })
    }

    private companion object {
        val FRAME: Duration = Duration.ofMillis(50)
    }
}
