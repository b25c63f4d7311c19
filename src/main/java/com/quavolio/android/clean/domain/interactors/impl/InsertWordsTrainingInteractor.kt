/*
 * Runs a fill-in-the-missing-words exercise with RxJava. It loads the selected training and its
 * lives, cuts words out of chosen lines to make blanks, and keeps a shuffled pool of the cut words
 * that the learner places into blanks. Each state-changing method reads the selected
 * InsertWordsTrainingState from its repository, builds new item and answer lists, writes the
 * result back with selectInsertWordsTrainingState and emits it.
 * getFirstStateWithBlanksCutByPosition must run first, because selectBlank, selectAnswer and
 * setAnswerToBlank error when no state is selected. checkAllBlanksForErrors then scores the blanks
 * and spends lives.
 */
package com.quavolio.android.clean.domain.interactors.impl

import com.quavolio.android.clean.data.ITimer
import com.quavolio.android.clean.domain.interactors.IInsertWordsTrainingInteractor
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.domain.mappers.convertTrainingTextToTextWithBlanks
import com.quavolio.android.clean.models.TrainingModel
import com.quavolio.android.clean.models.insert_words.InsertWordsAnswerWithPosition
import com.quavolio.android.clean.models.insert_words.InsertWordsCheckResult
import com.quavolio.android.clean.models.insert_words.InsertWordsCheckResult.COMPLETE
import com.quavolio.android.clean.models.insert_words.InsertWordsCheckResult.HAS_ERRORS
import com.quavolio.android.clean.models.insert_words.InsertWordsCheckResult.HAS_ERRORS_LIVES_OVER
import com.quavolio.android.clean.models.insert_words.InsertWordsTextWithBlanksItem
import com.quavolio.android.clean.models.insert_words.InsertWordsTextWithBlanksItem.BlankItem
import com.quavolio.android.clean.models.insert_words.InsertWordsTextWithBlanksItem.SelectedBlankItem
import com.quavolio.android.clean.models.insert_words.InsertWordsTrainingState
import com.quavolio.android.clean.models.trainings.IBlankTrainingTextItem
import com.quavolio.android.clean.models.trainings.ISelectedBlankTrainingTextItem
import com.quavolio.android.clean.models.trainings.TrainingErrorsInfo
import com.quavolio.android.clean.repositories.IInsertWordsTrainingStateRepository
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository
import com.quavolio.android.droidkit.LeoDevConfig
import com.quavolio.modules.utils.extensions.replace
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlin.math.min
import kotlin.random.Random

/**
 * Holds no exercise state of its own. The current InsertWordsTrainingState lives in
 * insertWordsTrainingStateRepository and the lives count in trainingRepository; the timer is only
 * resumed and saved here.
 */
