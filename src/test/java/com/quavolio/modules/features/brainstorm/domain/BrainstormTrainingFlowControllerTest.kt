/*
 * Unit tests of BrainstormTrainingFlowController with RxJava test observers. start takes word ids
 * and emits the steps, and next moves to the following step. updateState records a state per
 * mechanics type and word id, and finish returns that record as a map of type to word-id states.
 * Each test builds its own controller, since the state lives in it.
 */
package com.quavolio.modules.features.brainstorm.domain

import com.quavolio.modules.features.brainstorm.domain.errors.NotEnoughWordsException
import com.quavolio.modules.features.brainstorm.domain.models.BrainstormTrainingStep
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining.State
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining.Type
import org.junit.Assert.assertEquals
import org.junit.Test

/** Brainstorm training: the step sequence and the result of the flow. */
class BrainstormTrainingFlowControllerTest {

    @Test
    fun `runs the fixed opening steps and reports passed cards and mechanics`() {
        val controller = BrainstormTrainingFlowController()
        // Subscribing records every step from the first one, which start emits on its own.
        val steps = controller.start(listOf(1, 2, 3, 4, 5)).test()
        controller.updateState(1, Type.WORD_CARD, State.PASSED)
        // The two next calls give word 2's card and then word 1's translation, so the opening
        // cards cover only words 1 and 2 of the five.
        controller.next()
        controller.next()
        controller.updateState(1, Type.WORD_TRANSLATE, State.PASSED)

        steps.assertValues(
            BrainstormTrainingStep(1, Type.WORD_CARD),
            BrainstormTrainingStep(2, Type.WORD_CARD),
            BrainstormTrainingStep(1, Type.WORD_TRANSLATE)
        )
        // Word 2's card got no updateState, yet finish lists it as PASSED, so moving past a card
        // with next counts it as passed.
        val result = controller.finish().blockingGet().result
        assertEquals(mapOf(1 to State.PASSED, 2 to State.PASSED), result[Type.WORD_CARD])
        assertEquals(mapOf(1 to State.PASSED), result[Type.WORD_TRANSLATE])
        // A type with no recorded state has no entry at all, not an empty map.
        assertEquals(null, result[Type.PUZZLE])
    }

    @Test
    fun `a later failure replaces an earlier pass in the result`() {
        val controller = BrainstormTrainingFlowController()
        controller.start(listOf(1, 2, 3, 4, 5)).test()
        controller.updateState(3, Type.PUZZLE, State.PASSED)
        // The same word and type get two states, and the last one replaces the first.
        controller.updateState(3, Type.PUZZLE, State.FAILED)

        assertEquals(mapOf(3 to State.FAILED), controller.finish().blockingGet().result[Type.PUZZLE])
    }

    @Test
    fun `fewer than five words fail the flow`() {
        // Four ids end the flow with this error, while the five used above start it.
        BrainstormTrainingFlowController().start(listOf(1, 2, 3, 4)).test()
            .assertError(NotEnoughWordsException::class.java)
    }
}
