/*
 * Checks two screen-queue controllers, each given a LinkedList of screens that differ only by id.
 * Every answer or queue edit is made before the emitted screens are collected with take. The test
 * expects the collected list to reflect all of those calls, and a null emission marks the end of
 * the queue.
 */
package com.quavolio.next.domain.training.v2

import com.quavolio.next.domain.training.model.v2.GrammarEntity
import com.quavolio.next.domain.training.model.v2.MechanicType
import com.quavolio.next.domain.training.model.v2.Phrase
import com.quavolio.next.domain.training.model.v2.ScreenType
import com.quavolio.next.domain.training.model.v2.TrainingV2Screen
import com.quavolio.next.domain.training.model.v2.TrainingV2Type
import java.util.LinkedList
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrainingWordsV2FlowControllerTest {

    /**
     * Every screen is a word exercise with the same phrase text. Only the id, which also serves as
     * the phrase id, varies.
     */
    private fun screen(id: Int) = TrainingV2Screen(
        id = id,
        trainingType = TrainingV2Type.WORD,
        screenType = ScreenType.EXERCISE,
        mechanic = MechanicType.CHOOSE,
        entity = GrammarEntity(
            Phrase(
                id, "go", "I {{TEMPLATE_KEY}}", listOf("go"), "go", "I go", null, "Я иду",
                null, null, null, null, null, null, emptyList(), emptyList()
            )
        ),
        duration = null,
        animationLink = null,
        imageLink = null,
    )

    @Test
    fun aWrongAnswerBringsTheScreenBackAsCorrectionWorkBeforeTheEnd() = runBlocking {
        val controller = TrainingWordsV2FlowController()
        val screens = controller.start(LinkedList(listOf(screen(1), screen(2))))

        // The expected order is screen 1, screen 2, screen 1 again, then null. The progress of 1
        // checked below comes after the single explicit incProgress among these calls.
        controller.onAnswerIncorrect()
        controller.incProgress()
        controller.onAnswerCorrect()
        controller.onAnswerCorrect()

        val shown = screens.take(4).toList()
        assertEquals(listOf(1, 2, 1), shown.take(3).map { it?.id })
        // Only the repeated copy of screen 1 carries the correction-work flag; its first showing
        // does not.
        assertFalse(shown[0]!!.isInCorrectionWork())
        assertTrue(shown[2]!!.isInCorrectionWork())
        assertNull(shown[3])
        assertEquals(1, controller.progress.value)
    }

    @Test
    fun filteringDropsOnlyWaitingScreens() = runBlocking {
        val controller = TrainingPracticeV2FlowController()
        val screens = controller.start(LinkedList(listOf(screen(1), screen(2), screen(3))))

        // Screen 2 is dropped while it still waits in the queue. Screen 1 is already current and
        // stays, so the two nextScreen calls reach screen 3 and then the end.
        controller.filterScreenQueue { it?.id != 2 }
        controller.nextScreen()
        controller.nextScreen()

        assertEquals(listOf(1, 3, null), screens.take(3).toList().map { it?.id })
        // Once the queue has run past its last screen, currentScreen is null.
        assertNull(controller.currentScreen)
    }
}