class InsertWordsTrainingInteractor(
    private val trainingRepository : IReadingAndListeningTrainingsRepository,
    private val insertWordsTrainingStateRepository : IInsertWordsTrainingStateRepository,
    private val trainingInteractor : IReadingAndListeningTrainingInteractor,
    private val timer : ITimer
) : IInsertWordsTrainingInteractor {

    /**
     * Orders answers by answerOriginalPos, the index each answer got when the pool was shuffled in
     * setPositionsToAnswersWithSort. An answer taken back out of a blank therefore returns to its
     * old slot instead of the end. For example, with pool positions [0, 2] and answer 1 coming
     * back, the sort gives [0, 1, 2].
     */
    private val answersByPositionSortComparator = compareBy<InsertWordsAnswerWithPosition>(){
            answer -> answer.answerOriginalPos
    }

    /**
     * Fails with "Training was not selected" when the repository has no training, and a missing
     * config or constrains throws from the !! operators, which also ends the Single in an error.
     * The lives count is written from constrains.lives before the text is converted, so a later
     * checkAllBlanksForErrors starts from the full count. Work runs on the computation scheduler
     * and the result arrives on the main thread.
     */
    override fun startTrainingWithCutText(): Single<List<InsertWordsTextWithBlanksItem.TextItem>> {
        return trainingRepository.getSelectedTraining()
                .switchIfEmpty(Single.error(RuntimeException("Training was not selected")))
                .flatMap { training ->
                    val constrains = (training as TrainingModel).config!!.constrains!!
                    val setTrainingLivesCountCompletable = trainingRepository.setTrainingLivesCount(constrains.lives)
                    setTrainingLivesCountCompletable.andThen(
                            Single.fromCallable { convertTrainingTextToTextWithBlanks(training.text) })
                }.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only the completion of the interactor's request matters, since ignoreElement drops its
     * value. The training is then started exactly as in startTrainingWithCutText, with whatever
     * training is selected once the request completes.
     */
    override fun getNextTrainingAndStartWithCutText(): Single<List<InsertWordsTextWithBlanksItem.TextItem>> {
        return trainingInteractor.requestSelectedDataWithSelectedItemAndFirstNonTrainedText()
            .ignoreElement()
            .andThen(startTrainingWithCutText())

    }

    /**
     * Resumes the timer first, so reading the state also restarts timing when it was paused. A
     * missing state turns into an error only after the timer call has completed.
     */
    override fun getCurrentTrainingState(): Single<InsertWordsTrainingState> {
        return timer.resumeIfPaused()
            .andThen(insertWordsTrainingStateRepository.getSelectedInsertWordsTrainingState()
                .switchIfEmpty(Single.error(RuntimeException("Training state was not selected"))))
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds the first answering state from text that the caller has already split into lines.
     * Blanks are cut per line, the lines are flattened in order with concatMap, and the first
     * blank in the flat list becomes the selected blank. The pool holds the correct answer of
     * every blank, shuffled and numbered, and insertAnimationNeeded is set to true. The state is
     * saved before it is emitted.
     */
    override fun getFirstStateWithBlanksCutByPosition(
            textWithLineNumbers: List<List<InsertWordsTextWithBlanksItem.TextItem>>
    ): Single<InsertWordsTrainingState.InsertAnswersState> {
        return cutBlanksByLinePositions(textWithLineNumbers)
                .flatMapObservable { list -> Observable.fromIterable(list) }
                .concatMap { textWithBlanksItems -> Observable.fromIterable(textWithBlanksItems) }
                .toList()
                .map { allItems ->
                    val itemIndex = allItems.indexOfFirst { item -> item is IBlankTrainingTextItem<*> }
                    val firstBlank = allItems[itemIndex] as IBlankTrainingTextItem<*>
                    allItems.replace(itemIndex, firstBlank.toSelectedBlank() as InsertWordsTextWithBlanksItem)
                }
                .flatMap { textWithSelectedFirstBlank ->
                    Single.zip(
                            trainingRepository.getSelectedTraining()
                                .switchIfEmpty(Single.error(RuntimeException("Training was not selected")))
                                .map { training ->
                                    val constrains = (training as TrainingModel).config.constrains!!
                                    constrains.lives
                                },
                            getAllCorrectAnswersFromBlanks(textWithSelectedFirstBlank)
                                .flatMap { answers -> setPositionsToAnswersWithSort(answers) },
                            BiFunction<Int, List<InsertWordsAnswerWithPosition>, InsertWordsTrainingState.InsertAnswersState> { livesCount, sortedCorrectAnswers ->
                                InsertWordsTrainingState.InsertAnswersState(sortedCorrectAnswers, true, textWithSelectedFirstBlank)
                            })
                }
                .flatMap { state ->
                    insertWordsTrainingStateRepository.selectInsertWordsTrainingState(state)
                            .toSingleDefault(state)
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Rebuilds a stored InsertAnswersState with insertAnimationNeeded set to false and saves it
     * again. Any other state kind is saved back unchanged. No scheduler is set here, unlike most
     * other methods.
     */
    override fun getCurrentStateWithReadyForTraining(): Single<InsertWordsTrainingState> {
        return insertWordsTrainingStateRepository.getSelectedInsertWordsTrainingState()
            .switchIfEmpty(Single.error(RuntimeException("Training state was not selected")))
            .map { selectedState ->
                if (selectedState is InsertWordsTrainingState.InsertAnswersState){
                    InsertWordsTrainingState.InsertAnswersState(
                        textWithBlanks = selectedState.textItems,
                        currentAnswersWithPositions = selectedState.currentAnswersWithPositions,
                        insertAnimationNeeded = false
                    )
                } else {
                    selectedState
                }
            }
            .flatMap { stateWithoutInsertAnimationNeeded ->
                insertWordsTrainingStateRepository.selectInsertWordsTrainingState(stateWithoutInsertAnimationNeeded)
                    .toSingleDefault(stateWithoutInsertAnimationNeeded)
            }
    }

    /**
     * Moves the selection to the tapped blank. When that blank already held an answer, the answer
     * goes back into the pool at its sorted position. Only one blank stays selected: the
     * previously selected blank is first turned back into a plain blank, then the tapped one is
     * found by equality and selected.
     */
    override fun selectBlank(blank: InsertWordsTextWithBlanksItem.BlankItem): Single<InsertWordsTrainingState.InsertAnswersState> {
        return insertWordsTrainingStateRepository.getSelectedInsertWordsTrainingState()
            .switchIfEmpty(Single.error(RuntimeException("Training state was not selected")))
            .flatMap { currentState ->
                val updatedAnswers = Single.fromCallable {
                    // When the stored state is not an InsertAnswersState, for example a
                    // NeedCheckState, the pool is rebuilt from the tapped blank's answer alone.
                    // Tapping a blank without an answer in that case fails the Single.
                    if (currentState is InsertWordsTrainingState.InsertAnswersState) {
                        currentState.currentAnswersWithPositions
                            .run {
                                if (blank.hasAnswer()) {
                                    toMutableList().apply {
                                        add(blank.answer!!)
                                        sortWith(answersByPositionSortComparator)
                                    }
                                } else {
                                    this
                                }
                            }
                    } else {
                        if (blank.hasAnswer() && blank.answer != null) {
                            listOf(blank.answer!!)
                        } else {
                            throw RuntimeException("Need checking, but answer not exists")
                        }
                    }

                }
                // The index of the tapped blank is taken from the unchanged list. The deselect
                // step below swaps one element in place without shifting the others, so this index
                // still points at the same slot afterwards.
                val textWithBlanks = Single.just(currentState.textItems)
                    .map { items ->
                        val indexOfRightBlank = items.indexOf(blank)
                        val indexOfBlankWithSelectedAnswer =
                            items.indexOfFirst { item -> item is ISelectedBlankTrainingTextItem<*> }
                        val textWithReplacedPreviousSelectedBlank = if (indexOfBlankWithSelectedAnswer != -1) {
                            val selectedBlankWithAnswer: ISelectedBlankTrainingTextItem<*> =
                                items[indexOfBlankWithSelectedAnswer] as ISelectedBlankTrainingTextItem<*>
                            items.replace(indexOfBlankWithSelectedAnswer, selectedBlankWithAnswer.toBlank() as InsertWordsTextWithBlanksItem)
                        } else {
                            items
                        }


                        // If the tapped blank is not found by equality, only the deselection is
                        // applied and no blank ends up selected.
                        if (indexOfRightBlank != -1) {
                            val selectedBlank: IBlankTrainingTextItem<Any> =
                                textWithReplacedPreviousSelectedBlank[indexOfRightBlank] as IBlankTrainingTextItem<Any>
                            textWithReplacedPreviousSelectedBlank.replace(
                                indexOfRightBlank,
                                selectedBlank.toSelectedBlank() as InsertWordsTextWithBlanksItem
                            )
                        } else {
                            textWithReplacedPreviousSelectedBlank
                        }
                    }

                // Both Singles are built from values already in hand, so zip only pairs them.
                // insertAnimationNeeded is left to the constructor's default.
                Single.zip(
                    updatedAnswers,
                    textWithBlanks,
                    object : BiFunction<List<InsertWordsAnswerWithPosition>, List<InsertWordsTextWithBlanksItem>, InsertWordsTrainingState.InsertAnswersState> {
                        override fun apply(
                            updatedAnswers: List<InsertWordsAnswerWithPosition>,
                            textWithBlanks: List<InsertWordsTextWithBlanksItem>
                        ): InsertWordsTrainingState.InsertAnswersState {
                            return InsertWordsTrainingState.InsertAnswersState(updatedAnswers, textWithBlanks = textWithBlanks)
                        }
                    })
            }
            .flatMap { state ->
                insertWordsTrainingStateRepository.selectInsertWordsTrainingState(state)
                    .toSingleDefault(state)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Puts a pool answer into the selected blank, removes it from the pool and moves the selection
     * to the next unanswered blank. A stored state of another kind fails the cast in the first map
     * and ends the Single in an error.
     */
    override fun selectAnswer(answer: InsertWordsAnswerWithPosition): Single<InsertWordsTrainingState> {
        return insertWordsTrainingStateRepository.getSelectedInsertWordsTrainingState()
            .switchIfEmpty(Single.error(RuntimeException("Training state was not selected")))
            .map { it as InsertWordsTrainingState.InsertAnswersState }
            .flatMap { currentState ->
                val textWithBlanks = Single.just(currentState.textItems)
                    .map { items ->
                        val indexOfSelectedBlank = items.indexOfFirst { it is ISelectedBlankTrainingTextItem<*> }
                        // With no selected blank the text is left as it is, but the answer is
                        // still removed from the pool below.
                        val textWithSelectedAnswer = if (indexOfSelectedBlank != -1) {
                            items.replace(index = indexOfSelectedBlank,
                                element = (items[indexOfSelectedBlank] as ISelectedBlankTrainingTextItem<InsertWordsAnswerWithPosition>).
                                toBlankWithAnswer(answer) as InsertWordsTextWithBlanksItem)
                        } else {
                            items
                        }

                        // look for the next unanswered blank after the current one, then from the start
                        val nextBlankIndex =
                            if (indexOfSelectedBlank + 1 < textWithSelectedAnswer.size) {
                                // Sublist indices start at 0, so adding indexOfSelectedBlank + 1
                                // maps them back to the full list. Example: in [text, selected
                                // blank at 1, text, empty blank at 3], the sublist from 2 finds
                                // the blank at 1, giving 1 + 1 + 1 = 3. With no selected blank the
                                // index is -1, so the sublist starts at 0 and covers the whole
                                // text.
                                val itemIndexFromAfterCurrent = textWithSelectedAnswer
                                    .subList(indexOfSelectedBlank + 1, textWithSelectedAnswer.size)
                                    .indexOfFirst { item ->
                                        item is IBlankTrainingTextItem<*>
                                                && item.answer == null
                                    }

                                if (itemIndexFromAfterCurrent != -1) {
                                    itemIndexFromAfterCurrent + indexOfSelectedBlank + 1
                                } else {
                                    // Nothing is unanswered after the current blank, so the search
                                    // wraps to the start of the text. A result of -1 means every
                                    // blank is filled.
                                    textWithSelectedAnswer
                                        .indexOfFirst { item ->
                                            item is IBlankTrainingTextItem<*>
                                                    && item.answer == null
                                        }
                                }
                            } else {
                                // The selected blank was the last item, so only the wrap-around
                                // search from the start remains.
                                textWithSelectedAnswer
                                    .indexOfFirst { item ->
                                        item is IBlankTrainingTextItem<*>
                                                && item.answer == null
                                    }
                            }

                        // When nextBlankIndex is -1 no blank is left selected, which makes
                        // isContinueAnswersAvaliable return false below.
                        if (nextBlankIndex != -1) {
                            textWithSelectedAnswer.replace(
                                index = nextBlankIndex,
                                element = (textWithSelectedAnswer[nextBlankIndex] as IBlankTrainingTextItem<*>).toSelectedBlank() as InsertWordsTextWithBlanksItem)
                        } else {
                            textWithSelectedAnswer
                        }
                    }

                // remove deletes only the first element equal to the answer and does nothing if
                // the answer is absent.
                val answersWithoutSelectedAnswer = Single.just(currentState.currentAnswersWithPositions)
                    .map { answers ->
                        answers.toMutableList().apply { this.remove(answer) }
                    }
                Single.zip(
                    textWithBlanks,
                    answersWithoutSelectedAnswer,
                    object : BiFunction<List<InsertWordsTextWithBlanksItem>, List<InsertWordsAnswerWithPosition>, InsertWordsTrainingState>{
                        override fun apply(
                            updatedItems: List<InsertWordsTextWithBlanksItem>,
                            updatedAnswers: List<InsertWordsAnswerWithPosition>
                        ): InsertWordsTrainingState {
                            // Stays in answering mode while the pool still has words and a blank
                            // is selected. Otherwise it switches to NeedCheckState, which carries
                            // only the text items. Example: placing the last pool word leaves an
                            // empty pool, so the state becomes NeedCheckState even if a blank is
                            // still selected.
                            return if (isContinueAnswersAvaliable(updatedItems, updatedAnswers)){
                                InsertWordsTrainingState.InsertAnswersState(currentAnswersWithPositions = updatedAnswers, textWithBlanks = updatedItems)
                            } else {
                                InsertWordsTrainingState.NeedCheckState(
                                    selectedBlanksWithAnswers = updatedItems
                                )
                            }
                        }
                    }
                )
            }
            .flatMap { state ->
                insertWordsTrainingStateRepository.selectInsertWordsTrainingState(state)
                    .toSingleDefault(state)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns a copy of the answering state with every selected blank turned back into a plain
     * blank. The copy is not written to the repository, so the stored selection stays as it was.
     * The cast fails with an error when the stored state is not an InsertAnswersState.
     */
    override fun getStateWithoutSelectedBlanksWithoutSave(): Single<InsertWordsTrainingState.InsertAnswersState> {
        return insertWordsTrainingStateRepository.getSelectedInsertWordsTrainingState()
            .switchIfEmpty(Single.error(RuntimeException("Training state was not selected")))
            .map { it as InsertWordsTrainingState.InsertAnswersState }
            .flatMap { state ->
                Single.fromCallable {
                    state.textItems.map { textItem ->
                        if (textItem is ISelectedBlankTrainingTextItem<*>) {
                            textItem.toBlank() as InsertWordsTextWithBlanksItem
                        } else {
                            textItem
                        }
                    }
                }
                    .map {
                        InsertWordsTrainingState.InsertAnswersState(
                            currentAnswersWithPositions = state.currentAnswersWithPositions,
                            textWithBlanks = it
                        )
                    }
            }
    }

    /**
     * Drops a pool answer onto a given blank. All selected blanks are first turned back into plain
     * blanks. The target blank, found by equality, then gets the answer, and the next unanswered
     * blank after it, wrapping to the start, becomes selected.
     */
    override fun setAnswerToBlank(
        answer: InsertWordsAnswerWithPosition,
        blank: InsertWordsTextWithBlanksItem.BlankItem
    ): Single<InsertWordsTrainingState> {
        return insertWordsTrainingStateRepository.getSelectedInsertWordsTrainingState()
            .switchIfEmpty(Single.error(RuntimeException("Training state was not selected")))
            .map { it as InsertWordsTrainingState.InsertAnswersState }
            .flatMap { currentState ->
                val textWithBlanks = Single.just(currentState.textItems)
                    .map { items ->
                        items.map { textItem ->
                            if (textItem is ISelectedBlankTrainingTextItem<*>) {
                                textItem.toBlank() as InsertWordsTextWithBlanksItem
                            } else {
                                textItem
                            }
                        }
                    }
                    .map { items ->
                        val indexOfBlank = items.indexOf(blank)
                        val textWithReplacedAnswer = if (indexOfBlank != -1) {
                            items.replace(
                                index = indexOfBlank,
                                element = (items[indexOfBlank] as IBlankTrainingTextItem<InsertWordsAnswerWithPosition>)
                                    .toBlankWithAnswer(answer) as InsertWordsTextWithBlanksItem
                                )
                        } else {
                            items
                        }

                        // look for the next unanswered blank after the current one, then from the start
                        val nextBlankIndex =
                            if (indexOfBlank + 1 < textWithReplacedAnswer.size) {
                                // Same offset arithmetic as in selectAnswer. A target that is not
                                // found gives indexOfBlank -1, so the sublist starts at 0 and the
                                // search covers the whole text.
                                val nextBlankIndexFromAfterCurrent = textWithReplacedAnswer
                                    .subList(indexOfBlank + 1, textWithReplacedAnswer.size)
                                    .indexOfFirst { item ->
                                        item is IBlankTrainingTextItem<*>
                                                && item.answer == null
                                    }

                                // No unanswered blank follows the target, so the search restarts
                                // from the beginning of the text.
                                if (nextBlankIndexFromAfterCurrent != -1) {
                                    nextBlankIndexFromAfterCurrent + indexOfBlank + 1
                                } else {
                                    textWithReplacedAnswer
                                        .indexOfFirst { item ->
                                            item is IBlankTrainingTextItem<*>
                                                    && item.answer == null
                                        }
                                }
                            } else {
                                -1
                            }

                        // The -1 from the last-position branch above also lands here. Unlike
                        // selectAnswer, no wrap-around search is made when the target is the final
                        // item, so no blank gets selected and the state becomes NeedCheckState.
                        if (nextBlankIndex != -1 ) {
                            textWithReplacedAnswer.replace(
                                index = nextBlankIndex,
                                element = (textWithReplacedAnswer[nextBlankIndex] as IBlankTrainingTextItem<*>).toSelectedBlank() as InsertWordsTextWithBlanksItem)
                        } else {
                            textWithReplacedAnswer
                        }
                    }

                // The dropped answer leaves the pool, and any answer the target blank held before
                // returns to it, re-sorted by original position. Example: with pool [0, 3],
                // dropping answer 0 on a blank that held answer 2 gives [2, 3].
                val answersWithoutSelectedAnswer = Single.just(currentState.currentAnswersWithPositions)
                    .map { answers ->
                        answers.toMutableList().apply {
                            this.remove(answer)

                            if (blank.hasAnswer()) {
                                add(blank.answer!!)
                                sortWith(answersByPositionSortComparator)
                            }
                        }
                    }
                Single.zip(
                    textWithBlanks,
                    answersWithoutSelectedAnswer,
                    object : BiFunction<List<InsertWordsTextWithBlanksItem>, List<InsertWordsAnswerWithPosition>, InsertWordsTrainingState>{
                        override fun apply(
                            updatedItems: List<InsertWordsTextWithBlanksItem>,
                            updatedAnswers: List<InsertWordsAnswerWithPosition>
                        ): InsertWordsTrainingState {
                            return if (isContinueAnswersAvaliable(updatedItems, updatedAnswers)){
                                InsertWordsTrainingState.InsertAnswersState(
                                    currentAnswersWithPositions = updatedAnswers,
                                    textWithBlanks = updatedItems
                                )
                            } else {
                                InsertWordsTrainingState.NeedCheckState(updatedItems)
                            }
                        }
                    }
                )
            }
            .flatMap { state ->
                insertWordsTrainingStateRepository.selectInsertWordsTrainingState(state)
                    .toSingleDefault(state)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Prepares another round after a check. Blanks with a correct answer or no answer go through
     * toBlankWithCheckedAnswer, and blanks with a wrong answer are emptied. The pool is refilled
     * with the correct answers of every BlankItem whose answer is not correct, sorted by original
     * position. The state is saved, and only the delivery thread is set.
     */
    override fun getAllRightBlanksWithOnlyIncorrectAnswers(): Single<InsertWordsTrainingState.InsertAnswersState> {
        return insertWordsTrainingStateRepository.getSelectedInsertWordsTrainingState()
            .switchIfEmpty(Single.error(RuntimeException("Training state was not selected")))
            .flatMap{ currentTrainingState ->
                return@flatMap Single.zip(
                    Observable.fromIterable(currentTrainingState.textItems)
                        .map {
                            // Only BlankItem is converted; a SelectedBlankItem or a text item
                            // passes through unchanged.
                            when (it) {
                                is BlankItem -> {
                                    if (it.answer == null || it.isAnswerCorrect) {
                                        it.toBlankWithCheckedAnswer()
                                    } else {
                                        it.toUnansweredBlank()
                                    }
                                }
                                else -> it
                            }
                        }
                        .toList()
                        .map {
                            // The first blank without an answer becomes selected. When every blank
                            // already has one, the index is -1 and the list lookup throws, so the
                            // Single fails.
                            val replaceIndexForSelectedBlank =
                                it.indexOfFirst { textItem ->
                                    textItem is IBlankTrainingTextItem<*> && textItem.answer == null
                                }
                            it.replace(replaceIndexForSelectedBlank, (it[replaceIndexForSelectedBlank] as IBlankTrainingTextItem<*>).toSelectedBlank() as InsertWordsTextWithBlanksItem)
                        },
                    Observable.fromIterable(currentTrainingState.textItems)
                        .filter { textItem -> textItem is BlankItem && !textItem.isAnswerCorrect }
                        .map { incorrectBlankItem ->
                            (incorrectBlankItem as BlankItem).correctAnswerWithPosition
                        }
                        .toSortedList(answersByPositionSortComparator),
                    BiFunction < List<InsertWordsTextWithBlanksItem>,
                            List<InsertWordsAnswerWithPosition>,
                            InsertWordsTrainingState.InsertAnswersState> { textWithUnansweredIncorrectBlanks, incorrectAnswers ->
                        InsertWordsTrainingState.InsertAnswersState(
                            currentAnswersWithPositions = incorrectAnswers,
                            textWithBlanks = textWithUnansweredIncorrectBlanks
                        )
                    }
                )
            }
            .flatMap { answersState ->
                insertWordsTrainingStateRepository.selectInsertWordsTrainingState(answersState)
                    .toSingleDefault(answersState)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Counts BlankItem entries whose answer is not correct; a SelectedBlankItem is not a BlankItem
     * and is never counted as incorrect. Example: 3 wrong answers with 2 lives records
     * TrainingErrorsInfo(3, 1), lowers lives to 1 and emits HAS_ERRORS. A later check with errors
     * at 1 life emits HAS_ERRORS_LIVES_OVER. With no incorrect blanks the result is COMPLETE.
     */
    override fun checkAllBlanksForErrors(): Single<InsertWordsCheckResult> {
        return insertWordsTrainingStateRepository.getSelectedInsertWordsTrainingState()
            .switchIfEmpty(Single.error(RuntimeException("Training state was not selected")))
            .flatMap { currentTrainingState ->
                return@flatMap Single.zip(
                    Observable.fromIterable(currentTrainingState.textItems)
                            .filter { textItem -> textItem is BlankItem && !textItem.isAnswerCorrect }
                            .count(),
                    Observable.fromIterable(currentTrainingState.textItems)
                            .filter {  textItem ->
                                textItem is BlankItem || textItem is SelectedBlankItem
                            }
                            .count(),
                    BiFunction<Long, Long, Pair<Long, Long>> { t1, t2 ->
                        Pair(t1, t2)
                    }
                ).flatMap { incorrectWithAllAnswersCount ->
                    return@flatMap trainingRepository.getTrainingLivesCount()
                            .switchIfEmpty(Single.error(RuntimeException("Training state was not selected")))
                            .flatMap { currentLivesCount ->
                                if (incorrectWithAllAnswersCount.first != 0L && currentLivesCount <= 1) {
                                    // Lives are not lowered on this branch, so the stored count
                                    // stays at its last value.
                                    return@flatMap Single.just(HAS_ERRORS_LIVES_OVER)
                                } else if (incorrectWithAllAnswersCount.first != 0L){
                                    // Error info is stored before the lives are lowered. Both
                                    // steps use currentLivesCount - 1, so the recorded info
                                    // matches the new count.
                                    return@flatMap trainingRepository.selectTrainingErrorsInfo(
                                            TrainingErrorsInfo(
                                                    incorrectWithAllAnswersCount.first.toInt(),
                                                    currentLivesCount - 1
                                            )
                                    ).andThen(
                                            trainingRepository.setTrainingLivesCount(currentLivesCount - 1)
                                    ).andThen(
                                            Single.just(HAS_ERRORS)
                                    )
                                } else {
                                    return@flatMap Single.just(COMPLETE)
                                }
                            }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Writes state, lives and timer in that order. Each step starts only after the previous one
     * completes, and a failure skips the remaining writes.
     */
    override fun saveCurrentInsertWordsStateWithTimerToDisk(): Completable {
        return insertWordsTrainingStateRepository.saveCurrentInsertWordsTrainingStateToDisk()
                .andThen(trainingRepository.saveTrainingLivesCount())
                .andThen(timer.saveTimerStateToDisk())
    }


    /**
     * Collects the correct answer of each blank, selected or not, in text order. The else branch
     * cannot be reached after the filter.
     */
    private fun getAllCorrectAnswersFromBlanks(textWithBlanks: List<InsertWordsTextWithBlanksItem>):
            Single<List<InsertWordsAnswerWithPosition>> {
        return Observable.fromIterable(textWithBlanks)
                .filter { textWithBlankItem -> textWithBlankItem is BlankItem || textWithBlankItem is SelectedBlankItem }
                .map { selectedBlankItem ->
                    when(selectedBlankItem) {
                        is SelectedBlankItem -> selectedBlankItem.correctAnswerWithPosition
                        is BlankItem -> selectedBlankItem.correctAnswerWithPosition
                        else -> throw RuntimeException("Unknown filtered type")
                    }
                }
                .toList()
    }

    /**
     * Shuffles the pool unless LeoDevConfig.isTestMode() is true, in which case text order is
     * kept. It then writes each answer's index into answerOriginalPos, changing the answer objects
     * in place through apply. Example: shuffled [c, a, b] gets positions 0, 1 and 2, which the
     * comparator later sorts by.
     */
    private fun setPositionsToAnswersWithSort(answers: List<InsertWordsAnswerWithPosition>):
            Single<List<InsertWordsAnswerWithPosition>> {
        return Single.fromCallable {
            if (LeoDevConfig.isTestMode()) {
                answers
            } else {
                answers.shuffled()
            }
        }
                .map { sortedAnswers ->
                    sortedAnswers.mapIndexed { index, answer ->
                        answer.apply { answerOriginalPos = index }
                    }
                }
    }

    private fun cutBlanksByLinePositions(
            textWithLineNumbers: List<List<InsertWordsTextWithBlanksItem.TextItem>>
    ): Single<List<List<InsertWordsTextWithBlanksItem>>> {
        // Picks calculateCutLinesCount random lines and cuts one word from each. Shuffled lines
        // are mapped back with indexOf, which returns the first equal line. Two identical lines
        // therefore map to one index, and fewer lines may get a blank than the count asks for.
        return Single.just(textWithLineNumbers)
                .map { listWithoutSmallLines ->
                    val cutLineIndices = listWithoutSmallLines.shuffled().take(
                        calculateCutLinesCount(listWithoutSmallLines)).map { lineWherePossibleCut ->
                        listWithoutSmallLines.indexOf(lineWherePossibleCut)
                    }.sorted().toIntArray()
                    // Only the starting side is random.
                    var selectSide  = Random.nextBoolean()
                    listWithoutSmallLines.mapIndexed { index, line ->
                        if (cutLineIndices.contains(index)) {
                            // each next cut line takes its word from the other side
                            val lineWithBlank = findAndCutWordInLine(line, selectSide)
                            // The side flips even when findAndCutWordInLine found no word to cut
                            // in this line.
                            selectSide = !selectSide
                            lineWithBlank
                        } else {
                            line
                        }
                    }
                }
    }

    /**
     * The number of cut lines is the smallest of the line count, 15 percent of all TEXT items
     * rounded down, and DEFAULT_WORDS_COUNT. Example: 10 lines with 60 words give min(10, 9, 15) =
     * 9, and 30 lines with 200 words give 15. Fewer than 7 words give 0, so no blank is cut.
     */
    private fun calculateCutLinesCount(textItems: List<List<InsertWordsTextWithBlanksItem.TextItem>>): Int {
        val wordsCount = textItems.map { line ->
            line.filter { textItem -> textItem.type == InsertWordsTextWithBlanksItem.TextItem.Type.TEXT }
                    .size
        }.sum()

        return min(textItems.size, min((wordsCount * MAX_WORD_COUNT_PART).toInt(), DEFAULT_WORDS_COUNT))
    }

    /**
     * Replaces one cuttable word of a line with a blank, or returns the line unchanged when none
     * fits. Sides refer to item indices, which include non-TEXT items, and lineCenter is half the
     * item count, not half the word count.
     */
    private fun findAndCutWordInLine(
            textLine : List<InsertWordsTextWithBlanksItem.TextItem>,
            fromLeftSide : Boolean
    ): List<InsertWordsTextWithBlanksItem> {
        val lineCenter = textLine.size / 2

        var randomWordIndex = -1

        val countWordsInCurrentLine = textLine.count { it.type == InsertWordsTextWithBlanksItem.TextItem.Type.TEXT }

        // short lines take their first or last cuttable word, longer ones a random word from the chosen half
        if (countWordsInCurrentLine < MIN_WORDS_IN_LINE_FOR_RANDOM_SELECTION) {
            if (!fromLeftSide) {
                for (i in textLine.size - 1 downTo 0) {
                    if (isTextCanCut(textLine[i])) {
                        randomWordIndex = i
                        break
                    }
                }
            } else {
                // Scanning from index 0 gives the left side its first cuttable word. Like the
                // right-side loop, it leaves randomWordIndex at -1 when no word is long enough.
                for (i in textLine.indices) {
                    if (isTextCanCut(textLine[i])) {
                        randomWordIndex = i
                        break
                    }
                }
            }
        } else {
            val candidateWordIndices : List<Int>
            // Even sizes: left candidates are 1..lineCenter and right ones lineCenter+1..size-2.
            // Size 8 gives 1..4 and 5..6, while size 4 gives an empty right range. The first and
            // last items are never candidates.
            if (textLine.size % 2 == 0) {
                candidateWordIndices = if (fromLeftSide) {
                    (1..lineCenter)
                } else {
                    (lineCenter + 1 .. textLine.size - 2)
                }.filter {
                    isTextCanCut(textLine[it])
                }
            } else {
                // Odd sizes: the left range stops before lineCenter and the right one before
                // size-2. Size 9 with center 4 gives 1..3 and 5..6, so the centre item is never
                // picked.
                candidateWordIndices = if (fromLeftSide) {
                    (1 until lineCenter)
                } else {
                    (lineCenter + 1 until textLine.size - 2)
                }.filter {
                    isTextCanCut(textLine[it])
                }
            }

            // An empty candidate list leaves randomWordIndex at -1 and the line uncut.
            if (candidateWordIndices.isNotEmpty()) {
                randomWordIndex = candidateWordIndices.random(Random)
            }
        }

        // The blank is created with NON_SET_POSITION (-1). Pool positions are assigned only later,
        // in setPositionsToAnswersWithSort.
        return if (randomWordIndex != -1) {
            textLine.replace(randomWordIndex, textLine[randomWordIndex].toBlank(NON_SET_POSITION))
        } else {
            textLine
        }
    }

    /**
     * A word can be cut only when it is a TEXT item of at least MIN_SYMBOLS_COUNT_FOR_CUT
     * characters, so "cat" qualifies and "to" does not.
     */
    private fun isTextCanCut(textItem : InsertWordsTextWithBlanksItem.TextItem) =
            textItem.type == InsertWordsTextWithBlanksItem.TextItem.Type.TEXT &&
                    textItem.text.length >= MIN_SYMBOLS_COUNT_FOR_CUT

    /**
     * True only when the pool still has answers and some blank is selected. Either an empty pool
     * or no selection makes the callers emit NeedCheckState.
     */
    private fun isContinueAnswersAvaliable(items : List<InsertWordsTextWithBlanksItem>, answers : List<InsertWordsAnswerWithPosition>): Boolean {
        return if (answers.isNotEmpty()) {
            items.firstOrNull { blank -> blank is ISelectedBlankTrainingTextItem<*> } != null
        } else {
            false
        }
    }

    /**
     * Values that steer blank cutting. MAX_WORD_COUNT_PART and DEFAULT_WORDS_COUNT bound the
     * number of cut lines, MIN_WORDS_IN_LINE_FOR_RANDOM_SELECTION chooses between edge and random
     * cutting, and MIN_SYMBOLS_COUNT_FOR_CUT sets the shortest cuttable word.
     */
    companion object {
        private const val MAX_WORD_COUNT_PART = 0.15
        private const val DEFAULT_WORDS_COUNT = 15

        private const val NON_SET_POSITION = -1
        private const val MIN_SYMBOLS_COUNT_FOR_CUT = 3
        private const val MIN_WORDS_IN_LINE_FOR_RANDOM_SELECTION = 4
    }
}
