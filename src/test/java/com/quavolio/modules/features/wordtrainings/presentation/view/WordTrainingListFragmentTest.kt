package com.quavolio.modules.features.wordtrainings.presentation.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.neo.app.activity.WordTrainingsActivity
import com.quavolio.android.view.TrainingListItem
import com.quavolio.modules.features.leosprint.presentation.LeoSprintActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Word trainings list (M21): the stored trainings are listed with their word counts and a tap on one starts it. */
@RunWith(RobolectricTestRunner::class)
class WordTrainingListFragmentTest {

    private fun items(view: View, out: MutableList<TrainingListItem> = mutableListOf()): List<TrainingListItem> {
        if (view is TrainingListItem && view.trainingModel != null) out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) items(view.getChildAt(i), out)
        return out
    }

    @Test
    fun listedLeoSprintStartsOnTap() {
        val db = ComponentManager.getInstance().appComponent.leoDatabase().openHelper.writableDatabase
        db.execSQL("INSERT INTO wordTraining (trainingId, columnTag, isPremium, minXpLevel, minWords) VALUES (?, ?, ?, ?, ?)", arrayOf<Any>(1, "leo_sprint", 0, 0, 1))
        db.execSQL("INSERT INTO wordTraining (trainingId, columnTag, isPremium, minXpLevel, minWords) VALUES (?, ?, ?, ?, ?)", arrayOf<Any>(2, "words_cards", 0, 0, 1))
        db.execSQL("INSERT INTO wordSetTraining (networkId, name, picture) VALUES (?, ?, ?)", arrayOf<Any?>(7, "Animals", null))
        db.execSQL("INSERT INTO wordTrainingCount (wordSetId, trainingId, wordCount) VALUES (?, ?, ?)", arrayOf<Any>(7, 1, 12))

        val activity = Robolectric.buildActivity(
            WordTrainingsActivity::class.java,
            WordTrainingsActivity.createIntent(RuntimeEnvironment.getApplication())
        ).setup().get()
        var sprint: TrainingListItem? = null
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idle()
            sprint = items(activity.window.decorView).firstOrNull { it.trainingModel.id == "leo_sprint" }
            if (sprint != null) break
            Thread.sleep(50)
        }
        assertNotNull("the leo sprint training is not listed", sprint)
        assertEquals(12, sprint!!.trainingModel.wordsCount)

        sprint.performClick()
        var started: Intent? = null
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
            if (started != null) break
            Thread.sleep(50)
        }
        assertEquals(LeoSprintActivity::class.java.name, started?.component?.className)
    }
}
