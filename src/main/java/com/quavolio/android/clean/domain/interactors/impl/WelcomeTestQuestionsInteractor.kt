/*
 * Runs a fill-in-the-blanks placement test as a chain of RxJava steps over one stored
 * WelcomeTestTrainingState. Each public operation reads that state from
 * welcomeTestStateRepository, builds the next state from it and writes it back, so later calls see
 * the change. A question moves from a selected blank through answers to all blanks answered.
 * Saving then records the question, pauses and later restarts the timer, and chooses the next
 * question in the same step by order. At the end of a step it scores errors against the step's
 * conditions, then jumps to another step or finishes with a level.
 * startTrainingWithTimerAndGetFirstQuestion must run first, because every other state call fails
 * when no state is stored.
 */
package com.quavolio.android.clean.domain.interactors.impl

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.ITimer
import com.quavolio.android.clean.data.network.response.WelcomeTestStep
import com.quavolio.android.clean.domain.interactors.IWelcomeTestInteractor
import com.quavolio.android.clean.domain.interactors.IWelcomeTestQuestionsInteractor
import com.quavolio.android.clean.models.WelcomeChatLevelModel
import com.quavolio.android.clean.models.welcome_test.TextWithBlanksItem
import com.quavolio.android.clean.models.welcome_test.WelcomeTestAnsweredQuestionModel
import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IWelcomeTestAnsweredQuestionRepository
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository
import com.quavolio.android.clean.repositories.IWelcomeTestStateRepository
import com.quavolio.android.droidkit.LeoDevConfig
import com.quavolio.modules.features.dashboard.domain.dto.TestCategoryDomain
import com.quavolio.modules.features.dashboard.domain.dto.TestCategoryDomain.PROGRESS
import com.quavolio.modules.features.dashboard.domain.dto.TestCategoryDomain.QUICK
import com.quavolio.modules.features.dashboard.domain.dto.TestCategoryDomain.WELCOME
import com.quavolio.modules.utils.WELCOME_TEST_BLANKS_PER_QUESTION_COUNT
import com.quavolio.modules.utils.extensions.parseIntoTextWithBlanks
import com.quavolio.modules.utils.extensions.replace
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every state this class builds is stored through welcomeTestStateRepository before it is
 * returned. The timer-start helper reads the state back from there, so storing must come before
 * the timer starts.
 */
