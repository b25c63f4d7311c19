/*
 * Drives one training session screen by screen. It reads the training and education-plan ids from
 * the SavedStateHandle, restores or loads the screen queue, and picks the flow controller for the
 * training type. Each screen that controller emits becomes a UiEvent for the view. Answer
 * callbacks from the view update the mechanic and mistake counters, tell the controller whether
 * the answer was right, advance progress and mark entities in the finish request. When the
 * controller emits null, the finish request is sent, the next plan task is looked up, and the
 * result bundle is routed to a reward, streak or plain finish event.
 */
package com.quavolio.next.ui.training.v2.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.domain.doOnSuccess
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.challenge.Streak
import com.quavolio.next.core.model.city.analytics.BaseTrainingAnalyticAttributes
import com.quavolio.next.core.model.city.analytics.OnboardingProgressAttributes
import com.quavolio.next.core.model.city.analytics.TrainingFinishAnalyticAttributes
import com.quavolio.next.core.model.city.analytics.TrainingStreakAnalyticAttributes
import com.quavolio.next.core.model.city.analytics.TrainingTaskGroupProgressAnalyticAttributes
import com.quavolio.next.core.model.city.analytics.getContent
import com.quavolio.next.core.model.city.analytics.getContentType
import com.quavolio.next.core.model.city.analytics.getEntityId
import com.quavolio.next.core.model.education_plan.EducationCityReward
import com.quavolio.next.core.model.education_plan.getRewardIndexByXp
import com.quavolio.next.core.model.errors.NotFoundException
import com.quavolio.next.core.model.user_next.OnboardingStage
import com.quavolio.next.core.utils.llToIntOrNull
import com.quavolio.next.data.repository.preferences.PreferencesRepository
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.data.source.network.dto.config.TrainingV2LeoAnimationConfigAnimation
import com.quavolio.next.domain.challenge.GetStreakUseCase
import com.quavolio.next.domain.education_plan.EducationPlanLevelTasksUseCase
import com.quavolio.next.domain.education_plan.EducationRewardsUseCase
import com.quavolio.next.domain.paywall.UpdateShownTimerPaywallUseCase
import com.quavolio.next.domain.training.mapper.toV2Metric
import com.quavolio.next.domain.training.model.v2.GrammarEntity
import com.quavolio.next.domain.training.model.v2.MechanicType
import com.quavolio.next.domain.training.model.v2.ScreenType
import com.quavolio.next.domain.training.model.v2.TrainingHeaderState
import com.quavolio.next.domain.training.model.v2.TrainingModel
import com.quavolio.next.domain.training.model.v2.TrainingV2
import com.quavolio.next.domain.training.model.v2.TrainingV2FinishRequest
import com.quavolio.next.domain.training.model.v2.TrainingV2Screen
import com.quavolio.next.domain.training.model.v2.TrainingV2Type
import com.quavolio.next.domain.training.model.v2.WordEntity
import com.quavolio.next.domain.training.use_case.FinishTrainingV2UseCase
import com.quavolio.next.domain.training.use_case.StartTrainingV2UseCase
import com.quavolio.next.domain.training.v2.TrainingGrammarV2FlowController
import com.quavolio.next.domain.training.v2.TrainingPracticeV2FlowController
import com.quavolio.next.domain.training.v2.TrainingV2FlowController
import com.quavolio.next.domain.training.v2.TrainingWordsV2FlowController
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileSettingsUseCase
import com.quavolio.next.ui.city.CityAnalytics
import com.quavolio.next.ui.training.v2.domain.WordActionType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.LinkedList
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Created through Factory, with the SavedStateHandle as the assisted argument. The state starts at
 * the UiState defaults and is replaced with copies through updateState. Navigation, errors and
 * preloading go out as UiEvent through postEvent. Coroutines on scope report uncaught failures
 * through exceptionHandler, while analytics and the reward check run on viewModelScope.
 */
