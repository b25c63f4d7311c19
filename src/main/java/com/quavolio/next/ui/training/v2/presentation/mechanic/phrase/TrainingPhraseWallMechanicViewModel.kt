/*
 * Runs a phrase-wall drill: phrases from a grammar-range training entity are revealed one at a
 * time, and the user picks one of two answer options for the newest phrase. A wrong pick switches
 * that phrase's answer to HINT, posts WrongAnswer, then hides it again after a pause. A right pick
 * marks it ANSWERED and either appends the next phrase or posts MechanicSuccess. Each pick logs a
 * progress analytic and briefly locks the buttons. grammarCurrentIndex links the shown wall to
 * defaultGrammars, so initMechanic must run before setAnswer.
 */
package com.quavolio.next.ui.training.v2.presentation.mechanic.phrase

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quavolio.next.core.model.city.analytics.TrainingTaskGroupProgressAnalyticAttributes
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.domain.training.mapper.toPhraseWall
import com.quavolio.next.domain.training.model.v2.GrammarRangeEntity
import com.quavolio.next.domain.training.model.v2.PhraseWall
import com.quavolio.next.domain.training.model.v2.PhraseWallType
import com.quavolio.next.domain.training.model.v2.TrainingHeaderState
import com.quavolio.next.domain.training.model.v2.TrainingV2Screen
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.ui.city.CityAnalytics
import com.quavolio.next.ui.training.v2.presentation.mechanic.common.BaseTrainingV2MechanicViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory, so the caller supplies the SavedStateHandle and the other
 * dependencies are injected; the wall starts empty.
 */
class TrainingPhraseWallMechanicViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val userProfileFlowUseCase: GetNextUserProfileFlowUseCase,
    private val analytics: CityAnalytics
) : BaseTrainingV2MechanicViewModel<TrainingPhraseWallMechanicViewModel.UiState, TrainingPhraseWallMechanicViewModel.UiEvent>(
    UiState(emptyList())
) {
    /**
     * These three arguments may be absent and then stay null; the UUID and task id are only
     * forwarded to analytics.
     */
    private val trainingUUID = savedStateHandle.get<String>("TRAINING_UUID_ARG")
    private val edTaskId = savedStateHandle.get<Int?>("ED_TASK_ID_ARG")
    private val screen = savedStateHandle.get<TrainingV2Screen>("TRAINING_SCREEN")

    /**
     * Index into defaultGrammars of the phrase currently at the end of the wall; it moves forward
     * only on a correct answer.
     */
    private var grammarCurrentIndex = 0

    /**
     * Recomputed on every read; a null screen or any entity other than GrammarRangeEntity gives an
     * empty list.
     */
    private val defaultGrammars: List<PhraseWall>
        get() = when (val training = screen?.entity) {
            is GrammarRangeEntity -> training.grammars.map { it.toPhraseWall() }
            else -> listOf()
        }

    /**
     * Read when each analytic is sent; nothing in this class sets it, so it stays false unless a
     * caller changes it.
     */
    var hasUsedHint = false

    fun initMechanic() {
        viewModelScope.launch {
            // Resetting here lets the mechanic restart from the first phrase.
            grammarCurrentIndex = 0
            // Options 0 and 1 of the first phrase become the two button labels; with no grammars
            // the wall is empty and both labels are empty strings.
            updateState(
                uiState.value.copy(
                    phraseWall = listOfNotNull(defaultGrammars.firstOrNull()),
                    firstAnswer = defaultGrammars.firstOrNull()?.options?.firstOrNull().orEmpty(),
                    secondAnswer = defaultGrammars.firstOrNull()?.options?.getOrNull(1).orEmpty()
                )
            )
        }
    }

    fun setAnswer(answer: String, isFirstBtn: Boolean) {
        viewModelScope.launch {
            // Only the last phrase on the wall is checked, by comparing its answer text with the
            // chosen option.
            if (uiState.value.phraseWall.last().answer.text != answer) {
                // Show the hint on the last phrase, then hide it again after a pause
                updateState(
                    uiState.value.copy(
                        phraseWall = uiState.value.phraseWall.mapIndexed { index, phraseWall ->
                            if (index == uiState.value.phraseWall.size - 1) {
                                // Runs inside the map but only for the last index, so one analytic
                                // goes out per pick; the phrase's wasHintShown is sent as the
                                // translate click.
                                sendTrainingTaskGroupProgressAnalytic(
                                    trainingContent = phraseWall.fullPhrase,
                                    hasFailedTask = true,
                                    isTranslateClick = phraseWall.answer.wasHintShown
                                )
                                val newAnswer = phraseWall.answer.copy(
                                    type = PhraseWallType.HINT
                                )
                                phraseWall.copy(answer = newAnswer)
                            } else {
                                // Earlier phrases keep their content unchanged.
                                phraseWall.copy()
                            }
                        },
                        buttonIsLocked = true
                    )
                )

                // The event says which button was pressed so the UI can mark that one.
                postEvent(UiEvent.WrongAnswer(isFirstBtn))

                // The hint stays visible for 700 ms; state is read again after the pause, so the
                // newest wall is the one updated.
                delay(WALL_HINT_DELAY)
                updateState(
                    uiState.value.copy(
                        phraseWall = uiState.value.phraseWall.mapIndexed { index, phraseWall ->
                            if (index == uiState.value.phraseWall.size - 1) {
                                phraseWall.copy(
                                    answer = phraseWall.answer.copy(
                                        type = PhraseWallType.HIDDEN
                                    )
                                )
                            } else {
                                phraseWall.copy()
                            }
                        }
                    )
                )
            } else {
                // Incremented before the new state is built, so every lookup below refers to the
                // next phrase.
                grammarCurrentIndex++
                updateState(
                    uiState.value.copy(
                        phraseWall = uiState.value.phraseWall.mapIndexed { index, phraseWall ->
                            if (index == uiState.value.phraseWall.size - 1) {
                                sendTrainingTaskGroupProgressAnalytic(
                                    trainingContent = phraseWall.fullPhrase,
                                    hasFailedTask = false,
                                    isTranslateClick = phraseWall.answer.wasHintShown
                                )
                                phraseWall.copy(
                                    answer = phraseWall.answer.copy(
                                        type = PhraseWallType.ANSWERED
                                    )
                                )
                            } else {
                                phraseWall.copy()
                            }
                        }.toMutableList().apply {
                            // With three grammars, the third correct pick makes the index 3,
                            // getOrNull returns null, success is posted, nothing is appended and
                            // both labels become empty strings.
                            if (defaultGrammars.getOrNull(grammarCurrentIndex) == null) {
                                postEvent(UiEvent.MechanicSuccess)
                            } else add(defaultGrammars[grammarCurrentIndex])
                        }.toList(),
                        firstAnswer = defaultGrammars.getOrNull(
                            grammarCurrentIndex
                        )?.options?.firstOrNull().orEmpty(),
                        secondAnswer = defaultGrammars.getOrNull(
                            grammarCurrentIndex
                        )?.options?.getOrNull(1).orEmpty(),
                        buttonIsLocked = true
                    )
                )
            }
            // Shared by both branches, so a wrong pick keeps the buttons locked for about 800 ms
            // and a right one for 100 ms.
            delay(BUTTON_LOCK_DELAY)
            updateState(uiState.value.copy(buttonIsLocked = false))
        }
    }

    fun initTrainingHeaderState(trainingHeaderState: TrainingHeaderState) {
        updateState(uiState.value.copy(trainingHeaderState = trainingHeaderState))
    }

    /**
     * Logging runs in its own coroutine, so reading the profile never holds up the state updates
     * in setAnswer.
     */
    private fun sendTrainingTaskGroupProgressAnalytic(
        trainingContent: String,
        hasFailedTask: Boolean,
        isTranslateClick: Boolean
    ) {
        viewModelScope.launch {
            // Takes only the first profile emission for this event.
            val profile = userProfileFlowUseCase.invoke().first()
            val attributes = TrainingTaskGroupProgressAnalyticAttributes(
                userId = profile.userId,
                isPremium = profile.isPremium,
                isOnboarding = profile.isOnboarding,
                trainingId = trainingUUID,
                trainingType = "newGrammar",
                educationPlanTaskId = edTaskId,
                hasUsedHint = hasUsedHint,
                trainingMechanic = "phrase_wall",
                contentType = "phrase",
                trainingContent = trainingContent,
                hasFailedTask = hasFailedTask,
                translateClick = isTranslateClick
            )
            analytics.logEvent("TrainingTaskGroupProgress", attributes)
        }
    }

    override suspend fun onError(e: Throwable) {
        // Errors reach the screen as a one-off Error event.
        postEvent(TrainingPhraseWallMechanicViewModel.UiEvent.Error(e))
    }

    /**
     * The answer labels are null only before initMechanic; afterwards a missing option shows as an
     * empty string.
     */
    data class UiState(
        val phraseWall: List<PhraseWall>,
        val firstAnswer: String? = null,
        val secondAnswer: String? = null,
        val trainingHeaderState: TrainingHeaderState? = null,
        val buttonIsLocked: Boolean = false
    )

    /**
     * One-off signals for the screen, kept apart from the persistent UiState.
     */
    sealed class UiEvent {
        data class Error(val throwable: Throwable) : UiEvent()
        data class WrongAnswer(val firstButton: Boolean) : UiEvent()
        object MechanicSuccess : UiEvent()
    }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TrainingPhraseWallMechanicViewModel
    }

    companion object {
        /**
         * Both values are passed to delay and so are in milliseconds.
         */
        const val BUTTON_LOCK_DELAY = 100L
        const val WALL_HINT_DELAY = 700L
    }
}