class WelcomeTestQuestionsInteractor(
        private val welcomeTestItemsRepository: IWelcomeTestItemsRepository,
        private val welcomeTestStateRepository: IWelcomeTestStateRepository,
        private val answeredQuestionRepository: IWelcomeTestAnsweredQuestionRepository,
        private val welcomeTestInteractor: IWelcomeTestInteractor,
        private val timer: ITimer,
        private val appPreferencesRepository: IAppPreferencesRepository
) : IWelcomeTestQuestionsInteractor {
    companion object {
        /**
         * Seconds left at or below which timer events are flagged as running out.
         */
        private const val RUNNING_OUT_TIME_SEC = 5
    }

    /**
     * Passed into every Question state built here. Outside test mode, answers sort by their order
     * field, so orders 3, 1, 2 come out as 1, 2, 3. In test mode, a correct o1 compares as greater
     * and a correct o2 as smaller, which pushes the correct answer to the end.
     */
    private val answersSortComparator: Comparator<WelcomeTestStep.Answer> = Comparator { o1, o2 ->
        when {
            LeoDevConfig.isTestMode() && o1.isCorrect -> 1
            LeoDevConfig.isTestMode() && o2.isCorrect -> -1
            else -> o1.order.compareTo(o2.order)
        }
    }

    override fun startTrainingWithTimerAndGetFirstQuestion(): Single<WelcomeTestTrainingState> {
        // Clears the answered questions, the stored state and the timer's last time, in that order
        // and each after the previous completes. It then loads the selected test items and errors
        // when none are selected. The first question is the lowest-ordered one in the first step,
        // numbered 1. first() fails if the selected list is empty.
        return answeredQuestionRepository.clearAnsweredQuesitons()
                .andThen(welcomeTestStateRepository.clearWelcomeTestState())
                .andThen(timer.clearLastTime())
                .andThen(welcomeTestItemsRepository.getSelectedTestItems())
                .switchIfEmpty(Single.error(RuntimeException("Test items is not selected!")))
                .flatMap { selectedTestItems ->
                    welcomeTestInteractor.getTotalQuestionsCountForSelectedCategory()
                            .flatMap { totalQuestionsCount ->
                                getStateForFirstQuestionInStep(
                                        step = selectedTestItems.first(),
                                        questionNumInCurrentTest = 1,
                                        totalQuestionsCount = totalQuestionsCount
                                )
                            }
                }
                .flatMap { selected ->
                    welcomeTestStateRepository.selectWelcomeTestState(selected)
                            .andThen(startTimerFromModelTime())
                            .toSingleDefault(selected)
                }
    }

    /**
     * Maybe.toSingle signals NoSuchElementException when no state has been stored yet.
     */
    override fun getCurrentTrainingState(): Single<WelcomeTestTrainingState> {
        return welcomeTestStateRepository.getSelectedWelcomeTestState()
                .toSingle()
    }

    /**
     * Records the answered question, then moves to the next question or to the finished state. The
     * next state is stored, and the timer restarts unless the test finished. The work runs on the
     * computation scheduler and results arrive on the Android main thread. The stored state must
     * be a Question, or the cast fails with ClassCastException.
     */
    override fun saveResultWithGetNextQuestionOrTrainingFinishWithRestartTimer(): Single<WelcomeTestTrainingState> {
        // Pausing before reading the last time freezes the value that decides timeOver below.
        return timer.pauseIfStarted()
                .andThen(timer.getLastTimeOrZero())
                .flatMapCompletable { lastTime ->
                    welcomeTestStateRepository.getSelectedWelcomeTestState()
                            .switchIfEmpty(Single.error(RuntimeException("Welcome test state not selected")))
                            .map { it as WelcomeTestTrainingState.Question }
                            .flatMapCompletable { currentState ->
                                answeredQuestionRepository.getAnsweredQuestionsCount()
                                        .map { currentAnsweredCount ->
                                            val onlyCompleteAnswerBlanks = {
                                                currentState.textItems
                                                        .filter { it is TextWithBlanksItem.BlankItem || it is TextWithBlanksItem.SelectedBlankItem }
                                                        .map {
                                                            // The selected blank is stored as a plain blank, so
                                                            // the saved list holds only BlankItem values. Blanks
                                                            // with no answer are kept too, with a null
                                                            // answeredText.
                                                            if (it is TextWithBlanksItem.SelectedBlankItem) {
                                                                it.toBlank()
                                                            } else {
                                                                it as TextWithBlanksItem.BlankItem
                                                            }
                                                        }
                                            }
                                            // True while a blank is still selected or any blank
                                            // has no answer text. Either case means the question
                                            // was left incomplete.
                                            val hasNoAnswerForBlank = {
                                                currentState.textItems
                                                        .firstOrNull { it is TextWithBlanksItem.SelectedBlankItem || (it is TextWithBlanksItem.BlankItem && it.answeredText == null) } != null
                                            }
                                            // The position in the whole answered list is the
                                            // current count plus one, so three earlier answers
                                            // give 4. timeOver needs both an incomplete question
                                            // and a last timer value of exactly 0. A null last
                                            // time never counts as timed out.
                                            WelcomeTestAnsweredQuestionModel(
                                                    step = currentState.step,
                                                    questionNumInAllAnsweredQuestionsList = currentAnsweredCount + 1,
                                                    currentQuestionInStep = currentState.currentQuestionInStep,
                                                    answeredBlanks = onlyCompleteAnswerBlanks(),
                                                    timeOver = hasNoAnswerForBlank() && lastTime != null && lastTime == 0L
                                            )
                                        }
                                        .flatMapCompletable { answeredQuestionRepository.addAnsweredQuestion(it) }
                            }
                }
                .andThen(findNextQuestionOrFinishState())
                .flatMap { trainingState ->
                    welcomeTestStateRepository.selectWelcomeTestState(trainingState)
                            .andThen(Completable.defer {
                                // Inside Completable.defer, this choice is made only after the new
                                // state is stored, so startTimerFromModelTime reads the state just
                                // saved. A finished test has no question time, so the timer is
                                // left paused.
                                if (trainingState !is WelcomeTestTrainingState.TestFinished) {
                                    startTimerFromModelTime()
                                } else {
                                    Completable.complete()
                                }
                            })
                            .andThen(Single.just(trainingState))
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Moves the selection to the tapped blank and stores the result as a SelectedBlank with the
     * text hint hidden. It errors when no state is stored or the stored state is not a Question.
     */
    override fun selectBlank(blank: TextWithBlanksItem.BlankItem): Single<WelcomeTestTrainingState.Question.SelectedBlank> {
        return welcomeTestStateRepository.getSelectedWelcomeTestState()
                .toSingle()
                .map {
                    // Any Question subtype is accepted here, unlike
                    // preformAnswerWithSelectNextBlank, which needs a SelectedBlank.
                    if (it is WelcomeTestTrainingState.Question) {
                        return@map it
                    } else {
                        throw RuntimeException("Incorrect state for selection blank")
                    }
                }
                .flatMap { currentState ->
                    Single.just(currentState.textItems)
                            .map { moveSelectionToBlank(it, blank) }
                            .map {
                                // The step, question and counters are copied unchanged. Only the
                                // text items and the hint flag differ from the current state.
                                WelcomeTestTrainingState.Question.SelectedBlank(
                                        step = currentState.step,
                                        currentQuestionInStep = currentState.currentQuestionInStep,
                                        totalQuestionNumber = currentState.totalQuestionNumber,
                                        totalQuestionsCount = currentState.totalQuestionsCount,
                                        textItems = it,
                                        answersSortComparator = answersSortComparator,
                                        showTextHint = false
                                )
                            }
                }
                .flatMap { selected ->
                    welcomeTestStateRepository.selectWelcomeTestState(selected)
                            .toSingleDefault(selected)
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Writes the answer at answerPos into the selected blank and moves the selection to the next
     * blank with no answer. If no blank is left selected, the question becomes AllBlanksAnswered.
     * The stored state must be a SelectedBlank, or the cast fails.
     */
    override fun preformAnswerWithSelectNextBlank(answerPos: Int): Single<WelcomeTestTrainingState.Question> {
        return welcomeTestStateRepository.getSelectedWelcomeTestState()
                .toSingle()
                .map { it as WelcomeTestTrainingState.Question.SelectedBlank }
                .flatMap { currentState ->
                    Single.just(currentState.textItems)
                            .map {
                                // The answer text is resolved from the current state, before the
                                // items change.
                                moveSelectionToNextBlankWithAnswer(
                                        textsWithBlanks = it,
                                        answeredText = currentState.getAnswerStringByPos(answerPos)
                                )
                            }
                            .map { updatedTextItems ->
                                if (updatedTextItems.firstOrNull { it is TextWithBlanksItem.SelectedBlankItem } != null) {
                                    // A selected blank remains whenever some blank still has no
                                    // answer, because moveSelectionToNextBlankWithAnswer searches
                                    // forward and then wraps to the start.
                                    WelcomeTestTrainingState.Question.SelectedBlank(
                                            step = currentState.step,
                                            currentQuestionInStep = currentState.currentQuestionInStep,
                                            totalQuestionNumber = currentState.totalQuestionNumber,
                                            totalQuestionsCount = currentState.totalQuestionsCount,
                                            textItems = updatedTextItems,
                                            answersSortComparator = answersSortComparator,
                                            showTextHint = false
                                    )
                                } else {
                                    // lastBlank is taken from the old items, meaning the blank
                                    // selected before this answer, turned back into a plain blank.
                                    // The cast relies on the old items holding a selected blank.
                                    WelcomeTestTrainingState.Question.AllBlanksAnswered(
                                            step = currentState.step,
                                            currentQuestionInStep = currentState.currentQuestionInStep,
                                            totalQuestionNumber = currentState.totalQuestionNumber,
                                            totalQuestionsCount = currentState.totalQuestionsCount,
                                            textItems = updatedTextItems,
                                            lastBlank = (currentState.textItems.firstOrNull { it is TextWithBlanksItem.SelectedBlankItem } as TextWithBlanksItem.SelectedBlankItem).toBlank(),
                                            answersSortComparator = answersSortComparator
                                    )
                                }
                            }
                }
                .flatMap { selected ->
                    welcomeTestStateRepository.selectWelcomeTestState(selected)
                            .toSingleDefault(selected)
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Pairs each timer value with the running-out flag, so 7 gives (7, false), 5 gives (5, true)
     * and 0 gives (0, true). Passing through a Flowable with BackpressureStrategy.DROP discards
     * values beyond what observeOn has requested, instead of queueing them, before delivery on the
     * main thread.
     */
    override fun getTimerEvents(): Observable<Pair<Long, Boolean>> {
        return timer.getTimeValues()
                .map {
                    Pair(it, it <= RUNNING_OUT_TIME_SEC)
                }
                .toFlowable(BackpressureStrategy.DROP)
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
    }

    /**
     * Same mapping and threading as getTimerEvents, but the values come from
     * timer.getTimeValuesOrLastIfEmpty.
     */
    override fun getLastTimeAndTimerEvents(): Observable<Pair<Long, Boolean>> {
        return timer.getTimeValuesOrLastIfEmpty()
                .map { Pair(it, it <= RUNNING_OUT_TIME_SEC) }
                .toFlowable(BackpressureStrategy.DROP)
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
    }

    /**
     * Thin delegations to the timer, so callers control pausing without reaching the timer
     * directly.
     */
    override fun resumeTimerIfPaused(): Completable {
        return timer.resumeIfPaused()
    }

    override fun pauseTimerIfStarted(): Completable {
        return timer.pauseIfStarted()
    }

    /**
     * Saves the state, then the answered questions, then the timer state. Each starts only after
     * the previous completes, and an error stops the later saves.
     */
    override fun saveCurrentTestDataToDisk(): Completable {
        return welcomeTestStateRepository.saveCurrentWelcomeTestStateToDisk()
                .andThen(answeredQuestionRepository.saveCurrentAnsweredQuestionsToDisk())
                .andThen(timer.saveTimerStateToDisk())
    }

    /**
     * Looks only for the order exactly one higher than the current question. With orders 1, 2, 4,
     * the search after 2 returns null and the step ends there.
     */
    private fun getNextQuestionInStep(question: WelcomeTestTrainingState.Question): WelcomeTestStep.Question? {
        return question.step.questions
                .firstOrNull { it.order == question.currentQuestionInStep.order + 1 }
    }

    /**
     * Reads the stored state back and passes its currentQuestionTime to
     * restartTimerValuesFromTimeToZero. The cast holds here because every non-finished state
     * stored before this call comes from getFirstBlankSelectionStateForQuestion, which builds a
     * SelectedBlank.
     */
    private fun startTimerFromModelTime(): Completable {
        return welcomeTestStateRepository.getSelectedWelcomeTestState()
                .toSingle()
                .map { it as WelcomeTestTrainingState.Question.SelectedBlank }
                .map { it.currentQuestionTime }
                .flatMapCompletable { timer.restartTimerValuesFromTimeToZero(it) }
    }

    /**
     * Returns the items with the selected blank answered and the selection moved to an unanswered
     * blank. At most one blank ends up selected, and none is selected once every blank has answer
     * text.
     */
    private fun moveSelectionToNextBlankWithAnswer(
            textsWithBlanks: List<TextWithBlanksItem>,
            answeredText: String?
    ): List<TextWithBlanksItem> {
        // Each replace result is assigned back here, and positions stay stable because only one
        // element is swapped at a time.
        var modifiedModelItems = textsWithBlanks

        //Move selected item to answered
        val selectedBlankIndex = modifiedModelItems
                .indexOfFirst { it is TextWithBlanksItem.SelectedBlankItem }
        // With no selected blank, selectedBlankIndex stays -1, so the forward search below starts
        // at index 0.
        if (selectedBlankIndex != -1) {
            val selectedBlank = modifiedModelItems[selectedBlankIndex] as TextWithBlanksItem.SelectedBlankItem
            modifiedModelItems = modifiedModelItems.replace(
                    position = selectedBlankIndex,
                    block = selectedBlank.toBlankWithAnswer(answeredText)
            )
        }

        //Move selected item to new blank
        val selectedBlankNewIndex = selectedBlankIndex + 1
        // The search covers only the items after the old selection. The offset it finds is
        // relative to that sublist.
        val newBlankIndex = if (selectedBlankNewIndex < modifiedModelItems.size) {
            modifiedModelItems
                    .subList(selectedBlankNewIndex, modifiedModelItems.size)
                    .indexOfFirst { it is TextWithBlanksItem.BlankItem && it.answeredText == null }
        } else {
            -1
        }

        if (newBlankIndex != -1) {
            // The sublist offset is converted back to a list index. For [text, B1 selected, text,
            // B2 answered, B3], the search starts at 2, finds B3 at offset 2 and selects index 4.
            val newSelectedIndex = selectedBlankNewIndex + newBlankIndex
            val blank = modifiedModelItems[newSelectedIndex] as TextWithBlanksItem.BlankItem

            modifiedModelItems = modifiedModelItems.replace(
                    position = newSelectedIndex,
                    block = blank.toSelectedBlank()
            )
        } else {
            //Not found other items after selected position, try found some before selected
            val anyOtherIndexToSelect = modifiedModelItems
                    .indexOfFirst { it is TextWithBlanksItem.BlankItem && it.answeredText == null }
            if (anyOtherIndexToSelect != -1) {
                val blank = modifiedModelItems[anyOtherIndexToSelect] as TextWithBlanksItem.BlankItem

                modifiedModelItems = modifiedModelItems.replace(
                        position = anyOtherIndexToSelect,
                        block = blank.toSelectedBlank()
                )
            }
        }

        return modifiedModelItems
    }


    /**
     * Clears the current selection and selects blankToSelect. The index comes from indexOf on the
     * list as passed in, before the reset, so it relies on the item's equality. If the blank is
     * not found, the selection is only cleared.
     */
    private fun moveSelectionToBlank(
            textsWithBlanks: List<TextWithBlanksItem>,
            blankToSelect: TextWithBlanksItem.BlankItem
    ): List<TextWithBlanksItem> {
        var modifiedModelItems = textsWithBlanks

        //Move selection to blank
        val newBlankIndexToSelect = modifiedModelItems.indexOf(blankToSelect)

        //Move selected item to default
        val selectedBlankIndex = modifiedModelItems.indexOfFirst { it is TextWithBlanksItem.SelectedBlankItem }
        // Turning the old selection back into a plain blank first keeps at most one blank
        // selected.
        if (selectedBlankIndex != -1) {
            val selectedBlank = modifiedModelItems[selectedBlankIndex] as TextWithBlanksItem.SelectedBlankItem
            modifiedModelItems = modifiedModelItems.replace(
                    position = selectedBlankIndex,
                    block = selectedBlank.toBlank()
            )
        }

        // Only a blank matched by equality gets selected. The cast below expects a plain BlankItem
        // at that position.
        if (newBlankIndexToSelect != -1) {
            //Make selected new item
            val blank = modifiedModelItems[newBlankIndexToSelect] as TextWithBlanksItem.BlankItem
            modifiedModelItems = modifiedModelItems.replace(
                    position = newBlankIndexToSelect,
                    block = blank.toSelectedBlank()
            )
        }

        return modifiedModelItems
    }

    /**
     * Runs before the new state is stored, so the stored state is still the question just
     * answered. The answered count already includes it, which makes count plus one the number of
     * the upcoming question.
     */
    private fun findNextQuestionOrFinishState(): Single<WelcomeTestTrainingState> {
        return welcomeTestStateRepository.getSelectedWelcomeTestState()
                .switchIfEmpty(Single.error(RuntimeException("Empty welcome test state")))
                .map { it as WelcomeTestTrainingState.Question }
                .flatMap { currentQuestionState ->
                    val nextQuestionInSameStep = getNextQuestionInStep(question = currentQuestionState)
                    // The step has no further question by order, so its errors are scored against
                    // conditionsForNextStep to choose between finishing and jumping to another
                    // step.
                    if (nextQuestionInSameStep == null) {
                        calculateAnswerErrorsInStep(stepId = currentQuestionState.stepId)
                                .map {
                                    findConditionForContinue(
                                            firstPartErrorCount = it.first,
                                            secondPartErrorCount = it.second,
                                            conditions = currentQuestionState.conditionsForNextStep
                                    )
                                }
                                .flatMap { selectedCondition ->
                                    if (selectedCondition.userLevel != null) {
                                        // A condition with a userLevel ends the test. The category
                                        // falls back to WELCOME when none is selected. It decides
                                        // both the level change and whether repeating is offered.
                                        welcomeTestItemsRepository.getSelectedWelcomeTestCategory()
                                                .toSingle(TestCategoryDomain.WELCOME)
                                                .map { category ->
                                                    WelcomeTestTrainingState.TestFinished(
                                                            userLevel = selectedCondition.userLevel!!,
                                                            userLevelName = selectedCondition.userLevelName!!,
                                                            levelChangeState = getLevelChangeState(selectedCondition.userLevel!!, category),
                                                            canRepeat = hasTestCanBeRepeated(category)
                                                    )
                                                }
                                    } else {
                                        // Without a userLevel, the condition must name a next
                                        // step. The step is looked up among the selected items,
                                        // and a missing step becomes an error with an empty
                                        // message.
                                        val nextStepId = selectedCondition.nextStepId!!
                                        welcomeTestItemsRepository.findSelectedTestStepById(nextStepId)
                                                .switchIfEmpty(Single.error(RuntimeException("")))
                                                .flatMap { nextStep ->
                                                    answeredQuestionRepository.getAnsweredQuestionsCount()
                                                            .flatMap { answeredCount ->
                                                                getStateForFirstQuestionInStep(
                                                                        nextStep,
                                                                        questionNumInCurrentTest = answeredCount + 1,
                                                                        totalQuestionsCount = currentQuestionState.totalQuestionsCount
                                                                )
                                                            }
                                                }
                                    }
                                }
                    } else {
                        // Still inside the step, so the next question keeps the current step and
                        // the total question count.
                        answeredQuestionRepository.getAnsweredQuestionsCount()
                                .flatMap { answeredQuestionsCount ->
                                    getFirstBlankSelectionStateForQuestion(
                                            step = currentQuestionState.step,
                                            question = nextQuestionInSameStep,
                                            questionNumInCurrentTest = answeredQuestionsCount + 1,
                                            totalQuestionsCount = currentQuestionState.totalQuestionsCount
                                    )
                                }
                    }
                }
    }

    /**
     * A condition is ruled out when any of its non-null limits is below the actual count. Among
     * conditions still allowed, those with a first-part limit win, then second-part, then total,
     * each picking its smallest limit. With no match, the first listed condition is used.
     */
    private fun findConditionForContinue(
            firstPartErrorCount: Int,
            secondPartErrorCount: Int,
            conditions: List<WelcomeTestStep.Condition>
    ): WelcomeTestStep.Condition {

        // For errors (2, 1), a condition with errorsOnFirstCount 1 is ruled out because 1 < 2. One
        // with errorsOnFirstCount 3 and total 5 stays, since 3 ≥ 2 and 5 ≥ 3.
        fun isConditionNotMeetUserAnswerErrors(condition: WelcomeTestStep.Condition): Boolean {
            return (condition.errorsOnFirstCount != null && condition.errorsOnFirstCount!! < firstPartErrorCount) ||
                    (condition.errorsOnSecondCount != null && condition.errorsOnSecondCount!! < secondPartErrorCount) ||
                    (condition.total != null && condition.total!! < firstPartErrorCount + secondPartErrorCount)
        }

        // The filter is repeated for each fallback. conditions.first() throws
        // NoSuchElementException on an empty list, and it ignores the error limits entirely.
        val suitableCondition = conditions.filterNot(::isConditionNotMeetUserAnswerErrors)
                .filter { it.errorsOnFirstCount != null }
                .minByOrNull { it.errorsOnFirstCount!! }
                ?: conditions.filterNot(::isConditionNotMeetUserAnswerErrors)
                        .filter { it.errorsOnSecondCount != null }
                        .minByOrNull { it.errorsOnSecondCount!! }
                ?: conditions.filterNot(::isConditionNotMeetUserAnswerErrors)
                        .filter { it.total != null }
                        .minByOrNull { it.total!! }
                ?: conditions.first()

        return suitableCondition
    }

    /**
     * Sums errors over every answered question saved for this step, starting from (0, 0), so a
     * step with no saved answers scores no errors.
     */
    private fun calculateAnswerErrorsInStep(stepId: Long): Single<Pair<Int, Int>> {
        return answeredQuestionRepository.getAnsweredQuestionsByStepId(stepId)
                .flatMapObservable { Observable.fromIterable(it) }
                .reduce(Pair(0, 0)) { firstAndSecondPartErrorsCount, answeredQuestion ->
                    if (answeredQuestion.onlyCompleteAnswerBlanks.size < WELCOME_TEST_BLANKS_PER_QUESTION_COUNT) {
                        // A question with fewer stored blanks than
                        // WELCOME_TEST_BLANKS_PER_QUESTION_COUNT counts as one error on each part,
                        // whatever its answers were.
                        return@reduce Pair(
                                first = firstAndSecondPartErrorsCount.first + 1,
                                second = firstAndSecondPartErrorsCount.second + 1
                        )
                    }
                    // Only incorrect blanks at position 1 or 2 are counted, and blanks at other
                    // positions are ignored. One full question with one wrong blank at each
                    // position, plus one short question, gives (2, 2).
                    val firstPartErrorsCount = answeredQuestion.onlyCompleteAnswerBlanks
                            .count { it.questionPositionInQuestionsList == 1 && !it.isAnswerCorrect }

                    val secondPartErrorsCount = answeredQuestion.onlyCompleteAnswerBlanks
                            .count { it.questionPositionInQuestionsList == 2 && !it.isAnswerCorrect }
                    Pair(
                            first = firstAndSecondPartErrorsCount.first + firstPartErrorsCount,
                            second = firstAndSecondPartErrorsCount.second + secondPartErrorsCount
                    )
                }
    }

    /**
     * Starts a step at its lowest-ordered question. A step with no questions makes !! throw inside
     * fromCallable, which reaches the subscriber as an error.
     */
    private fun getStateForFirstQuestionInStep(
            step: WelcomeTestStep,
            questionNumInCurrentTest: Long,
            totalQuestionsCount: Long
    ) = Single.fromCallable { step.questions.minByOrNull { it.order }!! }
            .flatMap { question ->
                getFirstBlankSelectionStateForQuestion(step, question, questionNumInCurrentTest, totalQuestionsCount)
            }

    /**
     * Every new question starts with its first blank selected and the text hint shown. Blank
     * selection and answering later set showTextHint to false.
     */
    private fun getFirstBlankSelectionStateForQuestion(
            step: WelcomeTestStep,
            question: WelcomeTestStep.Question,
            questionNumInCurrentTest: Long,
            totalQuestionsCount: Long
    ): Single<WelcomeTestTrainingState.Question.SelectedBlank> {

        // Parsing is deferred into fromCallable, so it runs at subscription and its exceptions
        // become Rx errors.
        val initialTextItems = Single.fromCallable { question.question.parseIntoTextWithBlanks(question.answers) }

        return initialTextItems
                .map { textItems ->
                    //Select first blank
                    val firstBlankIndex = textItems.indexOfFirst { it is TextWithBlanksItem.BlankItem }
                    // Text with no blank gives index -1, and the lookup throws inside map, failing
                    // the stream.
                    val firstBlank = textItems[firstBlankIndex] as TextWithBlanksItem.BlankItem

                    textItems.replace(
                            position = firstBlankIndex,
                            block = firstBlank.toSelectedBlank()
                    )
                }
                .map { textWithSelectedFirstBlank ->
                    WelcomeTestTrainingState.Question.SelectedBlank(
                            step = step,
                            currentQuestionInStep = question,
                            textItems = textWithSelectedFirstBlank,
                            totalQuestionNumber = questionNumInCurrentTest,
                            totalQuestionsCount = totalQuestionsCount,
                            answersSortComparator = answersSortComparator,
                            showTextHint = true
                    )
                }
    }

    /**
     * QUICK always reports progress inside the current level. PROGRESS compares newLevel with the
     * login's langLevel directly. Every other category compares it with welcomeTestLevel minus
     * one: a stored 4 against newLevel 3 gives NOT_CHANGED, and against 5 gives INCREASED. In both
     * comparisons, a stored NONE code yields NEWLY before any comparison.
     */
    private fun getLevelChangeState(newLevel: Int, testCategory: TestCategoryDomain = WELCOME): WelcomeTestTrainingState.TestFinished.LevelChangeState {
        when (testCategory) {
            QUICK -> return WelcomeTestTrainingState.TestFinished.LevelChangeState.INCREASED_PROGRESS_INSIDE_CURRENT_LEVEL

            PROGRESS -> {
                val currentLevel = LoginManager.getInstance().loginModel.langLevel
                return when {
                    currentLevel == WelcomeChatLevelModel.UserLevel.NONE.code -> WelcomeTestTrainingState.TestFinished.LevelChangeState.NEWLY
                    currentLevel < newLevel -> WelcomeTestTrainingState.TestFinished.LevelChangeState.INCREASED
                    currentLevel > newLevel -> WelcomeTestTrainingState.TestFinished.LevelChangeState.DECREASED
                    else -> WelcomeTestTrainingState.TestFinished.LevelChangeState.NOT_CHANGED
                }
            }

            else -> {
                val currentLevel = LoginManager.getInstance().loginModel.welcomeTestLevel
                val currentFixedLevel = currentLevel - 1

                return when {
                    currentLevel == WelcomeChatLevelModel.UserLevel.NONE.code -> WelcomeTestTrainingState.TestFinished.LevelChangeState.NEWLY
                    currentFixedLevel < newLevel -> WelcomeTestTrainingState.TestFinished.LevelChangeState.INCREASED
                    currentFixedLevel > newLevel -> WelcomeTestTrainingState.TestFinished.LevelChangeState.DECREASED
                    else -> WelcomeTestTrainingState.TestFinished.LevelChangeState.NOT_CHANGED
                }
            }
        }
    }

    /**
     * Only the WELCOME category offers repeating the finished test.
     */
    private fun hasTestCanBeRepeated(testCategory: TestCategoryDomain): Boolean {
        return testCategory == WELCOME
    }

    /**
     * Reads the stored level on the computation scheduler and delivers it on the main thread.
     */
    override fun getUserLevel(): Single<Int> {
        return Single
                .fromCallable { appPreferencesRepository.getUserLevel() }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
