/*
 * Runs a grammar-training flow controller over a training with two sentences, ids 10 and 20, and
 * checks the order of its steps, its progress percentage and the results it gathers per sentence.
 * Each step pairs a mechanic with an index into the sentence list, so index 0 means sentence 10
 * and index 1 means sentence 20. The tests call start first, then pair each setResult with next,
 * and read finish last for the grouped results.
 */
package com.quavolio.next.domain.grammar_training

import com.quavolio.next.core.model.grammar_training.GrammarMechanicsDomain
import com.quavolio.next.core.model.grammar_training.GrammarStatusDomain
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain.ConfigDomain
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain.SentenceDomain
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain.StepDomain
import com.quavolio.next.core.model.grammar_training.TopicModelDomain
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GrammarTrainingFlowControllerTest {

    /**
     * Every sentence has the same text and answer and differs only in id, so the assertions tell
     * sentences apart by id alone.
     */
    private fun sentence(id: Long) = SentenceDomain(id, "go", "I {{TEMPLATE_KEY}} home", listOf("go"), "go", "Я иду домой")

    /**
     * The sentence list is always 10 then 20, the uuid is new on each call and the rules are
     * empty, so only the steps passed in shape the flow.
     */
    private fun training(steps: List<StepDomain>) = GrammarTrainingDomain(
        uuid = UUID.randomUUID(),
        sentences = listOf(sentence(10), sentence(20)),
        config = ConfigDomain(steps),
        rules = emptyList(),
        tense = TOPIC,
    )

    @Test
    fun stepsRunInOrderAndResultsAreGroupedBySentence() = runBlocking {
        val controller = GrammarTrainingFlowController(
            training(
                listOf(
                    StepDomain(GrammarMechanicsDomain.CHOOSE, 0),
                    StepDomain(GrammarMechanicsDomain.ENTER, 1),
                    StepDomain(GrammarMechanicsDomain.MAKE, 0),
                )
            )
        )
        // start returns the observable current step, and its value is read again after each next
        // to see which sentence and mechanic are up.
        val flow = controller.start()
        assertEquals(10L, flow.value?.sentenceId)

        controller.setResult(10, GrammarMechanicsDomain.CHOOSE, GrammarStatusDomain.SUCCESS)
        controller.next()
        assertEquals(20L, flow.value?.sentenceId)
        assertEquals(GrammarMechanicsDomain.ENTER, flow.value?.mechanic)

        controller.setResult(20, GrammarMechanicsDomain.ENTER, GrammarStatusDomain.FAILURE)
        controller.next()
        // The third step points back to index 0, so this second result for sentence 10 is for a
        // different mechanic.
        controller.setResult(10, GrammarMechanicsDomain.MAKE, GrammarStatusDomain.SKIP)
        controller.next()
        // After the last of the three steps the current value is null and progress has reached
        // 100.
        assertNull(flow.value)
        assertEquals(100, controller.progress.value)

        // Maps each sentence id to its mechanic-to-status pairs, so sentence 10 ends with CHOOSE
        // and MAKE and sentence 20 with ENTER only.
        val progress = controller.finish().progress.associate { item ->
            item.id to item.mechanicsProgress.associate { it.mechanic to it.status }
        }
        assertEquals(
            mapOf(GrammarMechanicsDomain.CHOOSE to GrammarStatusDomain.SUCCESS, GrammarMechanicsDomain.MAKE to GrammarStatusDomain.SKIP),
            progress[10L]
        )
        assertEquals(mapOf(GrammarMechanicsDomain.ENTER to GrammarStatusDomain.FAILURE), progress[20L])
    }

    @Test
    fun progressReachesOneHundredWithTheResultOfTheLastStep() {
        val controller = GrammarTrainingFlowController(
            training(listOf(StepDomain(GrammarMechanicsDomain.CHOOSE, 0), StepDomain(GrammarMechanicsDomain.ENTER, 1)))
        )
        controller.start()

        controller.setResult(10, GrammarMechanicsDomain.CHOOSE, GrammarStatusDomain.SUCCESS)
        // With two steps, one recorded result is 1 of 2, which is 50. Progress is read here
        // without calling next, so setResult alone moves it.
        assertEquals(50, controller.progress.value)
        controller.setResult(20, GrammarMechanicsDomain.ENTER, GrammarStatusDomain.SUCCESS)
        assertEquals(100, controller.progress.value)
    }

    @Test
    fun aStepPointingPastTheSentencesEndsTheTraining() {
        val controller = GrammarTrainingFlowController(
            training(listOf(StepDomain(GrammarMechanicsDomain.CHOOSE, 5), StepDomain(GrammarMechanicsDomain.ENTER, 0)))
        )
        // Index 5 lies past the two sentences, and start yields no step at all, not even the valid
        // second one, while progress jumps to 100.
        assertNull(controller.start().value)
        assertEquals(100, controller.progress.value)
    }

    private companion object {
        val TOPIC = TopicModelDomain("Present Simple", "present_simple")
    }
}
