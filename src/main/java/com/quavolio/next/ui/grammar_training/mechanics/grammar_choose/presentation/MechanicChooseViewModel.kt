/*
 * Loads one grammar sentence by the injected id, turns it into a choose-mechanic model and
 * publishes it, with its answer options, through UiState. A null id or a failed load posts
 * ErrorAction instead. The loading flag is set before the IO fetch and cleared after it. The first
 * option the user taps fixes the status, rewrites the options and stores the answer text. A
 * separate coroutine then reads the user profile and the current grammar training and logs a
 * progress event. The non-null status acts as the lock that makes later taps do nothing.
 */
package com.quavolio.next.ui.grammar_training.mechanics.grammar_choose.presentation

import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.city.analytics.TrainingTaskGroupProgressAnalyticAttributes
import com.quavolio.next.core.model.grammar_training.GrammarStatusDomain
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswer
import com.quavolio.next.data.repository.grammar_training.mapper.asMechanicChooseModel
import com.quavolio.next.domain.grammar_training.GetGrammarTrainingUseCase
import com.quavolio.next.domain.grammar_training.GetSentenceForTrainingUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.ui.city.CityAnalytics
import com.quavolio.next.ui.grammar_training.common.fullPhrase
import com.quavolio.next.ui.grammar_training.models.MechanicChooseModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class MechanicChooseViewModel @Inject constructor(
    private val getSentenceForTraining: GetSentenceForTrainingUseCase,
    private val getGrammarTrainingUseCase: GetGrammarTrainingUseCase,
    private val userProfileUseCase: GetNextUserProfileFlowUseCase,
    private val analytics: CityAnalytics,
    @param:Named("MechanicSentenceId")
    sentenceId: Long?

) : BaseViewModel<MechanicChooseViewModel.UiState, MechanicChooseViewModel.UiEvent>(UiState()) {

    init {
        // Runs during construction, so loading starts as soon as the view model exists; the public
        // method can also be called again later with another id.
        startMechanicChoose(sentenceId)
    }

    fun startMechanicChoose(sentenceId: Long?) {
        viewModelScope.launch {
            // A null id returns before showLoading is ever called, so isLoading stays false and
            // the other fields keep their defaults.
            if (sentenceId == null) {
                postEvent(UiEvent.ErrorAction)
                return@launch
            }
            showLoading(true)
            // The use case runs on the IO dispatcher, and handleSuccess or postEvent are called
            // from inside that same context.
            withContext(Dispatchers.IO) {
                when (val sentence = getSentenceForTraining(sentenceId)) {
                    is Result.Success -> handleSuccess(sentence.data.asMechanicChooseModel())
                    is Result.Error -> postEvent(
                        UiEvent.ErrorAction
                    )
                }
            }
            // Reached after both the success and error branches, so a failed load still clears the
            // loading flag.
            showLoading(false)
        }
    }

    private suspend fun showLoading(isLoading: Boolean) {
        // Copies the current state, so only isLoading changes and fields written by handleSuccess
        // survive.
        updateState(uiState.value.copy(isLoading = isLoading))
    }

    private suspend fun handleSuccess(trainingModel: MechanicChooseModel) {
        // Options are seeded from the model; answer clicks later replace only UiState.options and
        // leave trainingModel.options as loaded.
        updateState(
            uiState.value.copy(
                trainingModel = trainingModel,
                options = trainingModel.options
            )
        )
    }

    fun onAnswerClick(item: NextAnswer) {
        // Analytics is logged only for the first answer, inside the check below; the status comes
        // from the clicked item's own isCorrect flag.
        viewModelScope.launch(Dispatchers.Default) {

            // Only the first answer to a question is taken into account
            if (uiState.value.status == null) {

                // The update below is built from this snapshot, with only options, userAnswer and
                // status replaced.
                val oldState = uiState.value

                val listResult = updateAnswerState(item, uiState.value.options)
                // For example, an option with isCorrect true gives SUCCESS, and any option without
                // it gives FAILURE, whatever its text.
                val status = updateQuestionState(item)

                updateState(
                    oldState.copy(
                        options = listResult,
                        userAnswer = item.answerText,
                        status = status
                    )
                )
                // Runs after the state update; the logging coroutine reads trainingContent from
                // the model already in state.
                sendTrainingTaskGroupProgressAnalytic(status = status)
            }
        }
    }

    private suspend fun updateAnswerState(
        selected: NextAnswer,
        answers: List<NextAnswer>
    ): List<NextAnswer> {
        // The clicked option is matched by text, ignoring case, and keeps its own flags. Any hint is
        // cleared, and the other options keep their flags.
        return answers.map { ans ->
            when {
                ans.answerText.equals(
                    selected.answerText,
                    ignoreCase = true
                ) -> ans

                ans.isHint -> ans.copy(isHint = false)
                ans.isCorrect -> ans.copy(isCorrect = true)
                else -> ans
            }
        }
    }

    private fun updateQuestionState(answer: NextAnswer): GrammarStatusDomain {
        return when {
            answer.isCorrect -> GrammarStatusDomain.SUCCESS
            else -> GrammarStatusDomain.FAILURE
        }

    }

    private fun sendTrainingTaskGroupProgressAnalytic(status: GrammarStatusDomain) {

        viewModelScope.launch {
            // first() takes one emission of the profile flow, suspending until it arrives.
            val userProfile = userProfileUseCase().first()
            val training = getGrammarTrainingUseCase()
            // When the training load fails, this id is null, and toString() below sends the text
            // "null" as trainingId.
            val trainingDataId =
                (training as? Result.Success)?.data?.uuid


            // Only hasFailedTask and trainingContent depend on this question; hasUsedHint is
            // always false and the item, type and mechanic values are fixed.
            analytics.logEvent(
                "TrainingTaskGroupProgress",
                TrainingTaskGroupProgressAnalyticAttributes(
                    userId = userProfile.userId,
                    isPremium = userProfile.isPremium,
                    isOnboarding = userProfile.isOnboarding,
                    itemId = "b92ef0e7-f794-4fc1-a3af-6aa8197362a1",
                    itemName = "Дом грамматики",
                    trainingId = trainingDataId.toString(),
                    trainingType = "grammar",
                    hasUsedHint = false,
                    trainingMechanic = "choose",
                    contentType = "phrase",
                    trainingContent = uiState.value.trainingModel?.fullPhrase(),
                    hasFailedTask = status == GrammarStatusDomain.FAILURE
                )
            )
        }

    }


    /**
     * A null status means the current question is unanswered, and userAnswer stays empty until the
     * first tap.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val trainingModel: MechanicChooseModel? = null,
        val options: List<NextAnswer> = emptyList(),
        val userAnswer: String = "",
        val status: GrammarStatusDomain? = null,
    )

    /**
     * ErrorAction is the only event, shared by the null-id and failed-load paths.
     */
    sealed class UiEvent {
        object ErrorAction : UiEvent()
    }
}
