/*
 * Drives RepetitionTrainingFlowViewModel through whole trainings under Robolectric, using an
 * in-memory repository, and checks each UiEvent it emits and the status it stores for each word.
 * Each step calls one view-model method, drains the main looper so the work it posted finishes,
 * and then reads the next event. The steps must therefore follow the flow's order: startInit, then
 * the start call, then one updateTrainingStatus per word in the order the repository returned
 * them. The fake repository records every setWordStatus call in insertion order, so the final map
 * can be compared with the expected answers.
 */
package com.quavolio.next.ui.repetition_training.presentation.flow

import android.app.Application
import android.os.Looper
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.dictionary.Word
import com.quavolio.next.core.model.training.RepetitionTraining
import com.quavolio.next.core.model.training.RepetitionTrainingStatus
import com.quavolio.next.core.model.training.WordTrainingStatus
import com.quavolio.next.data.repository.repetition_training.RepetitionTrainingRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepetitionTrainingFlowViewModelTest {

    /**
     * Fake repository. startTraining always succeeds with training id t-1 and the given words,
     * getTraining reports no training in progress, and finishTraining succeeds with an empty list.
     * answers keeps the last status set for each word id, in the order the ids were first set.
     */
    private class Repository(private val words: List<Word>) : RepetitionTrainingRepository {
        val answers = LinkedHashMap<Long, RepetitionTrainingStatus>()
        override suspend fun startTraining() = Result.Success(RepetitionTraining("t-1", words))
        override fun getTraining(): RepetitionTraining? = null
        override suspend fun setWordStatus(wordId: Long, status: RepetitionTrainingStatus) {
            answers[wordId] = status
        }
        override suspend fun finishTraining(): Result<List<Word>> = Result.Success(emptyList())
    }

    private fun word(id: Long) = Word(id = id, word = "w$id", translate = "t$id", context = "")

    /**
     * Runs action on the view model, idles the main looper so the coroutines it launched there
     * complete, and then blocks until the event flow yields its next value.
     */
    private fun RepetitionTrainingFlowViewModel.next(action: RepetitionTrainingFlowViewModel.() -> Unit): UiEvent {
        action()
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { uiEvent.first() }
    }

    @Test
    fun `a repeated training runs word by word to the finish and records each answer`() {
        val repository = Repository(listOf(word(1), word(2)))
        val viewModel = RepetitionTrainingFlowViewModel(repository, isRepeatAgain = true)

        assertEquals(UiEvent.ShowTrainingCountDown, viewModel.next { startInit() })
        assertEquals(UiEvent.ShowMechanics(1), viewModel.next { onStartTrainingFlow() })
        // A SKIP answer for the current word moves the flow on to the second word, shown as
        // mechanics 2.
        assertEquals(UiEvent.ShowMechanics(2), viewModel.next { updateTrainingStatus(1, WordTrainingStatus.SKIP) })
        // With two words, one answered leaves one of two, so progress is 1 / 2 = 50 and
        // wordsLeftCount is 1. isFirst is false once the flow is past the first word.
        assertEquals(UiState(progress = 50, wordsLeftCount = 1, isFirst = false), viewModel.uiState.value)
        assertEquals(
            UiEvent.TrainingFinished(isSkipped = false),
            viewModel.next { updateTrainingStatus(2, WordTrainingStatus.SUCCESS) }
        )
        // The SKIP given for word 1 reaches the repository as FAILURE, while SUCCESS is passed
        // through unchanged.
        assertEquals(
            mapOf(1L to RepetitionTrainingStatus.FAILURE, 2L to RepetitionTrainingStatus.SUCCESS),
            repository.answers
        )
    }

    @Test
    fun `a first training shows the description and one without words closes`() {
        // With isRepeatAgain false the flow opens with the description instead of the countdown.
        // The empty word list then makes onStartTraining close the training.
        val viewModel = RepetitionTrainingFlowViewModel(Repository(emptyList()), isRepeatAgain = false)

        assertEquals(UiEvent.ShowTrainingDescription, viewModel.next { startInit() })
        assertEquals(UiEvent.TrainingClosed, viewModel.next { onStartTraining() })
    }

    @Test
    fun `an answer for a word that is not the current one is an error`() {
        val viewModel = RepetitionTrainingFlowViewModel(Repository(listOf(word(1))), isRepeatAgain = true)
        viewModel.next { startInit() }
        viewModel.next { onStartTrainingFlow() }

        // Word 7 is not the current word 1, so the view model emits ErrorAction instead of
        // advancing.
        assertEquals(UiEvent.ErrorAction, viewModel.next { updateTrainingStatus(7, WordTrainingStatus.SUCCESS) })
    }
}
