package com.quavolio.modules.features.neo_word_trainings.trainings.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.finish.WordTrainingFinishFragment
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TranslateTrainingFragment
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** M20: the translation-word training asks each translation of the set, takes the tapped word and ends on the finish screen. */
@RunWith(RobolectricTestRunner::class)
class NeoWordTrainingActivityTest {

    private fun views(view: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (view.visibility == View.VISIBLE) {
            out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), out)
        }
        return out
    }

    @Test
    fun translationWordTrainingAsksEachWordAndFinishes() {
        val words = mapOf("cat" to "кошка", "dog" to "собака", "milk" to "молоко")
        words.entries.forEachIndexed { i, (word, translation) -> WordsTrainingsRoutes.addWord(7, i + 1, word, translation) }
        ComponentManager.getInstance().appComponent.provideSelectedTrainingRepository()
            .selectTraining("translate_word", 7).blockingAwait()

        val activity = Robolectric.buildActivity(
            NeoWordTrainingActivity::class.java,
            NeoWordTrainingActivity.newIntent(RuntimeEnvironment.getApplication(), true, WordTraining.Type.TRANSLATE_WORD)
        ).setup().get()

        val asked = mutableListOf<String>()
        var answered: TranslateTrainingFragment? = null
        var lastShown: List<String> = emptyList()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val fragments = activity.supportFragmentManager.fragments
            if (fragments.any { it is WordTrainingFinishFragment } || activity.isFinishing) break
            val mechanic = fragments.firstOrNull { it is TranslateTrainingFragment } as TranslateTrainingFragment?
            val shown = mechanic?.view?.let { views(it) } ?: emptyList()
            lastShown = shown.filterIsInstance<TextView>().map { it.text.toString() }
            val translation = lastShown.firstOrNull { it in words.values }
            val word = words.entries.firstOrNull { it.value == translation }?.key
            if (mechanic != null && mechanic !== answered && word != null) {
                val answer = shown.filterIsInstance<TextView>()
                    .firstOrNull { it.id == R.id.wordText && it.text.toString() == word }
                if (answer != null) {
                    (answer.parent as ViewGroup).findViewById<View>(R.id.answerBackground).performClick()
                    asked += word
                    answered = mechanic
                }
            }
            Thread.sleep(20)
        }

        assertEquals(
            "shown $lastShown; screens ${activity.supportFragmentManager.fragments}, closed ${activity.isFinishing}; " +
                "requests ${TestLeoApp.server().requests()}",
            words.keys, asked.toSet()
        )
        assertTrue(
            "no finish screen: ${activity.supportFragmentManager.fragments}, closed ${activity.isFinishing}",
            activity.supportFragmentManager.fragments.any { it is WordTrainingFinishFragment }
        )
    }
}
