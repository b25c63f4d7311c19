package com.quavolio.modules.features.brainstorm.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingFragment
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Brainstorm (M16, with the card mechanic of M20): the words of the chosen set are loaded and the first step shows one of them on a word card. */
@RunWith(RobolectricTestRunner::class)
class BrainstormTrainingActivityTest {

    private fun texts(view: View, out: MutableSet<String> = mutableSetOf()): Set<String> {
        if (view.visibility == View.VISIBLE) {
            if (view is TextView) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        }
        return out
    }

    @Test
    fun firstStepShowsAWordOfTheSetOnACard() {
        val words = listOf("cat" to "кошка", "dog" to "собака", "milk" to "молоко", "tree" to "дерево", "sun" to "солнце")
        words.forEachIndexed { i, (word, translation) -> WordsTrainingsRoutes.addWord(7, i + 1, word, translation) }
        ComponentManager.getInstance().appComponent.provideSelectedTrainingRepository()
            .selectTraining("brainstorm", 7).blockingAwait()

        val activity = Robolectric.buildActivity(
            BrainstormTrainingActivity::class.java,
            BrainstormTrainingActivity.newIntent(RuntimeEnvironment.getApplication(), false)
        ).setup().get()
        var shown: Set<String> = emptySet()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            val card = activity.supportFragmentManager.fragments.firstOrNull { it is WordCardTrainingFragment }
            shown = card?.view?.let { texts(it) } ?: emptySet()
            if (words.any { it.first in shown } || activity.isFinishing) break
            Thread.sleep(50)
        }

        assertTrue(
            "no word of the set on the card: $shown; screens ${activity.supportFragmentManager.fragments}, closed ${activity.isFinishing}",
            words.any { it.first in shown }
        )
    }
}