@Suppress("TooManyFunctions")
class TrainingV2ViewModel @AssistedInject constructor(
    private val trainingPracticeV2FlowController: TrainingPracticeV2FlowController,
    private val trainingWordsV2FlowController: TrainingWordsV2FlowController,
    private val trainingGrammarV2FlowController: TrainingGrammarV2FlowController,
    private val startTrainingV2UseCase: StartTrainingV2UseCase,
    private val finishTrainingV2UseCase: FinishTrainingV2UseCase,
    private val userProfileFlowUseCase: GetNextUserProfileFlowUseCase,
    private val userProfileSettingsUseCase: GetNextUserProfileSettingsUseCase,
    private val getStreakUseCase: GetStreakUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val analytics: CityAnalytics,
    private val getEducationRewardsUseCase: EducationRewardsUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val educationPlanLevelTasksUseCase: EducationPlanLevelTasksUseCase,
    private val updateHasBeenShownUseCase: UpdateShownTimerPaywallUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<TrainingV2ViewModel.UiState, TrainingV2ViewModel.UiEvent>(TrainingV2ViewModel.UiState()) {

    /**
     * Filled by the streak coroutine started in init. It stays null if that call fails or has not
     * finished when checkForRewardScreen reads it, and that case ends in an error event instead of
     * a finish event.
     */
    private var _streakData: Streak? = null
    /**
     * Every mistake is also counted in _totalMechanics, so the difference of the two is the
     * correct-answer count sent on finish. For example, 12 mechanics and 3 mistakes give 9.
     */
    private var _totalMistakes: Int = 0
    /**
     * Raised by correct, wrong and content results and by the know-confirmed and need-to-learn
     * word actions.
     */
    private var _totalMechanics: Int = 0
    /**
     * Wall-clock millis set in initTraining and finishTraining; their difference is the training
     * time placed in the finish bundle.
     */
    private var _trainingStartTime = 0L
    private var _trainingEndTime = 0L
    /**
     * Stays null when any education-plan id is missing. Entity and status updates are then skipped
     * through the safe calls, and finishTrainingV2UseCase receives null.
     */
    private var _trainingFinishRequest: TrainingV2FinishRequest? = null
    private var _trainingType: TrainingV2Type? = null
    /**
     * Chosen in initTraining from the training type. It is null before that, so calls made through
     * ?. before then do nothing.
     */
    private var trainingV2FlowController: TrainingV2FlowController? = null
    /**
     * Reports each uncaught failure of a coroutine launched on scope as UiEvent.Error. The event
     * is posted from a new viewModelScope coroutine.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch {
            postEvent(UiEvent.Error(throwable))
        }
    }
    /**
     * Uses viewModelScope's context, so its coroutines end when the ViewModel is cleared, plus
     * exceptionHandler for failures.
     */
    private val scope = CoroutineScope(viewModelScope.coroutineContext + exceptionHandler)
    /**
     * Random for each ViewModel instance. It is sent as trainingId in every analytics event and in
     * the finish bundle, so one session's events share it.
     */
    val trainingUUID = UUID.randomUUID().toString()

    val trainingType: TrainingV2Type?
        get() = _trainingType

    /**
     * Read from saved state on every access and converted with llToIntOrNull. Because it is a
     * getter, it is not smart-cast after a null check, which is why init uses !!.
     */
    private val trainingId: Int?
        get() {
            return savedStateHandle.get<Any>("TRAINING_ID_ARG")?.llToIntOrNull()
        }

    /**
     * Read once at construction. These must stay declared above init, because initializers run in
     * textual order and initTrainingFinishRequest reads them.
     */
    private val edPlanId = savedStateHandle.get<Any>("ED_PLAN_ID_ARG")?.llToIntOrNull()
    private val edLevelId = savedStateHandle.get<Any>("ED_LEVEL_ID_ARG")?.llToIntOrNull()
    private val edThemeId = savedStateHandle.get<Any>("ED_THEME_ID_ARG")?.llToIntOrNull()
    val edTaskId = savedStateHandle.get<Any>("ED_TASK_ID_ARG")?.llToIntOrNull()

    /**
     * Non-null only when a paywall should be shown. The same value is passed to
     * updateHasBeenShownUseCase once the paywall event is posted.
     */
    private val paywallId = savedStateHandle.get<String>("SHOW_PAYWALL_ARG")

    /**
     * Screen queue and training passed in through saved state. When present, the queue is used
     * directly instead of calling startTrainingV2UseCase.
     */
    private val trainingWrapper: Pair<LinkedList<TrainingV2Screen>, TrainingV2>?
        get() = savedStateHandle.get<Pair<LinkedList<TrainingV2Screen>, TrainingV2>>("TRAINING_WRAPPER_ARG")

    /**
     * Three independent coroutines start here and may complete in any order: loading the training,
     * loading the streak, and showing the paywall.
     */
    init {
        // Must run before initTraining, because initTrainingFinishRequestEntities appends to the
        // request built here.
        initTrainingFinishRequest()
        scope.launch {
            val trainingWrapper = this@TrainingV2ViewModel.trainingWrapper
            // A null or zero trainingId is an error even when a wrapper was passed. A valid id
            // with no wrapper fetches the training. Otherwise the saved wrapper is used.
            if (trainingId == null || trainingId == 0 || trainingWrapper == null) {
                if (trainingId == null || trainingId == 0) {
                    postEvent(UiEvent.Error(NotFoundException()))
                } else {
                    val trainingWrapperResult = startTrainingV2UseCase(trainingId!!)
                    if (trainingWrapperResult is Result.Success) {
                        initTraining(trainingWrapperResult.data)
                    } else if (trainingWrapperResult is Result.Error) {
                        postEvent(UiEvent.Error(trainingWrapperResult.exception))
                    }
                }
            } else {
                initTraining(trainingWrapper)
            }
        }
        scope.launch {
            // Only a successful result is stored; on failure _streakData keeps its null.
            getStreakUseCase().doOnSuccess {
                _streakData = it
            }
        }
        // Paywall is shown with a short delay after the screen opens
        scope.launch {
            paywallId?.let {
                delay(500L)
                postEvent(UiEvent.ActionShowPaywall)
                updateHasBeenShownUseCase(it, true)
            }
        }

    }


    /**
     * Mirrors the controller's progress flow into UiState, treating a null emission as 0. Nothing
     * is collected if this runs before trainingV2FlowController is set.
     */
    private fun subscribeToProgress() {
        scope.launch {
            trainingV2FlowController?.progress?.collect {
                val currentProgress: Int = it ?: 0
                updateState(uiState.value.copy(progress = currentProgress))
            }
        }
    }

    /**
     * Runs in its own coroutine on scope, and the order of steps matters. The controller must be
     * set before subscribeToProgress and start. Finish-request entities are added before the debug
     * skip check, so a skipped session still reports them. In debug skip mode the training
     * finishes at once without any screen. Otherwise loading ends, and every screen the controller
     * emits goes through handleNextScreen.
     */
    @Suppress("LongMethod")
    private fun initTraining(trainingWrapper: Pair<LinkedList<TrainingV2Screen>, TrainingV2>) {
        scope.launch {
            _trainingStartTime = System.currentTimeMillis()
            _trainingType = trainingWrapper.second.training.trainingType
            // ONBOARDING shares the practice controller. This when is an expression without else,
            // so every TrainingV2Type has to be mapped here.
            trainingV2FlowController = when (trainingWrapper.second.training.trainingType) {
                TrainingV2Type.NEW_GRAMMAR -> trainingGrammarV2FlowController
                TrainingV2Type.WORD -> trainingWordsV2FlowController
                TrainingV2Type.PRACTICE -> trainingPracticeV2FlowController
                TrainingV2Type.ONBOARDING -> trainingPracticeV2FlowController
            }
            sendTrainingStartAnalytic()
            subscribeToProgress()

            // Preloading runs in a separate coroutine and does not hold back the first screen.
            loadLeoAnimation(trainingWrapper.first.map { it.mechanic })
            val screensQueue = trainingWrapper.first

            initTrainingFinishRequestEntities(screensQueue)

            if (preferencesRepository.isDebugTrainingSkipModeEnable().first()) {
                finishTraining()
                return@launch
            }
            // totalProgress is the queue length at start, for example 8 screens give 8. Nothing
            // shown updates it if the queue later shrinks through filterScreenQueue.
            updateState(
                uiState.value.copy(isLoading = false, totalProgress = screensQueue.size)
            )
            // Emissions are handled one at a time in this coroutine. A null emission leads to
            // finishTraining.
            trainingV2FlowController?.start(screensQueue)?.collect { nextTrainingMechanic ->
                handleNextScreen(nextTrainingMechanic)
            }
        }
    }

    /**
     * Updates the header first, then opens the view for the screen. A null screen ends the
     * training. Each branch either posts one event or asks the controller for the next screen.
     */
    private suspend fun handleNextScreen(nextTrainingMechanic: TrainingV2Screen?) {
        if (nextTrainingMechanic == null) {
            finishTraining()
            return
        }
        // A null header state stays null. In correction work, WORD and PRACTICE get their own
        // notice and other types clear it. Outside correction work the current notice is kept. The
        // image link always follows the new screen.
        val currentTrainingHeaderState = uiState.value.trainingHeaderState
        val newHeaderState = currentTrainingHeaderState?.copy(
            noticeType = if (nextTrainingMechanic.isInCorrectionWork()) {
                when (nextTrainingMechanic.trainingType) {
                    TrainingV2Type.WORD -> TrainingHeaderState.NoticeType.CORRECTION_WORK
                    TrainingV2Type.PRACTICE -> TrainingHeaderState.NoticeType.PRACTICE_CORRECTION_WORK
                    else -> null
                }
            } else {
                    currentTrainingHeaderState.noticeType
                },
            imageLink = nextTrainingMechanic.imageLink
        )
        updateState(
            uiState.value.copy(
                trainingHeaderState = newHeaderState
            )
        )
        when (nextTrainingMechanic.screenType) {

            ScreenType.EXERCISE, ScreenType.TEST -> {
                when (nextTrainingMechanic.mechanic) {
                    MechanicType.ENTER -> postEvent(
                        UiEvent.OpenMechanic.Enter(
                            nextTrainingMechanic
                        )
                    )
                    MechanicType.CHOOSE -> postEvent(
                        UiEvent.OpenMechanic.Choose(
                            nextTrainingMechanic
                        )
                    )
                    MechanicType.MAKE_BUBBLE -> {
                        postEvent(
                            UiEvent.OpenMechanic.MakeBubble(
                                nextTrainingMechanic
                            )
                        )
                    }
                    MechanicType.MAKE -> {
                        postEvent(
                            UiEvent.OpenMechanic.Make(
                                nextTrainingMechanic
                            )
                        )
                    }
                    MechanicType.WORD_REMEMBER -> postEvent(
                        UiEvent.OpenMechanic.WordRemember(
                            nextTrainingMechanic
                        )
                    )
                    MechanicType.WORD_TRANSLATE -> postEvent(
                        UiEvent.OpenMechanic.WordTranslate(
                            nextTrainingMechanic
                        )
                    )
                    MechanicType.TRANSLATE_PHRASE -> {
                        postEvent(
                            UiEvent.OpenMechanic.TranslatePhrase(
                                nextTrainingMechanic
                            )
                        )
                    }
                    MechanicType.PUZZLE -> {
                        postEvent(
                            UiEvent.OpenMechanic.Puzzle(
                                nextTrainingMechanic
                            )
                        )
                    }
                    MechanicType.AUDIO -> {
                        postEvent(
                            UiEvent.OpenMechanic.Audio(
                                nextTrainingMechanic
                            )
                        )
                    }
                    MechanicType.CARD -> {
                        postEvent(
                            UiEvent.OpenMechanic.WordCard(
                                nextTrainingMechanic
                            )
                        )
                    }
                    MechanicType.TRANSLATE_WORD_FROM_PHRASE -> {
                        postEvent(
                            UiEvent.OpenMechanic.TranslateWordFromPhrase(
                                nextTrainingMechanic
                            )
                        )
                    }
                    MechanicType.PHRASE_WALL -> {
                        postEvent(UiEvent.OpenMechanic.PhraseWall(nextTrainingMechanic))
                    }
                    MechanicType.AUDIO_TRANSLATE -> {
                        postEvent(UiEvent.OpenMechanic.AudioTranslate(nextTrainingMechanic))
                    }
                    MechanicType.CORRECT_PHRASE -> {
                        postEvent(UiEvent.OpenMechanic.CorrectPhrase(nextTrainingMechanic))
                    }
                    MechanicType.INCORRECT_PHRASE -> {
                        postEvent(UiEvent.OpenMechanic.IncorrectPhrase(nextTrainingMechanic))
                    }
                    // An exercise or test screen without a mechanic has no view, so it is skipped.
                    null -> {
                        trainingV2FlowController?.nextScreen()
                    }
                }
            }
            // Plain content screens are not shown; the controller moves straight on.
            ScreenType.CONTENT -> {
                trainingV2FlowController?.nextScreen()
            }
            ScreenType.CONTENT_GRAMMAR -> {
                postEvent(
                    UiEvent.OpenContent.GrammarRule(
                        nextTrainingMechanic
                    )
                )
            }
            ScreenType.CONTENT_GRAMMAR_WITHOUT_EXAMPLE -> {
                postEvent(
                    UiEvent.OpenContent.GrammarRuleWithoutExample(
                        nextTrainingMechanic
                    )
                )
            }
            ScreenType.QUIZ -> {
                postEvent(
                    UiEvent.OpenQuiz(
                        nextTrainingMechanic
                    )
                )
            }
        }
    }

    /**
     * Public so the view can also end the session. Records the end time and shows loading before
     * sending the finish request; a null trainingId or request is passed through as it is.
     */
    fun finishTraining() {
        scope.launch {
            _trainingEndTime = System.currentTimeMillis()
            updateState(
                uiState.value.copy(isLoading = true)
            )
            when (val trainingResultResponse = finishTrainingV2UseCase(trainingId, _trainingFinishRequest)) {
                is Result.Success -> handleTrainingFinishSuccess()
                is Result.Error -> handleTrainingFinishError(trainingResultResponse.exception)
            }
        }
    }

    /**
     * Logs the finish analytic, then loads the theme's tasks when all three plan ids exist. It
     * finds the task after the current one and builds the result bundle for checkForRewardScreen.
     * A missing id or a failed task load posts NotFoundException.
     */
    private suspend fun handleTrainingFinishSuccess() {
        sendTrainingFinishAnalytic(_totalMechanics, _totalMistakes)
        if (edPlanId == null || edLevelId == null || edThemeId == null) {
            postEvent(UiEvent.Error(NotFoundException()))
        } else {
            when (val nextTasksState = educationPlanLevelTasksUseCase(edPlanId, edLevelId, edThemeId)) {
                is Result.Error -> postEvent(UiEvent.Error(NotFoundException()))
                is Result.Success -> {
                    // The next task is the entry after edTaskId. With tasks a, b, c and the
                    // current one at index 1, the check 1 < 2 picks c; at index 2 both ids are
                    // null. An empty list gives -1 < -1, which also yields nulls. An edTaskId
                    // absent from a non-empty list gives index -1, so the first task is picked.
                    val taskId = nextTasksState.data
                        .indexOfFirst { task -> task.id == edTaskId }
                        .let { index ->
                            if (index < nextTasksState.data.size - 1) {
                                nextTasksState.data[index + 1]
                                    .let { it.id to it.trainingId }
                            } else {
                                null to null
                            }
                        }
                    val (nextTaskId, nextTrainingId) = taskId
                    // Correct answers are mechanics minus mistakes, for example 10 and 4 give 6.
                    // The type falls back to an empty string when no training type is known.
                    val trainingFinishBundle = bundleOf(
                        "TRAINING_ID_ARG" to trainingId,
                        "TRAINING_TIME_ARG" to (_trainingEndTime - _trainingStartTime),
                        "TRAINING_RESULT_CORRECT_ANSWERS_COUNT" to _totalMechanics - _totalMistakes,
                        "TRAINING_RESULT_WRONG_ANSWERS_COUNT" to _totalMistakes,
                        "TRAINING_UUID_ARG" to trainingUUID,
                        "TRAINING_TYPE_ARG" to (trainingType?.toV2Metric() ?: ""),
                        "NEXT_TRAINING_ID_ARG" to nextTrainingId,
                        "ED_PLAN_ID_ARG" to edPlanId,
                        "ED_LEVEL_ID_ARG" to edLevelId,
                        "ED_THEME_ID_ARG" to edThemeId,
                        "ED_TASK_ID_ARG" to edTaskId,
                        "NEXT_ED_TASK_ID_ARG" to nextTaskId,
                    )
                    checkForRewardScreen(trainingFinishBundle)
                }
            }
        }
    }

    /**
     * The action key marks this error as coming from the finish step.
     */
    private fun handleTrainingFinishError(error: Throwable) {
        scope.launch {
            postEvent(UiEvent.Error(error, "FINISH_TRAINING_ERROR_ACTION_KEY"))
        }
    }

    /**
     * Builds the request only when all four plan ids are present. Any null throws
     * NotFoundException, which is caught and posted as an error, leaving the request null.
     */
    private fun initTrainingFinishRequest() {
        try {
            _trainingFinishRequest = TrainingV2FinishRequest(
                edPlanId ?: throw NotFoundException(),
                edLevelId ?: throw NotFoundException(),
                edThemeId ?: throw NotFoundException(),
                edTaskId ?: throw NotFoundException()
            )
        } catch (exception: Throwable) {
            scope.launch {
                postEvent(UiEvent.Error(exception))
            }
        }

    }

    /**
     * Adds one MechanicResult for each word or grammar entity in the queue; other entity types are
     * ignored. The sets drop results that compare equal before they are appended to the request's
     * lists. Nothing is added when the request is null.
     */
    private fun initTrainingFinishRequestEntities(screens: LinkedList<TrainingV2Screen>) {
        val words = mutableSetOf<TrainingV2FinishRequest.MechanicResult>()
        val sentences = mutableSetOf<TrainingV2FinishRequest.MechanicResult>()
        screens.map { it.entity }.forEach {
            when (it) {
                is WordEntity -> {
                    words += TrainingV2FinishRequest.MechanicResult(it.words.word.id)
                }
                is GrammarEntity -> {
                    sentences += TrainingV2FinishRequest.MechanicResult(it.grammar.id)
                }
                else -> {}
            }
        }
        _trainingFinishRequest?.words?.addAll(words.toList())
        _trainingFinishRequest?.sentences?.addAll(sentences.toList())
    }

    /**
     * Counts the answer as both a mechanic and a mistake, informs the controller, advances
     * progress, and logs analytics with empty content. Unlike a correct answer, it leaves the
     * entity's status in the finish request unchanged.
     */
    fun handleWrongMechanicResult(
        result: TrainingModel,
        isHintUsed: Boolean,
        isWordCheck: Boolean,
        mechanicName: String,
        translateClick: Boolean?
    ) {
        scope.launch {
            _totalMechanics++
            _totalMistakes++
            trainingV2FlowController?.onAnswerIncorrect()
            trainingV2FlowController?.incProgress()
            sendTrainingTaskGroupProgressAnalytic(
                contentType = (if (isWordCheck) {
                    "word"
                } else {
                    "phrase"
                }),
                hasFailedTask = true,
                hasUsedHint = isHintUsed,
                trainingContent = "",
                trainingMechanic = mechanicName,
                translateClick = translateClick
            )
        }
    }

    /**
     * Counts a mechanic but no mistake, informs the controller, and advances progress. It logs the
     * answer content, or an empty string, and then marks the matching finish-request entry
     * SUCCESS.
     */
    fun handleSuccessMechanicResult(
        result: TrainingModel,
        isHintUsed: Boolean,
        isWordCheck: Boolean,
        mechanicName: String,
        translateClick: Boolean?
    ) {
        scope.launch {
            _totalMechanics++
            trainingV2FlowController?.onAnswerCorrect()
            trainingV2FlowController?.incProgress()
            sendTrainingTaskGroupProgressAnalytic(
                contentType = (if (isWordCheck) {
                    "word"
                } else {
                    "phrase"
                }),
                hasFailedTask = false,
                hasUsedHint = isHintUsed,
                trainingContent = result.getContent() ?: "",
                trainingMechanic = mechanicName,
                translateClick = translateClick
            )
            addSuccessResultToTrainingFinishRequest(result)
        }
    }

    /**
     * Sets SUCCESS on the first entry whose id matches the entity. Other result types, or ids
     * absent from the request, change nothing.
     */
    private fun addSuccessResultToTrainingFinishRequest(result: TrainingModel) {
        when (result) {
            is GrammarEntity -> _trainingFinishRequest?.sentences?.find {
                it.id == result.grammar.id
            }?.status = TrainingV2FinishRequest.Status.SUCCESS
            is WordEntity -> _trainingFinishRequest?.words?.find {
                it.id == result.words.word.id
            }?.status = TrainingV2FinishRequest.Status.SUCCESS
        }
    }

    /**
     * Only the words list is searched. With a null result or an unknown id nothing is marked, but
     * the mechanic count still rises.
     */
    private fun addKnowResultToTrainingFinishRequest(result: TrainingModel?) {
        _totalMechanics++
        _trainingFinishRequest?.words?.find { it.id == result?.getEntityId() }?.status =
            TrainingV2FinishRequest.Status.KNOW
    }

    /**
     * Asks the view to confirm closing instead of leaving at once.
     */
    fun handleBackPressed() {
        scope.launch {
            postEvent(UiEvent.ShowCloseTrainingDialog)
        }
    }

    /**
     * Launched on viewModelScope rather than scope, so failures here bypass exceptionHandler. A
     * failed settings result posts an error with the finish action key.
     */
    private fun checkForRewardScreen(trainingFinishBundle: Bundle) {
        viewModelScope.launch {
            val userProfileSettingsResult = userProfileSettingsUseCase()
            if (userProfileSettingsResult is Result.Success) {
                val rewards = getEducationRewardsUseCase()
                val rewardIndex = rewards.getRewardIndexByXp(userProfileSettingsResult.data.exp)
                // An index of -1 means this xp maps to no reward. For an index of 2 or more, the
                // reward also gets the image of the reward before it.
                var reward = if (rewardIndex == -1) null else rewards[rewardIndex]
                if (rewardIndex > 1 && reward != null) {
                    reward.previousRewardImage = rewards[rewardIndex - 1].image
                }
                // Read once here. It is loaded concurrently by init and may still be null.
                val streak = _streakData
                if (streak != null) {
                    // A prolongable streak shows the dialog with the day count after this
                    // training, for example 4 becomes 5, carrying the reward even if null.
                    // Otherwise the reward screen is shown when there is a reward, and the plain
                    // finish when there is none.
                    when {
                        !streak.isProlongable() -> {
                            val event = if (reward != null) {
                                    UiEvent.ShowTrainingReward(reward, trainingFinishBundle)
                                } else {
                                    UiEvent.FinishTraining(trainingFinishBundle)
                                }
                            postEvent(event)
                        }
                        streak.isProlongable() -> {
                            sendTrainingStreakScreenViewAnalytic(streak.streakDays + 1)
                            postEvent(
                                UiEvent.ShowStreakDialog(streak.streakDays + 1, reward, trainingFinishBundle)
                            )
                        }
                    }
                } else {
                    // Without streak data no finish event is posted; the view gets an error with
                    // the finish key instead.
                    postEvent(
                        UiEvent.Error(NotFoundException(), "FINISH_TRAINING_ERROR_ACTION_KEY")
                    )
                }
            } else if (userProfileSettingsResult is Result.Error) {
                postEvent(
                    UiEvent.Error(userProfileSettingsResult.exception, "FINISH_TRAINING_ERROR_ACTION_KEY")
                )
            }
        }
    }

    /**
     * Clears all three controllers, not only the one chosen for this training.
     */
    fun clearControllerCache() {
        scope.launch {
            trainingWordsV2FlowController.clearCache()
            trainingPracticeV2FlowController.clearCache()
            trainingGrammarV2FlowController.clearCache()
        }
    }

    /**
     * Passes the predicate to the active controller, then reports a correct answer to it. Both
     * calls do nothing before a controller is chosen.
     */
    fun filterScreenQueue(predicate: (TrainingV2Screen?) -> Boolean) {
        trainingV2FlowController?.filterScreenQueue(predicate)
        trainingV2FlowController?.onAnswerCorrect()
    }

    /**
     * Collects the animation URLs for every mechanic in the queue from remote config and posts
     * them in one PreloadLottieAnimation event. Each mechanic adds its right, wrong and
     * grammar-variant lists. MAKE_BUBBLE reuses the make entry and WORD_REMEMBER the card entry.
     * Other mechanics, and null, use a default-constructed config. The final set drops repeats, so
     * ten ENTER screens add the enter URLs once.
     */
    private fun loadLeoAnimation(mechanics: List<MechanicType?>) {
        scope.launch {
            fun TrainingV2LeoAnimationConfigAnimation.getUrlList() =
                right + wrong + rightForGrammar + wrongForGrammar

            val config = remoteConfigRepository.getTrainingV2LeoAnimationConfig()
            val urls = mechanics.fold(mutableListOf<String>()) { urls, mechanic ->
                urls.addAll(
                    when (mechanic) {
                        MechanicType.ENTER -> config.enter.leoAnimation.getUrlList()
                        MechanicType.CHOOSE -> config.choose.leoAnimation.getUrlList()
                        MechanicType.MAKE -> config.make.leoAnimation.getUrlList()
                        MechanicType.MAKE_BUBBLE -> config.make.leoAnimation.getUrlList()
                        MechanicType.WORD_REMEMBER -> config.card.leoAnimation.getUrlList()
                        MechanicType.WORD_TRANSLATE -> config.wordTranslation.leoAnimation.getUrlList()
                        MechanicType.PUZZLE -> config.puzzle.leoAnimation.getUrlList()
                        MechanicType.AUDIO -> config.audio.leoAnimation.getUrlList()
                        else -> TrainingV2LeoAnimationConfigAnimation().getUrlList()
                    }
                )
                urls
            }.toSet()
            postEvent(
                TrainingV2ViewModel.UiEvent.PreloadLottieAnimation(urls)
            )
        }
    }

    /**
     * Logs TrainingStart only when the settings call succeeds. The profile is the first value of
     * the profile flow.
     */
    private fun sendTrainingStartAnalytic() {
        viewModelScope.launch {
            val result = userProfileSettingsUseCase()
            when (result) {
                is Result.Error -> {}
                is Result.Success -> {
                    val userProfile = userProfileFlowUseCase().first()
                    analytics.logEvent(
                        "TrainingStart",
                        BaseTrainingAnalyticAttributes(
                            userProfile.userId,
                            userProfile.isPremium,
                            userProfile.isOnboarding,
                            trainingId = trainingUUID,
                            trainingType = trainingType?.toV2Metric() ?: "",
                            educationPlanTaskId = edTaskId,
                        )
                    )
                }
            }
        }
    }

    /**
     * The counters are passed in as read when handleTrainingFinishSuccess runs, so later changes
     * do not reach this event.
     */
    private fun sendTrainingFinishAnalytic(totalMechanics: Int, totalMistakes: Int) {
        viewModelScope.launch {
            val userProfile = userProfileFlowUseCase().first()
            analytics.logEvent(
                "TrainingFinish",
                TrainingFinishAnalyticAttributes(
                    userProfile.userId,
                    userProfile.isPremium,
                    userProfile.isOnboarding,
                    trainingId = trainingUUID,
                    trainingType = trainingType?.toV2Metric() ?: "",
                    educationPlanTaskId = edTaskId,
                    totalMechanics = totalMechanics,
                    totalMistakes = totalMistakes
                )
            )
        }
    }

    /**
     * Receives the streak count that includes this training.
     */
    private fun sendTrainingStreakScreenViewAnalytic(streakDays: Int) {
        viewModelScope.launch {
            val userProfile = userProfileFlowUseCase().first()
            analytics.logEvent(
                "TrainingStreakScreenView",
                TrainingStreakAnalyticAttributes(
                    userProfile.userId,
                    userProfile.isPremium,
                    userProfile.isOnboarding,
                    streakAmount = if (streakDays == 0) {
                        0
                    }  else {
                        streakDays
                    },
                    trainingType = trainingType?.toV2Metric() ?: "",
                )
            )
        }
    }

    /**
     * Each call logs one TrainingTaskGroupProgress event with the current profile, session UUID,
     * training type and task id. The profile is read at send time.
     */
    private fun sendTrainingTaskGroupProgressAnalytic(
        contentType: String,
        trainingContent: String,
        trainingMechanic: String,
        hasFailedTask: Boolean,
        hasUsedHint: Boolean,
        translateClick: Boolean? = null
    ) {
        viewModelScope.launch {
            val userProfile = userProfileFlowUseCase().first()
            analytics.logEvent(
                "TrainingTaskGroupProgress",
                TrainingTaskGroupProgressAnalyticAttributes(
                    userProfile.userId,
                    userProfile.isPremium,
                    userProfile.isOnboarding,
                    trainingId = trainingUUID,
                    trainingType = trainingType?.toV2Metric() ?: "",
                    educationPlanTaskId = edTaskId,
                    hasUsedHint = hasUsedHint,
                    trainingMechanic = trainingMechanic,
                    contentType = contentType,
                    trainingContent = trainingContent,
                    hasFailedTask = hasFailedTask,
                    translateClick = translateClick
                )
            )
        }
    }

    /**
     * Logs OnboardingProgress with stage NON_ONBOARDING for the current profile.
     */
    private fun sendOnboardingProgressAnalytics() {
        viewModelScope.launch {
            val userProfile = userProfileFlowUseCase().first()
            analytics.logEvent(
                "OnboardingProgress",
                OnboardingProgressAttributes(
                    userProfile.userId,
                    userProfile.isPremium,
                    userProfile.isOnboarding,
                    OnboardingStage.NON_ONBOARDING
                )
            )
        }
    }

    /**
     * Handles the word-remember buttons, and a null entity is ignored. The current screen must
     * exist; otherwise NotFoundException is thrown inside scope and reaches the view as an error.
     * The analytic treats the choose mechanic as a phrase, logging its linked phrase answer or an
     * empty string, and any other mechanic as a word, logging its value.
     */
    fun onWordRememberAction(wordEntity: WordEntity?, action: WordActionType?, mechanicName: String) {
        if (wordEntity == null) {
            return
        }
        scope.launch {
            val currScreen = trainingV2FlowController?.currentScreen ?: throw NotFoundException()
            sendTrainingTaskGroupProgressAnalytic(
                contentType = if (mechanicName == "choose") {
                    "phrase"
                } else {
                    "word"
                },
                trainingContent = if (mechanicName == "choose") {
                    wordEntity.words.word.linkedPhrase?.phrase?.fullAnswer ?: ""
                } else {
                    wordEntity.words.word.value
                },
                trainingMechanic = mechanicName,
                hasFailedTask = false,
                hasUsedHint = false,
                translateClick = null
            )
            when (action) {
                // Only opens a sentence check on the same screen; the word is marked KNOW after
                // confirmation.
                WordActionType.KNOW_WORD -> {
                    postEvent(UiEvent.OpenMechanic.WordSentenceCheck(currScreen))
                }
                // Marks KNOW, removes queue screens whose entity equals this word, then moves to
                // the next screen and advances progress.
                WordActionType.KNOW_WORD_CONFIRMED -> {
                    addKnowResultToTrainingFinishRequest(wordEntity)
                    trainingV2FlowController?.filterScreenQueue { screen ->
                        (screen?.entity as? WordEntity) != wordEntity
                    }
                    trainingV2FlowController?.nextScreen()
                    trainingV2FlowController?.incProgress()
                }
                // Counted as a mechanic and reported incorrect to the controller, but not added to
                // _totalMistakes.
                WordActionType.NEED_TO_LEARN -> {
                    _totalMechanics++
                    trainingV2FlowController?.onAnswerIncorrect()
                    trainingV2FlowController?.incProgress()
                }
                WordActionType.WANT_LEARN -> {
                    postEvent(UiEvent.OpenMechanic.WordCard(currScreen))
                }
                null -> {}
            }
        }
    }

    /**
     * Replaces the whole header state, so passing null clears it, and handleNextScreen then keeps
     * it null.
     */
    fun updateTrainingHeaderState(trainingHeaderState: TrainingHeaderState?) {
        updateState(uiState.value.copy(trainingHeaderState = trainingHeaderState))
    }

    /**
     * Counts the content screen as a correct mechanic without advancing progress. Content type and
     * content fall back to empty strings for a null result.
     */
    fun onContentScreenResult(result: TrainingModel?, mechanicName: String) {
        sendTrainingTaskGroupProgressAnalytic(
            contentType = result?.getContentType() ?: "",
            trainingMechanic = mechanicName,
            trainingContent = result?.getContent() ?: "",
            hasFailedTask = false,
            hasUsedHint = false,
            translateClick = null
        )
        _totalMechanics++
        trainingV2FlowController?.onAnswerCorrect()
    }

    /**
     * Lets dependency injection supply every constructor argument except the SavedStateHandle,
     * which is given at creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TrainingV2ViewModel
    }

    /**
     * One-off messages to the view, posted through postEvent.
     */
    sealed class UiEvent {
        /**
         * Each subtype asks the view to open one mechanic for the screen it carries.
         * WordSentenceCheck comes only from the KNOW_WORD action.
         */
        sealed class OpenMechanic(open val screen: TrainingV2Screen) : UiEvent() {
            data class Enter(override val screen: TrainingV2Screen) : OpenMechanic(screen)
            data class Choose(override val screen: TrainingV2Screen) : OpenMechanic(screen)
            data class Make(override val screen: TrainingV2Screen) : OpenMechanic(screen)
            data class MakeBubble(override val screen: TrainingV2Screen) : OpenMechanic(screen)
            data class WordRemember(override val screen: TrainingV2Screen) : OpenMechanic(screen)
            data class WordTranslate(override val screen: TrainingV2Screen) : OpenMechanic(screen)
            data class TranslatePhrase(override val screen: TrainingV2Screen) : OpenMechanic(screen)
            data class Puzzle(override val screen: TrainingV2Screen) : OpenMechanic(screen)
            data class Audio(override val screen: TrainingV2Screen) : OpenMechanic(screen)
            data class WordCard(override val screen: TrainingV2Screen) : OpenMechanic(screen)
            data class WordSentenceCheck(override val screen: TrainingV2Screen) : OpenMechanic(screen)
            data class TranslateWordFromPhrase(override val screen: TrainingV2Screen) : OpenMechanic(screen)
            data class PhraseWall(override val screen: TrainingV2Screen) : OpenMechanic(screen)
            data class AudioTranslate(override val screen: TrainingV2Screen) : OpenMechanic(screen)
            data class CorrectPhrase(override val screen: TrainingV2Screen) : OpenMechanic(screen)
            data class IncorrectPhrase(override val screen: TrainingV2Screen) : OpenMechanic(screen)
        }

        sealed class OpenContent(open val screen: TrainingV2Screen) : UiEvent() {
            data class GrammarRule(override val screen: TrainingV2Screen) : OpenContent(screen)
            data class GrammarRuleWithoutExample(override val screen: TrainingV2Screen) : OpenContent(screen)
        }

        data class OpenQuiz(val screen: TrainingV2Screen) : UiEvent()

        /**
         * actionKey is null except for finish-step errors, which use
         * FINISH_TRAINING_ERROR_ACTION_KEY.
         */
        data class Error(val throwable: Throwable, val actionKey: String? = null) : UiEvent()

        /**
         * Posted only when the streak cannot be prolonged and the xp maps to a reward; the bundle
         * is the one built in handleTrainingFinishSuccess.
         */
        data class ShowTrainingReward(
            val reward: EducationCityReward,
            val trainingFinishBundle: Bundle
        ): UiEvent()

        /**
         * Posted when the streak cannot be prolonged and there is no reward.
         */
        data class FinishTraining(val trainingFinishBundle: Bundle): UiEvent()

        /**
         * streakDays already includes this training; reward is null when the xp maps to none.
         */
        data class ShowStreakDialog(
            val streakDays: Int,
            val reward: EducationCityReward?,
            val trainingFinishBundle: Bundle
        ) : UiEvent()

        /**
         * Unique URLs gathered by loadLeoAnimation for the whole queue.
         */
        data class PreloadLottieAnimation(
            val urls: Set<String>
        ): UiEvent()

        object ShowCloseTrainingDialog: UiEvent()

        object ActionShowPaywall : UiEvent()
    }

    /**
     * progress mirrors the controller and totalProgress is the starting queue size. isLoading
     * becomes false once the queue is ready and true while finishing. The header defaults to a
     * non-null value so that handleNextScreen has something to copy.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val progress: Int = 0,
        val totalProgress: Int = 0,
        val trainingHeaderState: TrainingHeaderState? = TrainingHeaderState()
    )

    companion object {
        const val TEMPLATE_KEY = "{{TEMPLATE_KEY}}"
    }
}
