/*
 * Drives one "make" grammar exercise. It loads a sentence by the injected id and maps it to a
 * MechanicMakeModel whose inputWords queue holds the expected answers in order. Each tapped item
 * is then checked against the head of that queue. Correct taps consume the queue and grow
 * userAnswerText with the spaces and punctuation that follow in sentenceTemplate, while wrong taps
 * spend lives. After each tap the private no-argument updateState reports SUCCESS, FAILURE or
 * null, and a caller may pass that status to sendTrainingTaskGroupProgressAnalytic.
 */
package com.quavolio.next.ui.grammar_training.mechanics.grammar_make.presentation

import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.city.analytics.TrainingTaskGroupProgressAnalyticAttributes
import com.quavolio.next.core.model.grammar_training.GrammarStatusDomain
import com.quavolio.next.core.ui.view.letter_input_view.NextCharacterInputModel
import com.quavolio.next.core.ui.view.letter_input_view.NextStatusCharacter
import com.quavolio.next.data.repository.grammar_training.mapper.asMechanicMakeModel
import com.quavolio.next.domain.grammar_training.GetGrammarTrainingUseCase
import com.quavolio.next.domain.grammar_training.GetSentenceForTrainingUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.ui.city.CityAnalytics
import com.quavolio.next.ui.grammar_training.models.MechanicMakeModel
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class MechanicMakeViewModel
@Inject constructor(
    private val getSentenceForTraining: GetSentenceForTrainingUseCase,
    private val getGrammarTrainingUseCase: GetGrammarTrainingUseCase,
    private val userProfileUseCase: GetNextUserProfileFlowUseCase,
    private val analytics: CityAnalytics,
    @param:Named("MechanicSentenceId") sentenceId: Long?
) : BaseViewModel<MechanicMakeViewModel.UiState, MechanicMakeViewModel.UiEvent>(UiState()) {

    companion object {
        /**
         * Lives at the start of an exercise; with three, the third wrong tap reaches zero and
         * gives FAILURE.
         */
        private const val NUMBER_OF_USER_LIFE = 3
        // Symbols appended automatically after a correct answer
        // Including any spaces - [\s]+
        // Including any punctuation marks - [\p{Punct}]+
        private val AUTO_SYMBOL = Pattern.compile("([\\s]+)|([\\p{Punct}]+)")
    }

    // This counter is the one decremented on wrong taps and read by the status check;
    // UiState.userLife is only a copy of it, refreshed on each wrong tap.
    var userLife = NUMBER_OF_USER_LIFE

    sealed class UiEvent {
        object ErrorAction : UiEvent()
    }

    // trainingModel holds the answer queue, and data class copy is shallow, so polling the queue
    // changes it for every state copy that shares the model.
    data class UiState(
        val isLoading: Boolean = false,
        val trainingModel: MechanicMakeModel? = null, // данные для вьюхи
        val userAnswerText: String = "",
        var userLife: Int = NUMBER_OF_USER_LIFE,
        val status: GrammarStatusDomain? = null
    )

    init {
        startMechanicMake(sentenceId)
    }

    // A null id posts ErrorAction at once without touching the loading flag; otherwise loading is
    // on from before the fetch until after the IO block returns, for both the error and the
    // success result.
    private fun startMechanicMake(sentenceId: Long?) {
        viewModelScope.launch {
            if (sentenceId != null) {
                showLoading(true)
                withContext(Dispatchers.IO) {
                    val result = getSentenceForTraining(sentenceId = sentenceId)
                    when (result) {
                        is Result.Error -> {
                            // переводим во флоу ошибок
                            postEvent(UiEvent.ErrorAction)
                        }
                        is Result.Success -> {
                            val trainingModel = result.data.asMechanicMakeModel()
                            handleSuccess(trainingModel)
                        }
                    }
                }
                showLoading(false)
            } else {
                postEvent(UiEvent.ErrorAction)
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        updateState(uiState.value.copy(isLoading = isLoading))
    }

    private fun handleSuccess(trainingModel: MechanicMakeModel) {
        updateState(uiState.value.copy(trainingModel = trainingModel))
    }

    // The tap is ignored when the model or queue is null or peek yields null, so taps on an empty
    // queue after SUCCESS change nothing.
    fun onItemClick(listItem: NextCharacterInputModel) {
        val userAnswerWord = listItem.character
        val correctAnswer =
            uiState.value.trainingModel?.inputWords?.peek()
        // Matching ignores case, but the appended text is the queued answer, so the sentence keeps
        // its casing. The queue is polled before the status is computed, so the tap that empties
        // it yields SUCCESS. A wrong tap leaves the expected item at the head for the next try.
        if (correctAnswer != null) {
            // в этом блоке устанавливаются данные от ответе пользователя
            // трогаем со старого состояния

            if (userAnswerWord.equals(correctAnswer, ignoreCase = true)) {
                // правильный ответ
                uiState.value.trainingModel?.inputWords?.poll()
                // update character status
                listItem.status = NextStatusCharacter.CORRECT_CHARACTER
                // Проскакиваем направляющие первые подсказочные символы
                if (listItem.countCharacterRepeat > 0) {
                    // The repeat count is lowered by one per correct tap and never goes below
                    // zero.
                    listItem.countCharacterRepeat = listItem.countCharacterRepeat - 1
                }
                // composing string of user answer
                uiState.value.copy(
                    userAnswerText = appendAutoChars(
                        sentence = uiState.value.trainingModel!!.sentenceTemplate,
                        userAnswerWord = correctAnswer,
                        userAnswerText = uiState.value.userAnswerText
                    ),
                    // Проверяем состояние игры
                    status = updateState()
                ).also { updateState(it) }
            } else {
                // неправильный ответ
                userLife -= 1
                // Lives drop before the status is computed, so the tap that reaches zero reports
                // FAILURE in the same update.
                listItem.status = NextStatusCharacter.INCORRECT_CHARACTER
                updateState(uiState.value.copy(
                    userLife = userLife,
                    // Проверяем состояние игры
                    status = updateState()
                ))
            }
        }
    }

    /**
     * Called when a correct character is entered into the sentence.
     * Appending any auto-complete characters immediately after the correct character
     */
    private fun appendAutoChars(sentence: String, userAnswerWord: String, userAnswerText: String): String {
        val text = StringBuilder(userAnswerText).append(userAnswerWord)
        var idx = text.length
        while (idx < sentence.length) {
            val char = sentence[idx].toString()
            // The pattern is tried on one character at a time; in Java regex \p{Punct} covers only
            // ASCII punctuation, so other marks are not appended here.
            val isAutoSymbol = AUTO_SYMBOL.matcher(char).matches()
            if (isAutoSymbol) {
                text.append(char)
            }
            idx++
            if (idx < sentence.length && !isAutoSymbol) {
                break
            }
        }
        return text.toString()
    }

    // Reads the first emitted profile and the grammar training result, treating an error result as
    // no training. hasFailedTask is true for every status but SUCCESS, including null.
    fun sendTrainingTaskGroupProgressAnalytic(status: GrammarStatusDomain?) {
        viewModelScope.launch {
            val profile = userProfileUseCase().first()
            val result = getGrammarTrainingUseCase.invoke()
            val grammarAnalytic =
                when (result) {
                    is Result.Success -> result.data
                    is Result.Error -> null
                }
            val analyticsAttributes = TrainingTaskGroupProgressAnalyticAttributes(
                userId = profile.userId,
                isPremium = profile.isPremium,
                isOnboarding = profile.isOnboarding,
                itemId = "b92ef0e7-f794-4fc1-a3af-6aa8197362a1",
                itemName = "Дом грамматики",
                trainingId = grammarAnalytic?.uuid.toString(),
                trainingType = "grammar",
                hasUsedHint = false,
                trainingMechanic = "make",
                contentType = "phrase",
                trainingContent = uiState.value.trainingModel?.sentenceTemplate,
                hasFailedTask = status != GrammarStatusDomain.SUCCESS
            )
            analytics.logEvent(
                "TrainingTaskGroupProgress",
                analyticsAttributes
            )
        }
    }

    /**
     * @return: SUCCESS - Если задание выполнено
     * FAILURE - Если задание завалено
     * null - Если задание не выполнено но и не завалено окончательно
     * */
    private fun updateState() =
        if (userLife <= 0) {
            // Lives are checked first, so FAILURE wins even when the queue is also empty.
            GrammarStatusDomain.FAILURE
        } else if (uiState.value.trainingModel?.inputWords?.size == 0) {
            // A null model or queue fails this test and gives null rather than SUCCESS.
            GrammarStatusDomain.SUCCESS
        } else {
            null
        }
}
