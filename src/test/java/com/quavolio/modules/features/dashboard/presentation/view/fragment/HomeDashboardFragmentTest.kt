/*
 * Checks HomeDashboardFragment against tasks stored through the app's Room DAO. Each test first
 * saves its tasks and waits for the save, then adds the fragment to a bare FragmentActivity with
 * commitNow. It then waits for the task container to fill and taps the task card, and reads the
 * click back as the activity the shadow recorded. The first test also checks that a task of an
 * unknown type is left out.
 */
package com.quavolio.modules.features.dashboard.presentation.view.fragment

import com.quavolio.android.app.texts
import com.quavolio.android.app.waitUntil
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.quavolio.android.R
import com.quavolio.android.app.activity.TrainingActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.neo.app.activity.WordTrainingsActivity
import com.quavolio.modules.features.dashboard.data.database.entity.DashboardTaskEntity
import com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Home dashboard on the app's Room database: the daily tasks stored in LeoDatabase
 * are shown as cards, and a tap on a word-training task opens the word trainings, on a word-cards
 * training task that training.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardFragmentTest {

    /**
     * Builds a task entity with every field fixed except id, type, title and training tag: it is
     * active, in column 0, at progress 40, and most other fields are null.
     */
    private fun task(id: Int, type: String, title: String, tag: String? = null) = DashboardTaskEntity(
        id = id, column = 0, isActive = 1, imgUrl = null, isPremium = false, progress = 40, type = type,
        testCategory = null, taskTitle = title, taskName = null, taskSubTitle = null, description = null,
        taskUrl = null, trainingTag = tag, trainingId = null, isNotEnoughMeatballs = 0, isEmptySet = 0,
        globalSetId = null, wordSetId = null, trainSetId = null, trainTextId = null, metaData = null,
        offerBannerUrl = "", bannerId = null
    )

    @Test
    fun storedTasksAreShownAndAWordTrainingTaskOpensTheTrainings() {
        // blockingAwait makes sure the tasks are stored before the fragment reads them.
        ComponentManager.getInstance().appComponent.leoDatabase().dashboardTaskDao()
            .saveDashboardTasks(listOf(task(1, "word_training", "Learn 10 new words"), task(2, "unknown_kind", "Hidden")))
            .blockingAwait()

        // A plain FragmentActivity hosts the fragment, so only the fragment's own views and clicks
        // are under test.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeDashboardFragment()
        // commitNow creates the fragment's view at once, so the container can be found on the next
        // line.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()
        val container = activity.findViewById<ViewGroup>(R.id.taskContainer)
        // Waiting for a first child keeps the count below from being read before any card is in
        // the container.
        assertTrue(waitUntil { container.childCount > 0 })
        // The title, then the one task of a known type.
        assertEquals(2, container.childCount)
        val shown = texts(container)
        // The title is compared with its string resource.
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.dashboard_title_task)))
        assertTrue(shown.toString(), shown.contains("Learn 10 new words"))
        // The task of unknown type is not shown, which is why the container holds only two
        // children.
        assertTrue(shown.toString(), !shown.contains("Hidden"))

        // Child 1 is the task card, and child 0 is the title.
        container.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        // nextStartedActivity is null when the click started nothing, hence the message.
        assertNotNull("the task opened nothing", started)
        assertEquals(WordTrainingsActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun aWordCardsTrainingTaskOpensTheWordCardsTraining() {
        // A training task whose training tag is WORDS_CARDS.
        ComponentManager.getInstance().appComponent.leoDatabase().dashboardTaskDao()
            .saveDashboardTasks(listOf(task(1, "training", "Word cards", "WORDS_CARDS"))).blockingAwait()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeDashboardFragment()).commitNow()
        val container = activity.findViewById<ViewGroup>(R.id.taskContainer)
        // More than one child means both the title and the card are in place.
        assertTrue(waitUntil { container.childCount > 1 })
        container.getChildAt(1).performClick()
        // The started intent is built into TrainingActivity, and on failure the message lists its
        // fragments.
        val training = Robolectric.buildActivity(TrainingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(training.supportFragmentManager.fragments.toString(),
            training.supportFragmentManager.fragments.any { it is WordCardTrainingFragment })
    }
}
