/*
 * Runs one sprint word game over a cached SprintCumulativeResult: loading it, grading each
 * true/false answer, scoring streaks, and listing the right and wrong words afterwards. Each
 * answer is graded against the cached question list, which is changed in place, written back
 * through the repository and then read again. Grading also moves the first NOT_ANSWERED item to
 * IN_PROGRESS, which makes it the next answerable question. In battle mode, checkBattleStatus
 * polls once a second, pushing the current score and falling back to the stored battle state on
 * errors, until the battle reports FINISHED.
 */
package com.quavolio.modules.features.leosprint.domain

import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.droidkit.LeoDevConfig
import com.quavolio.modules.core.corerepository.IBattlesRepository
import com.quavolio.modules.core.corerepository.ILeoSprintRepository
import com.quavolio.modules.core.corerepository.IUserModelRepository
import com.quavolio.modules.features.battles.domain.dto.BattleStatus
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor
import com.quavolio.modules.features.leo_guide.domain.LeoGuideStep
import com.quavolio.modules.features.leosprint.domain.dto.SprintActionBeforeClose
import com.quavolio.modules.features.leosprint.domain.dto.SprintAnswerWithResult
import com.quavolio.modules.features.leosprint.presentation.view.SprintAnswerStatusEnum
import com.quavolio.modules.features.words.presentation.dto.Word
import com.quavolio.android.utils.NetworkUtils
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LeoSprintMechanicInteractor(
        private val userModelRepository: IUserModelRepository,
        private val trainingRepository: ILeoSprintRepository,
        private val battleRepository: IBattlesRepository,
        private val appPreferencesRepository: IAppPreferencesRepository,
        private val leoGuideInteractor: ILeoGuideInteractor
) : ILeoSprintMechanicInteractor {

    companion object {
        /**
         * Used only in test mode, where an answer equal to this value always counts as correct,
         * whatever the word's correctFlag is.
         */
        const val USER_ANSWER_TRUE = true
    }

    override fun getSprintDataFromCache(): Single<SprintCumulativeResult> {
        return trainingRepository.getCachedSprintDataOrNotLoadedException()
    }

    override fun setBattleTimeOverAndGetSprintDataFromCache(): Single<SprintCumulativeResult> {
        // ignoreElement drops the battle result, so the cache is read only after the battle has
        // been marked as timed out.
        return battleRepository.setBattleTimeOver().ignoreElement().andThen(trainingRepository.getCachedSprintDataOrNotLoadedException())
    }

    override fun checkBattleStatus(): Flowable<BattleStatus> {

        // Each cycle reads the cache and sends totalScoreSum as the battle answer, emitting the
        // returned status. If that fails, the stored battle state is read instead. On a network
        // error with the local time already over, the battle is marked finished. If no battle
        // state exists, the original error is raised. repeatWhen resubscribes one second after
        // each successful cycle. takeUntil passes FINISHED through and then stops. Errors that the
        // fallback does not absorb end the stream.
        return getSprintDataFromCache()
                .flatMap {
                    updateLeoBattleState(it.totalScoreSum)
                }
                .onErrorResumeNext { error ->
                    battleRepository
                            .getCurrentBattleState()
                            .flatMap { battle ->
                                if (NetworkUtils.isNetworkError(error) && battle.isLocalTimeOver) {
                                    battleRepository.setBattleFinished()
                                } else
                                    Maybe.just(battle)
                            }
                            .switchIfEmpty(Single.error(error))
                            .map { battle -> battle.battleStatus }
                }
                .repeatWhen { completed -> completed.delay(1, TimeUnit.SECONDS) }
                .takeUntil { it === BattleStatus.FINISHED }
    }

    override fun loadLeoSprintGame(): Single<SprintCumulativeResult> {
        return trainingRepository.loadSprintData()
    }

    /**
     * Reads the cache a second time after the write, so the returned SprintAnswerWithResult
     * carries the stored state next to the grading result.
     */
    override fun saveAnswerToCache(wordsId: Long, userAnswer: Boolean): Single<SprintAnswerWithResult> {
        return getSprintDataFromCache()
                .flatMap { questionList ->
                    val answerResult = checkIsCorrectSetAnswersResult(questionList.listItems, wordsId, userAnswer)
                    val newScore = updateScore(questionList, answerResult)
                    trainingRepository.updateSprintResult(newScore).map { answerResult }
                }
                .flatMap { t ->
                    getSprintDataFromCache().map { SprintAnswerWithResult(t, it) }
                }
    }

    /**
     * Only the first item with this id that is still IN_PROGRESS is graded. An unknown id, or an
     * item already answered, changes no item but still returns ERROR_ANSWER, which updateScore
     * then treats as a wrong answer.
     */
    private fun checkIsCorrectSetAnswersResult(questionList: List<SprintWordValueDomain>, wordsId: Long, userAnswer: Boolean): SprintAnswerStatusEnum {
        val answeredItem: SprintWordValueDomain? = questionList
                .firstOrNull {
                    wordsId == it.id && it.answerStatus === SprintAnswerStatusEnum.IN_PROGRESS
                }

        if (answeredItem != null) {
            // Test mode ignores correctFlag and grades purely on whether the user pressed true.
            if (LeoDevConfig.isTestMode()) {
                //game mode for tests
                if (userAnswer == USER_ANSWER_TRUE) {
                    answeredItem.answerStatus = SprintAnswerStatusEnum.CORRECT_ANSWER
                } else {
                    answeredItem.answerStatus = SprintAnswerStatusEnum.ERROR_ANSWER
                }
            } else {
                // The answer is correct when the user's true/false choice matches the word's
                // correctFlag, so pressing false on a word flagged false counts as correct.
                if (userAnswer == answeredItem.correctFlag) {
                    answeredItem.answerStatus = SprintAnswerStatusEnum.CORRECT_ANSWER
                } else {
                    answeredItem.answerStatus = SprintAnswerStatusEnum.ERROR_ANSWER
                }
            }
        }
        return answeredItem?.run { answerStatus } ?: SprintAnswerStatusEnum.ERROR_ANSWER
    }

    /**
     * A correct answer adds the points of the level in force before the streak is re-checked. The
     * answer that raises the level is still scored at the old rate. A wrong answer drops back to
     * the default level and zeroes both counters. The model is changed in place and also returned.
     */
    private fun updateScore(model: SprintCumulativeResult, answerResult: SprintAnswerStatusEnum): SprintCumulativeResult {
        when (answerResult) {
            SprintAnswerStatusEnum.CORRECT_ANSWER -> {
                model.sequenceCorrectAnswers += 1
                model.totalScoreSum += model.spineScore.scoreForQuestion
                model.levelToUpgradeScore += 1
                checkIsShouldUpdateScoreLevel(model)
            }

            SprintAnswerStatusEnum.ERROR_ANSWER -> {
                model.spineScore = SprintScore.SPRINT_DEFAULT_LEVEL
                model.sequenceCorrectAnswers = 0
                model.levelToUpgradeScore = 0
            }
            // An unanswered or current question leaves the score as it is.
            else -> Unit
        }
        // This runs for every result, including the unchanged-score branch, so each answer opens
        // the next unanswered question if one remains.
        model
                .listItems
                .firstOrNull {
                    it.answerStatus === SprintAnswerStatusEnum.NOT_ANSWERED
                }?.run {
                    answerStatus = SprintAnswerStatusEnum.IN_PROGRESS
                }
        return model
    }


    /**
     * The level is recomputed only when the streak falls outside the current level's
     * minPoint..maxPoint range. Streaks then map to the buckets 0..3, 4..7, 8..11 and 12 or more.
     * For example, if the current level's maxPoint is 7, an eighth correct answer in a row gives 8
     * > 7 and selects SPRINT_PLUS_FORTY_SCORE_LEVEL. Any recomputation resets levelToUpgradeScore.
     * The else branch is reached only by a negative streak and keeps the current level.
     */
    private fun checkIsShouldUpdateScoreLevel(model: SprintCumulativeResult): SprintCumulativeResult {
        if (model.sequenceCorrectAnswers > model.spineScore.maxPoint || model.sequenceCorrectAnswers < model.spineScore.minPoint) {
            model.spineScore = when (model.sequenceCorrectAnswers) {
                in 0..3 -> {
                    model.levelToUpgradeScore = 0
                    SprintScore.SPRINT_DEFAULT_LEVEL
                }

                in 4..7 -> {
                    model.levelToUpgradeScore = 0
                    SprintScore.SPRINT_PLUS_TWENTY_SCORE_LEVEL
                }

                in 8..11 -> {
                    model.levelToUpgradeScore = 0
                    SprintScore.SPRINT_PLUS_FORTY_SCORE_LEVEL
                }

                in 12..Int.MAX_VALUE -> {
                    model.levelToUpgradeScore = 0
                    SprintScore.SPRINT_PLUS_EIGHTY_SCORE_LEVEL
                }
                else -> {
                    model.levelToUpgradeScore = 0
                    model.spineScore
                }
            }
        }
        return model
    }

    /**
     * On a network error the score is queued through saveLeoSprintResultsLater, and a result built
     * from the given xp is returned. Any other error is wrapped in Exception and thrown from the
     * lambda, which reaches the subscriber as an error. The work runs on the io scheduler and is
     * delivered on the main thread.
     */
    override fun saveLeoSprintResults(scoreCount: Int, xp: Int): Single<LeoSprintFinishedResultInfoDomain> {
        return trainingRepository.saveLeoSprintResults(scoreCount)
                .onErrorResumeNext { e ->
                    if (NetworkUtils.isNetworkError(e)) {
                        return@onErrorResumeNext trainingRepository.saveLeoSprintResultsLater(scoreCount).toSingleDefault(LeoSprintFinishedResultInfoDomain(xp))
                    } else {
                        throw Exception(e)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun saveLeoSprintExpBonus(expBonus: Int) {
        // Adds to the stored bonus rather than replacing it, so repeated calls accumulate.
        appPreferencesRepository.xpBonus = appPreferencesRepository.xpBonus + expBonus
    }

    /**
     * Keeps the cached order of the words and returns only those graded ERROR_ANSWER. Words never
     * reached stay out of both this list and the correct list.
     */
    override fun getSprintListWordsErrorFromCache(): Single<List<Word>> {
        return trainingRepository
                .getCachedSprintDataOrNotLoadedException()
                .map { t ->
                    t.listItems
                            .filter { it.answerStatus === SprintAnswerStatusEnum.ERROR_ANSWER }
                }
                .map { list ->
                    list.map { mapSprintWordValueDomainToWord(it) }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Same as the error list but filters CORRECT_ANSWER, mapped on the computation scheduler.
     */
    override fun getSprintListWordsCorrectFromCache(): Single<List<Word>> {
        return trainingRepository
                .getCachedSprintDataOrNotLoadedException()
                .map { t ->
                    t.listItems
                            .filter { it.answerStatus === SprintAnswerStatusEnum.CORRECT_ANSWER }
                }
                .map { list ->
                    list.map { mapSprintWordValueDomainToWord(it) }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * fromCallable defers the preference read until subscription.
     */
    override fun checkSound(): Single<Boolean> =
            Single.fromCallable { appPreferencesRepository.isLeoSprintSoundEnabled }

    /**
     * The preference is written only when the Completable is subscribed.
     */
    override fun updateSound(soundOn: Boolean): Completable =
            Completable.fromCallable { appPreferencesRepository.saveLeoSprintSoundEnabled(soundOn) }

    /**
     * Sends the score to the battle and returns only its status. checkBattleStatus calls this on
     * every polling cycle.
     */
    override fun updateLeoBattleState(score: Int) =
            battleRepository.setBattleAnswer(score).map { it.battleStatus }

    /**
     * Battle mode closes with no prompt. Otherwise the LEO_SPRINT guide step decides whether to
     * confirm ending the guide or ending the sprint.
     */
    override fun getActionBeforeCloseSprint(): Single<SprintActionBeforeClose> =
            getSprintDataFromCache()
                    .flatMap { sprint ->
                        if (sprint.isBattleMode) {
                            Single.just(SprintActionBeforeClose.NOTHING)
                        } else {
                            leoGuideInteractor.needShowLeoGuideStage(LeoGuideStep.LEO_SPRINT)
                                    .map { needShowGuide ->
                                        if (needShowGuide) {
                                            SprintActionBeforeClose.CONFIRM_END_LEOGUIDE
                                        } else {
                                            SprintActionBeforeClose.CONFIRM_CLOSE_LEOSPRINT
                                        }
                                    }
                        }
                    }
}
