/*
 * Drives the screen shown after a repetition training. On creation it finishes the training
 * through a use case and turns the returned words, wallet and dictionary statistics into one UI
 * state, while a volume stream keeps that state's sound flag current. User actions arrive as calls
 * that post one-shot UiEvents: play a word's sound, repeat or close the training, or show the
 * streak dialog. A sound is played from the file already on the item, or else fetched by URL in a
 * job kept in soundJob, so a newer request cancels an older one. Each analytics call reads the
 * first profile value and the current repetition training id, then logs an event with the "repeat"
 * training type.
 */
package com.quavolio.next.ui.repetition_training.presentation.finish

import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.common.ui.view.FinishTrainingViewType
import com.quavolio.next.core.mappers.asTrainingFinishItem
import com.quavolio.next.core.model.challenge.Streak
import com.quavolio.next.core.model.city.WalletInfo
import com.quavolio.next.core.model.city.analytics.BaseTrainingAnalyticAttributes
import com.quavolio.next.core.model.city.analytics.TrainingFinishAnalyticAttributes
import com.quavolio.next.core.model.city.analytics.TrainingReviewSubmitAnalyticAttributes
import com.quavolio.next.core.model.city.analytics.TrainingStreakAnalyticAttributes
import com.quavolio.next.core.model.dictionary.DictionaryStatistics
import com.quavolio.next.core.model.dictionary.Word
import com.quavolio.next.core.model.dictionary.WordStatus
import com.quavolio.next.core.model.training.TrainingFinishItemType
import com.quavolio.next.data.repository.preferences.PreferencesRepository
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import com.quavolio.next.domain.challenge.GetStreakUseCase
import com.quavolio.next.domain.city.WalletUseCases
import com.quavolio.next.domain.media.GetSoundFileUseCase
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase
import com.quavolio.next.domain.study.use_case.GetStatisticsFromNetworkUseCase
import com.quavolio.next.domain.training.use_case.FinishRepetitionTrainingUseCase
import com.quavolio.next.domain.training.use_case.GetRepetitionTrainingUseCase
import com.quavolio.next.ui.city.CityAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import javax.inject.Inject

