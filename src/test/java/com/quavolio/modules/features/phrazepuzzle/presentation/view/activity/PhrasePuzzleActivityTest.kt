package com.quavolio.modules.features.phrazepuzzle.presentation.view.activity

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.phrazepuzzle.presentation.view.PhrasePuzzleStartTrainingSource
import com.quavolio.server.WordsTrainingsRoutes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Phrase puzzle (M18): started for the chosen word set, it shows a phrase of that set as its translation and its shuffled words. */
@RunWith(RobolectricTestRunner::class)
class PhrasePuzzleActivityTest {

    @Test
    fun showsAPhraseOfTheChosenWordSet() {
        WordsTrainingsRoutes.addPhrase(7, 1, "I like green tea", "Я люблю зелёный чай")
        ComponentManager.getInstance().appComponent.provideSelectedTrainingRepository()
            .selectTraining("phrase_puzzle", 7).blockingAwait()

        val activity = Robolectric.buildActivity(
            PhrasePuzzleActivity::class.java,
            PhrasePuzzleActivity.createIntent(RuntimeEnvironment.getApplication(), PhrasePuzzleStartTrainingSource.TRAININGS_LIST)
        ).setup().get()
        val translation = activity.findViewById<TextView>(R.id.textTranslation)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (translation.text.isNotEmpty() || activity.isFinishing) break
            Thread.sleep(50)
        }

        assertEquals("Я люблю зелёный чай", translation.text.toString())
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.recyclerWords).adapter!!.itemCount)
    }
}
