/*
 * Walks a training through its configured steps and publishes the current step on a state flow, or
 * null once the steps run out or a step points past the sentence list. Callers record statuses
 * with setResult, which also raises a percentage on a separate progress flow, then call next to
 * move on. finish turns the recorded statuses into the progress model.
 */
package com.quavolio.next.domain.grammar_training

import com.quavolio.next.core.model.grammar_training.GrammarMechanicsDomain
import com.quavolio.next.core.model.grammar_training.GrammarProgressDomain
import com.quavolio.next.core.model.grammar_training.GrammarStatusDomain
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain
import com.quavolio.next.core.model.grammar_training.GrammarTrainingStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GrammarTrainingFlowController(
    training: GrammarTrainingDomain
) {

    /**
     * Index into steps of the step now shown; it only grows, by one per next call.
     */
    private var currentStepIndex: Int = 0
    /**
     * Number of results recorded so far, the numerator of the progress percentage.
     */
    private var step: Int = 0
    private val steps = training.config.steps
    private val sentences = training.sentences.map { it.id }
    private val trainingState = mutableMapOf<Long, State>()
    // Must be initialized before trainingFlow: processStep() may call finishStep(), which writes to it
    private val progressFlow = MutableStateFlow(step)
    private val trainingFlow = MutableStateFlow(processStep())
    private var maxStepsCount = training.config.steps.size

    val progress get() = progressFlow.asStateFlow()

    fun start(): StateFlow<GrammarTrainingStep?> {
        // Throws when there are no sentences or no steps; the flow already holds the first step,
        // computed at construction.
        if (sentences.isEmpty() || steps.isEmpty()) throw Exception()
        return trainingFlow.asStateFlow()
    }

    fun setResult(sentenceId: Long, mechanic: GrammarMechanicsDomain, result: GrammarStatusDomain) {
        updateProgress()
        // Statuses are stored per sentence and keyed by mechanic, so a second result for the same
        // pair replaces the first.
        wordMechanicResult(sentenceId, mechanic).result[mechanic] = result
    }

    suspend fun next() {
        trainingFlow.emit(processNext())
    }

    /**
     * With three steps, the third next call moves the index to 3, getOrNull returns null, and null
     * is emitted while progress is set to 100.
     */
    private fun processNext(): GrammarTrainingStep? {
        currentStepIndex++
        return processStep()
    }

    fun finish(): GrammarProgressDomain {
        // Only sentences that received at least one result appear in the returned progress.
        return GrammarProgressDomain(trainingState.map {
            GrammarProgressDomain.ProgressItemDomain(
                id = it.key,
                mechanicsProgress = it.value.result.map { mechanicsResult ->
                    GrammarProgressDomain.MechanicsResultDomain(
                        mechanic = mechanicsResult.key,
                        status = mechanicsResult.value
                    )
                }
            )
        })
    }

    private fun updateProgress() {
        // With 5 steps the divisor is 5, so two results give 2 / 5 * 100 = 40.
        step++
        progressFlow.value = ((step.toFloat() / maxStepsCount) * 100).toInt()
    }

    private fun processStep(): GrammarTrainingStep? {
        val step = steps.getOrNull(currentStepIndex)
        return if (step != null) {
            prepareNextStep(step)
        } else {
            finishStep()
        }
    }

    private fun prepareNextStep(step: GrammarTrainingDomain.StepDomain): GrammarTrainingStep? {
        val sentenceId = sentences.getOrNull(step.sentenceIndex)
        return if (sentenceId != null) {
            GrammarTrainingStep(currentStepIndex, sentenceId, step.mechanic)
        } else {
            finishStep()
        }
    }

    private fun finishStep(): GrammarTrainingStep? {
        progressFlow.value = 100
        return null
    }

    /**
     * Returns the sentence's state, creating an empty one on first use; the mechanic argument is
     * ignored.
     */
    private val wordMechanicResult: (Long, GrammarMechanicsDomain) -> State =
        { sentenceId, _ ->
            trainingState.getOrPut(sentenceId) {
                State()
            }
        }

    private inner class State(
        val result: MutableMap<GrammarMechanicsDomain, GrammarStatusDomain> = mutableMapOf()
    )

}