@HiltViewModel
class RepetitionTrainingFinishViewModel @Inject constructor(
    private val finishTraining: FinishRepetitionTrainingUseCase,
    val getSoundVolumeStream: GetSoundVolumeListenerUseCase,
    private val getMediaFile: GetSoundFileUseCase,
    private val walletUseCases: WalletUseCases,
    private val getStatisticsFromNetwork: GetStatisticsFromNetworkUseCase,
    private val userNextProfile: UserNextProfileRepository,
    private val preferencesRepository: PreferencesRepository,
    private val getStreakUseCase: GetStreakUseCase,
    private val isSkipped: Boolean = false,
    private val analytics: CityAnalytics,
    private val getRepetitionTrainingUseCase: GetRepetitionTrainingUseCase,
) : BaseViewModel<RepetitionTrainingFinishViewModel.UIState, RepetitionTrainingFinishViewModel.UiEvent>(
    UIState()
) {
    /**
     * Holds the latest sound fetch started by reloadSoundFile. Both play paths cancel it first, so
     * a slow download for one item does not post PlaySound after the user has asked for another.
     */
    private var soundJob: Job? = null

    /**
     * Any failure in a coroutine launched with this handler reaches the screen only as a ShowError
     * event, with loading hidden. The throwable itself is not passed on.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleError(throwable)
    }

    /**
     * The outer coroutine only starts the two jobs. observeSoundVolume launches its own collector
     * and returns at once, so the training result is requested without waiting for the volume
     * stream.
     */
    init {
        viewModelScope.launch {
            observeSoundVolume()
            getResult()
        }
    }

    /**
     * A single snapshot of the screen. Every change goes through updateState with copy, so fields
     * not named in a call keep their previous values.
     */
    data class UIState(
        val words: List<TrainingFinishItemType> = emptyList(),
        val isLoading: Boolean = false,
        val isNetworkError: Boolean = false,
        val isSoundEnabled: Boolean = false,
        val totalCoinCount: Int = 0,
        val trainingCoinCount: Int = 0,
        val finishViewState: FinishTrainingViewType = FinishTrainingViewType.ALL_ANSWERS_CORRECT,
        val isContinueButtonVisible: Boolean = false
    )

    /**
     * One-shot signals to the view, unlike UIState, which holds the persistent screen state.
     */
    sealed class UiEvent {
        /**
         * itemPosition is passed back unchanged so the view can tell which list row the sound
         * belongs to.
         */
        class PlaySound(val soundFile: File, val itemPosition: Int) : UiEvent()
        object SoundNotAvailable : UiEvent()
        object ShowSoundVolumeDown : UiEvent()
        object ShowError : UiEvent()
        object RepeatTraining : UiEvent()
        object ClosetTraining : UiEvent()
        data class ShowStreakDialog(val streakDays: Int) : UiEvent()
    }

    /**
     * Collects for the life of the view model scope. Each emitted value overwrites isSoundEnabled,
     * which onPlaySound reads to choose between playing and warning that the volume is down.
     */
    private fun observeSoundVolume() {
        viewModelScope.launch(exceptionHandler) {
            getSoundVolumeStream().collect { isEnabled ->
                updateState {
                    copy(
                        isSoundEnabled = isEnabled
                    )
                }
            }
        }
    }

    /**
     * Posts RepeatTraining and starts the continue-button analytic in separate coroutines, so
     * logging does not hold back the event.
     */
    fun onRepeatTraining() {
        viewModelScope.launch {
            postEvent(UiEvent.RepeatTraining)
        }

        sendTrainingFinishContinueButtonClickAnalytic()
    }

    fun onCloseTraining() {
        viewModelScope.launch {
            postEvent(UiEvent.ClosetTraining)
        }
    }

    /**
     * Each call shows loading and asks the use case to finish the training again. An exception
     * thrown inside goes to exceptionHandler and ends as ShowError.
     */
    fun getResult() {
        viewModelScope.launch(exceptionHandler) {
            showLoading()

            // The use case runs on the IO dispatcher, and handleSuccess or handleError is called
            // from there as well. Only the Success and Error results are acted on.
            withContext(Dispatchers.IO) {
                val coinCollectedResult = finishTraining()
                when {
                    coinCollectedResult is Result.Success -> handleSuccess(
                        words = coinCollectedResult.data.words,
                        walletInfo = coinCollectedResult.data.walletInfo,
                        dictStatistic = coinCollectedResult.data.dictStatistic
                    )

                    coinCollectedResult is Result.Error -> handleError(coinCollectedResult.exception)
                }
            }
        }
    }

    /**
     * Loading is hidden at once, and the ShowError event is posted from its own coroutine in
     * viewModelScope.
     */
    private fun handleError(throwable: Throwable) {
        hideLoading()
        viewModelScope.launch {
            postEvent(UiEvent.ShowError)
        }
    }

    /**
     * learnedWordCount counts words whose status is LEARNED. The same number is stored as
     * trainingCoinCount and decides which finish view is shown.
     */
    private fun handleSuccess(words: List<Word>, walletInfo: WalletInfo?, dictStatistic: DictionaryStatistics?) {
        val learnedWordCount = words.count { it.status == WordStatus.LEARNED }

        // A missing wallet shows a balance of 0. The continue button is visible only when the
        // statistics report more than zero words to repeat, and null statistics count as zero.
        updateState {
            copy(
                isLoading = false,
                words = words.map { word -> word.asTrainingFinishItem() },
                totalCoinCount = walletInfo?.balance ?: 0,
                trainingCoinCount = learnedWordCount,
                finishViewState = when {
                    // Branch order matters. With 10 words and 10 learned, the first branch picks
                    // ALL_ANSWERS_CORRECT. With 0 learned it picks ALL_ANSWERS_INCORRECT, and with
                    // 3 learned PART_ANSWERS_CORRECT. An empty list matches the first branch,
                    // since 0 equals 0.
                    learnedWordCount == words.size -> FinishTrainingViewType.ALL_ANSWERS_CORRECT
                    learnedWordCount == 0 -> FinishTrainingViewType.ALL_ANSWERS_INCORRECT
                    else -> FinishTrainingViewType.PART_ANSWERS_CORRECT
                },
                isContinueButtonVisible = (dictStatistic?.wordsRepeat ?: 0) > 0
            )
        }
    }

    private fun showLoading() {
        updateState { copy(isLoading = true) }
    }

    /**
     * Public, and also called by the streak check when the dialog was already shown today.
     */
    fun hideLoading() {
        updateState { copy(isLoading = false) }
    }

    /**
     * With sound disabled, only the volume warning is posted. Otherwise a file already attached to
     * the item is played at once, and only a missing file leads to a fetch.
     */
    fun onPlaySound(itemPosition: Int, item: TrainingFinishItemType.TrainingResultModel) {
        viewModelScope.launch {
            if (!uiState.value.isSoundEnabled) {
                postEvent(UiEvent.ShowSoundVolumeDown)
            } else {
                item.soundFile?.let {
                    soundJob?.cancel()
                    postEvent(UiEvent.PlaySound(it, itemPosition))
                } ?: reloadSoundFile(itemPosition, item)
            }
        }
    }

    /**
     * A null or blank URL posts SoundNotAvailable without fetching. A Success carrying a null file
     * also posts SoundNotAvailable. Any other result posts nothing, and a thrown exception reaches
     * the shared handler as ShowError.
     */
    private suspend fun reloadSoundFile(
        itemPosition: Int,
        item: TrainingFinishItemType.TrainingResultModel
    ) {
        soundJob?.cancel()
        if (item.soundUrl?.isNotBlank() == true) {
            soundJob = viewModelScope.launch(exceptionHandler) {
                withContext(Dispatchers.IO) {
                    getMediaFile(item.soundUrl).let { result ->
                        when {
                            // The event is posted from a new coroutine in viewModelScope, outside
                            // the IO context, so postEvent does not run on the IO dispatcher.
                            result is Result.Success -> viewModelScope.launch {
                                result.data?.let {
                                    postEvent(UiEvent.PlaySound(it, itemPosition))
                                } ?: run {
                                    postEvent(UiEvent.SoundNotAvailable)
                                }
                            }
                        }
                    }
                }
            }.also { it.start() }
        } else {
            viewModelScope.launch { postEvent(UiEvent.SoundNotAvailable) }
        }
    }

    /**
     * Shows the streak dialog at most once per calendar day and does nothing when streak is null.
     * A lastShowTime of 0 means no earlier show is known, so the dialog is posted. This method
     * does not store a new show time itself.
     */
    private suspend fun handleStreakDialogLastShowTime(lastShowTime: Long, streak: Streak?) {
        streak?.let { safeStreak ->
            if (lastShowTime != 0L) {
                val lastShowDateCalendar = Calendar.getInstance()
                lastShowDateCalendar.timeInMillis = lastShowTime
                lastShowDateCalendar[Calendar.HOUR_OF_DAY] = 0
                lastShowDateCalendar[Calendar.MINUTE] = 0
                lastShowDateCalendar[Calendar.SECOND] = 0
                lastShowDateCalendar[Calendar.MILLISECOND] = 0
                val currentDateCalendar = Calendar.getInstance()
                currentDateCalendar[Calendar.HOUR_OF_DAY] = 0
                currentDateCalendar[Calendar.MINUTE] = 0
                currentDateCalendar[Calendar.SECOND] = 0
                currentDateCalendar[Calendar.MILLISECOND] = 0
                // Both calendars are cut back to midnight in the default time zone before
                // comparing. A last show at 23:50 yesterday and a check at 00:10 today give
                // different midnights, so the dialog shows. Two shows on the same day compare
                // equal, and only loading is hidden.
                if (lastShowDateCalendar == currentDateCalendar) {
                    hideLoading()
                } else {
                    postEvent(UiEvent.ShowStreakDialog(safeStreak.streakDays))
                    sendTrainingStreakScreenViewAnalytic(safeStreak.streakDays)
                }
            } else {
                postEvent(UiEvent.ShowStreakDialog(safeStreak.streakDays))
                sendTrainingStreakScreenViewAnalytic(safeStreak.streakDays)
            }
        }
    }

    /**
     * coinsAmount is logged as the total coin amount. The training id is looked up when the event
     * is logged, not when the screen opened.
     */
    internal fun sendTrainingFinishAnalytic(coinsAmount: Int) {
        viewModelScope.launch {
            val profile = userNextProfile.userNextProfileFlow.first()

            analytics.logEvent(
                "TrainingFinish",
                TrainingFinishAnalyticAttributes(
                    userId = profile.userId,
                    isPremium = profile.isPremium,
                    isOnboarding = profile.isOnboarding,
                    trainingId = (getRepetitionTrainingUseCase().let {
                        // A failed lookup or a Success with null data gives null here, which
                        // toString turns into the text "null". The other three analytics calls
                        // build their training id the same way.
                        when (it) {
                            is Result.Success -> it.data?.uuid
                            else -> null
                        }
                    }).toString(),
                    trainingType = "repeat",
                    totalCoinsAmount = coinsAmount
                )
            )
        }
    }

    /**
     * Reached only from the streak check, right after the dialog event is posted, with the same
     * day count.
     */
    private fun sendTrainingStreakScreenViewAnalytic(streakDays: Int) {
        viewModelScope.launch {
            val profile = userNextProfile.userNextProfileFlow.first()

            analytics.logEvent(
                "TrainingStreakScreenView",
                TrainingStreakAnalyticAttributes(
                    userId = profile.userId,
                    isPremium = profile.isPremium,
                    isOnboarding = profile.isOnboarding,
                    streakAmount = if (streakDays == 0) 0 else streakDays,
                    trainingType = "repeat"
                )
            )
        }
    }

    /**
     * Logs the finish screen view with the base attributes only: profile fields, training id and
     * training type.
     */
    fun sendTrainingFinishScreenViewAnalytic() {
        viewModelScope.launch {
            val profile = userNextProfile.userNextProfileFlow.first()

            analytics.logEvent(
                "TrainingFinishScreenView",
                BaseTrainingAnalyticAttributes(
                    userId = profile.userId,
                    isPremium = profile.isPremium,
                    isOnboarding = profile.isOnboarding,
                    trainingId = (getRepetitionTrainingUseCase().let {
                        when (it) {
                            is Result.Success -> it.data?.uuid
                            else -> null
                        }
                    }).toString(),
                    trainingType = "repeat"
                )
            )
        }
    }

    /**
     * The review text and rating may be null and are passed to the event unchanged.
     */
    fun sendTrainingReviewSubmitAnalytic(trainingReview: String?, trainingRating: Int?) {
        viewModelScope.launch {
            val profile = userNextProfile.userNextProfileFlow.first()

            analytics.logEvent(
                "TrainingReviewSubmit",
                TrainingReviewSubmitAnalyticAttributes(
                    userId = profile.userId,
                    isPremium = profile.isPremium,
                    isOnboarding = profile.isOnboarding,
                    trainingId = (getRepetitionTrainingUseCase().let {
                        when (it) {
                            is Result.Success -> it.data?.uuid
                            else -> null
                        }
                    }).toString(),
                    trainingType = "repeat",
                    trainingReview = trainingReview,
                    trainingRating = trainingRating
                )
            )
        }
    }

    /**
     * Triggered only from onRepeatTraining, so it is logged once per repeat press.
     */
    private fun sendTrainingFinishContinueButtonClickAnalytic() {
        viewModelScope.launch {
            val profile = userNextProfile.userNextProfileFlow.first()

            analytics.logEvent(
                "TrainingFinishContinueButtonClick",
                BaseTrainingAnalyticAttributes(
                    userId = profile.userId,
                    isPremium = profile.isPremium,
                    isOnboarding = profile.isOnboarding,
                    trainingId = (getRepetitionTrainingUseCase().let {
                        when (it) {
                            is Result.Success -> it.data?.uuid
                            else -> null
                        }
                    }).toString(),
                    trainingType = "repeat"
                )
            )
        }
    }
}
