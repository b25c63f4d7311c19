package com.quavolio.next.ui.grammar_training

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.grammar_training.GrammarMechanicsDomain
import com.quavolio.next.core.model.grammar_training.GrammarStatusDomain
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain
import com.quavolio.next.core.model.grammar_training.GrammarTrainingStep
import com.quavolio.next.domain.grammar_training.GrammarTrainingFlowController
import com.quavolio.next.domain.grammar_training.SetGrammarResultUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The training of [GrammarTrainingActivity], shared by its screens: the training the get-training
 * dialog has started is walked with a [GrammarTrainingFlowController]. Each step opens its mechanic
 * screen with its sentence; the result that screen reports moves on to the next step; after the last
 * step the progress is sent and the finish screen opens.
 */
class GrammarTrainingViewModel(
    private val setGrammarResult: SetGrammarResultUseCase
) : BaseViewModel<Unit, GrammarTrainingViewModel.UiEvent>(Unit) {

    private var flowController: GrammarTrainingFlowController? = null
    private var currentStep: GrammarTrainingStep? = null
    private var stepsJob: Job? = null

    /** Walks [training] from its first step; false when it has no sentence or no step. */
    fun startTraining(training: GrammarTrainingDomain): Boolean {
        val controller = GrammarTrainingFlowController(training)
        val steps = try {
            controller.start()
        } catch (e: Exception) {
            return false
        }
        flowController = controller
        stepsJob?.cancel()
        stepsJob = viewModelScope.launch {
            steps.collect { step ->
                currentStep = step
                if (step != null) {
                    postEvent(UiEvent.OpenMechanic(step))
                } else {
                    setGrammarResult(controller.finish())
                    postEvent(UiEvent.OpenFinish)
                }
            }
        }
        return true
    }

    /** The result of the current step's mechanic; a result for any other step is ignored. */
    fun onMechanicResult(sentenceId: Long, mechanic: GrammarMechanicsDomain, status: GrammarStatusDomain) {
        val controller = flowController ?: return
        val step = currentStep ?: return
        if (step.sentenceId != sentenceId || step.mechanic != mechanic) return
        currentStep = null
        controller.setResult(sentenceId, mechanic, status)
        viewModelScope.launch { controller.next() }
    }

    sealed class UiEvent {
        data class OpenMechanic(val step: GrammarTrainingStep) : UiEvent()
        object OpenFinish : UiEvent()
    }

    companion object {
        val Factory = viewModelFactory {
            initializer {
                GrammarTrainingViewModel(
                    SetGrammarResultUseCase(ComponentManager.getInstance().appComponent.provideGrammarTrainingRepository())
                )
            }
        }
    }
}
