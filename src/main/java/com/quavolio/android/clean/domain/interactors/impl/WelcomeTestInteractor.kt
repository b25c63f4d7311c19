/*
 * Drives the welcome placement test: it loads test items, builds a highlighted results screen,
 * submits the completed answers and then forces a sync, and handles the survey level choice and
 * the paywall check. Each method wraps repository calls in an RxJava chain, and only the two
 * loading and saving chains switch to io and deliver on the main thread. State is shared through
 * preferencesRepository: the submit and survey steps change isRequiredWelcomeTest and userLevel.
 * The finished-state methods expect the selected test state to be TestFinished, so they should
 * only be called once the test has ended.
 */
package com.quavolio.android.clean.domain.interactors.impl

import android.content.Context
import android.content.IntentFilter
import android.content.res.Resources

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.app.service.SyncService
import com.quavolio.android.clean.data.RxReceiversWrapper
import com.quavolio.android.clean.data.network.response.NeoBaseResponse
import com.quavolio.android.clean.domain.interactors.IWelcomeTestInteractor
import com.quavolio.android.clean.models.welcome_test.WelcomeTestLevelIncreasedWithNeedPaywallInfo
import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState
import com.quavolio.android.clean.presentation.welcome_test.results.WelcomeTestResultsModel
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectLevelPresenter
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository
import com.quavolio.android.clean.repositories.IWelcomeTestAnsweredQuestionRepository
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository
import com.quavolio.android.clean.repositories.IWelcomeTestStateRepository
import com.quavolio.modules.features.dashboard.domain.dto.TestCategoryDomain
import com.quavolio.modules.features.payment.domain.IPrepareDashboardInteractor
import com.quavolio.modules.utils.MAX_WELCOME_TEST_QUESTIONS_COUNT
import com.quavolio.modules.utils.WELCOME_TEST_BLANKS_PER_QUESTION_COUNT
import com.quavolio.modules.utils.extensions.parseIntoTextWithColoredAnswers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class WelcomeTestInteractor(
    private val context: Context,
    private val resources: Resources,
    private val receiversWrapper: RxReceiversWrapper,
    private val prepareDashboardInteractor: IPrepareDashboardInteractor,
    private val preferencesRepository: IAppPreferencesRepository,
    private val welcomeTestStateRepository: IWelcomeTestStateRepository,
    private val welcomeTestItemsRepository: IWelcomeTestItemsRepository,
    private val welcomeTestAnsweredQuestionRepository: IWelcomeTestAnsweredQuestionRepository,
    private val chatWelcomeRepository: IChatWelcomeLevelRepository
) : IWelcomeTestInteractor {

    companion object {
        /**
         * Seconds to wait for a merge broadcast after the forced sync. When this runs out, the
         * wait completes normally instead of failing.
         */
        private const val SYNC_RESULT_MAX_TIME_OUT_SEC = 10L
    }

    /**
     * Only completion or error matters to callers. Whatever the network items stream emits is
     * dropped by ignoreElement.
     */
    override fun getAndSaveLocalTestDataByCurrentUserLevel(): Completable =
        welcomeTestItemsRepository.networkTestItemsWithSelect
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Three parts are built from one answered-questions list and zipped: the number of wrong
     * blanks, the highest possible count, and the highlighted texts. concatMap counts wrong blanks
     * per question and reduce adds them up, so questions with 1 and 2 incorrect blanks give 3. An
     * empty list gives 0.
     */
    override fun getHighlightedResults(): Single<WelcomeTestResultsModel> =
        welcomeTestAnsweredQuestionRepository
            .answeredQuestions
            .flatMap { answeredQuestions ->
                val errorsCount = Observable.fromIterable(answeredQuestions)
                    .concatMap { answeredQuestion ->
                        Observable.fromIterable(answeredQuestion.answeredBlanks)
                            .filter { !it.isAnswerCorrect }
                            .count()
                            .toObservable()
                    }
                    .reduce(0L) { totalErrorBlanks: Long, errorsInQuestionCount: Long ->
                        totalErrorBlanks + errorsInQuestionCount
                    }

                // This is a count of blanks, not of questions, and it is what allAnswersCount
                // receives. With 10 questions and 2 blanks per question, for example, it would be
                // 20.
                val errorsCountMax = getTotalQuestionsCountForSelectedCategory()
                    .map { it * WELCOME_TEST_BLANKS_PER_QUESTION_COUNT }

                // Each answered question becomes colored text with its answers filled in. The list
                // is then sorted in ascending questionNum, so the display order does not depend on
                // the repository order.
                val questionsWithAnswers = Observable.fromIterable(answeredQuestions)
                    .map {
                        WelcomeTestResultsModel.HighlightedQuestionWithAnswers(
                            questionNum = it.questionNumInAllAnsweredQuestionsList,
                            textWithColoredAnswers = resources.parseIntoTextWithColoredAnswers(
                                it.currentQuestionInStep.question,
                                blankItemList = it.answeredBlanks
                            ),
                            timeOver = it.timeOver
                        )
                    }
                    .toSortedList { answers1, answers2 ->
                        answers1.questionNum.compareTo(answers2.questionNum)
                    }

                // The model is emitted only when all three sources succeed. An error from any of
                // them, such as no test items being selected, fails the whole Single.
                Single.zip(
                    errorsCount,
                    errorsCountMax,
                    questionsWithAnswers,
                    { wrongCount, totalQuestionsCount, highlightedQuestions ->
                        WelcomeTestResultsModel(
                            wrongAnswersCount = wrongCount,
                            allAnswersCount = totalQuestionsCount,
                            questionList = highlightedQuestions
                        )
                    }
                )
            }

    /**
     * An empty state fails with "Empty training!", and a state that is not TestFinished fails the
     * cast with ClassCastException. Each answered question keeps only its complete blanks.
     * Questions whose remaining blank count is not exactly WELCOME_TEST_BLANKS_PER_QUESTION_COUNT
     * are dropped before sending. The finished state is emitted only after the send and the sync
     * wait.
     */
    override fun saveTrainingResultsAndGetFinishedState(): Single<WelcomeTestTrainingState.TestFinished> =
        welcomeTestStateRepository.getSelectedWelcomeTestState()
            .switchIfEmpty(Single.error(RuntimeException("Empty training!")))
            .map { it as WelcomeTestTrainingState.TestFinished }
            .flatMap { finishState ->
                welcomeTestAnsweredQuestionRepository
                    .answeredQuestions
                    .flatMapObservable { Observable.fromIterable(it) }
                    .concatMap { questionModel ->
                        Single.just(questionModel.onlyCompleteAnswerBlanks).map {
                            // The model is rebuilt with the complete blanks only. The size check
                            // after this step then decides whether the question is still sent.
                            questionModel.replaceAnsweredBlanks(it)
                        }.toObservable()
                    }
                    .filter { it.answeredBlanks.size == WELCOME_TEST_BLANKS_PER_QUESTION_COUNT }
                    .toList()
                    .flatMapCompletable { completeQuestionList ->
                        welcomeTestAnsweredQuestionRepository.sendAnsweredQuestions(
                            questionList = completeQuestionList,
                            levelFrom = finishState.userLevel,
                            levelTo = finishState.userLevelName
                        )
                    }
                    .doOnComplete {
                        // This runs only if sendAnsweredQuestions completes. When sending fails,
                        // the flag keeps its value and the error ends the chain before any sync
                        // starts.
                        preferencesRepository.isRequiredWelcomeTest = false
                    }
                    .andThen(
                        // Force a sync and wait for its merge result, giving up silently after the timeout
                        Completable.fromAction {
                            // The sync service is started first, and only then does the chain
                            // subscribe to local broadcasts. The first matching intent ends the
                            // wait.
                            SyncService.startServiceForceSync(context)
                        }
                        .andThen(
                            receiversWrapper.receiveLocal(
                                context = context,
                                intentFilter = IntentFilter().apply {
                                    // The finished and failed merge actions are treated the same.
                                    // A failed merge still lets the chain go on to emit the
                                    // finished state.
                                    addAction("com.quavolio.android.intent.action.MERGE_FINISHED")
                                    addAction("com.quavolio.android.intent.action.MERGE_FAILED")
                                }
                            )
                        )
                        .firstOrError()
                        .doOnSuccess { intent ->
                            intent.toString()
                        }
                        .toCompletable()
                        .timeout(
                            SYNC_RESULT_MAX_TIME_OUT_SEC,
                            TimeUnit.SECONDS,
                            Completable.complete()
                        )
                    )
                    .andThen(Single.just(finishState))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The same lookup and cast as the submit flow, but with no saving or syncing. It fails the
     * same way on an empty state or a state of another type.
     */
    override fun getFinishedState(): Single<WelcomeTestTrainingState.TestFinished> =
        welcomeTestStateRepository.getSelectedWelcomeTestState()
            .switchIfEmpty(Single.error(RuntimeException("Empty training!")))
            .map { it as WelcomeTestTrainingState.TestFinished }

    /**
     * fromCallable reads the gold flag when the Single is subscribed to, not when this method is
     * called.
     */
    override fun checkGoldUser(): Single<Boolean> =
        Single.fromCallable { LoginManager.getInstance().loginModel.isGold }

    /**
     * Each survey response is mapped through setUserAfterSendSurveyState, which also writes to the
     * preferences.
     */
    override fun sendSurveyLevel(): Observable<WelcomeChatSelectLevelPresenter.LevelSelectionResult> {
        return chatWelcomeRepository.sendSurveyState()
            .map(this::setUserAfterSendSurveyState)
    }

    /**
     * A stored userLevel of -1 or lower counts as unset. The value is read on subscription.
     */
    override fun checkUserLevel(): Observable<Boolean> =
        Observable.fromCallable { preferencesRepository.userLevel > -1 }

    /**
     * The survey is sent only when no level is stored yet. Otherwise SUCCESS is emitted and
     * nothing goes over the network.
     */
    override fun checkUserLevelAndSendIfNeeded(): Observable<WelcomeChatSelectLevelPresenter.LevelSelectionResult> {
        return checkUserLevel().flatMap { isUserLevelSet ->
            if (isUserLevelSet) {
                Observable.just(WelcomeChatSelectLevelPresenter.LevelSelectionResult.SUCCESS)
            } else {
                sendSurveyLevel()
            }
        }
    }

    /**
     * The paywall check runs first and getFinishedState after it. levelIncreased is true only for
     * INCREASED, so both an unchanged and a decreased level give false.
     */
    override fun checkPayWallAccess(): Single<WelcomeTestLevelIncreasedWithNeedPaywallInfo> {
        return prepareDashboardInteractor.checkPaywallActiveAndLoadPremiumSuggestionTypeIfActive()
            .flatMap { isPaywallActive ->
                getFinishedState()
                    .map { it.levelChangeState == WelcomeTestTrainingState.TestFinished.LevelChangeState.INCREASED }
                    .map { isLevelIncreased ->
                        WelcomeTestLevelIncreasedWithNeedPaywallInfo(
                            levelIncreased = isLevelIncreased,
                            needPaywall = isPaywallActive
                        )
                    }
            }
    }

    /**
     * The question counts of all selected items are summed, so items with 4 and 6 questions give
     * 10. With no selected items, the Single fails with "Test items is not selected!". A missing
     * category defaults to WELCOME, and WELCOME always gives MAX_WELCOME_TEST_QUESTIONS_COUNT
     * whatever the sum is. The final flatMap flattens the inner category Single.
     */
    override fun getTotalQuestionsCountForSelectedCategory(): Single<Long> =
        welcomeTestItemsRepository.getSelectedTestItems()
            .switchIfEmpty(Single.error(RuntimeException("Test items is not selected!")))
            .map { selectedTestItems ->
                selectedTestItems.map { singleTestItem -> singleTestItem.questions.size }.sum().toLong()
            }
            .map { currentQuestionsCount ->
                welcomeTestItemsRepository.getSelectedWelcomeTestCategory()
                    .toSingle(TestCategoryDomain.WELCOME)
                    .map {
                        if (it == TestCategoryDomain.WELCOME) {
                            MAX_WELCOME_TEST_QUESTIONS_COUNT.toLong()
                        } else {
                            currentQuestionsCount
                        }
                    }
            }.flatMap { it }

    /**
     * The level code is stored only when the response has no error. A selection of unknown sets
     * isRequiredWelcomeTest even when the request failed.
     */
    private fun setUserAfterSendSurveyState(
        neoBaseResponse: NeoBaseResponse
    ): WelcomeChatSelectLevelPresenter.LevelSelectionResult {
        val hasError = neoBaseResponse.hasError()

        if (!hasError) {
            preferencesRepository.userLevel = chatWelcomeRepository.model.levelCode
        }

        if (chatWelcomeRepository.model.isUnknownSelected) {
            preferencesRepository.isRequiredWelcomeTest = true
        }

        return if (!hasError) {
            WelcomeChatSelectLevelPresenter.LevelSelectionResult.SUCCESS
        } else {
            WelcomeChatSelectLevelPresenter.LevelSelectionResult.FAILED
        }
    }

    /**
     * Single.just reads userLevel when this method is called, not when the Single is subscribed
     * to.
     */
    override fun getUserLangLevel(): Single<Int> =
        Single.just(preferencesRepository.userLevel)

}
