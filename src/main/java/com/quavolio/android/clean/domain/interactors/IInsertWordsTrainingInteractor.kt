/*
 * Declares a fill-in-the-blanks text training driven by InsertWordsTrainingState values. The text
 * arrives as TextItem lists, and blanks and answers are chosen through BlankItem and
 * InsertWordsAnswerWithPosition. Checking yields an InsertWordsCheckResult, and the state with its
 * timer is saved through a Completable.
 */
package com.quavolio.android.clean.domain.interactors

import com.quavolio.android.clean.models.insert_words.InsertWordsAnswerWithPosition
import com.quavolio.android.clean.models.insert_words.InsertWordsCheckResult
import com.quavolio.android.clean.models.insert_words.InsertWordsTextWithBlanksItem
import com.quavolio.android.clean.models.insert_words.InsertWordsTextWithBlanksItem.BlankItem
import com.quavolio.android.clean.models.insert_words.InsertWordsTrainingState
import io.reactivex.Completable
import io.reactivex.Single

interface IInsertWordsTrainingInteractor {
    /**
     * The text comes back as TextItem values, the same type that
     * convertTrainingTextToTextWithBlanks produces from a training text.
     */
    fun startTrainingWithCutText(): Single<List<InsertWordsTextWithBlanksItem.TextItem>>
    fun getNextTrainingAndStartWithCutText(): Single<List<InsertWordsTextWithBlanksItem.TextItem>>
    fun getCurrentTrainingState(): Single<InsertWordsTrainingState>
    /**
     * Takes the text as a list of item lists rather than one flat list, and narrows its result to
     * InsertAnswersState.
     */
    fun getFirstStateWithBlanksCutByPosition(textWithLineNumbers: List<List<InsertWordsTextWithBlanksItem.TextItem>>): Single<InsertWordsTrainingState.InsertAnswersState>
    fun getCurrentStateWithReadyForTraining(): Single<InsertWordsTrainingState>
    fun selectBlank(blank: InsertWordsTextWithBlanksItem.BlankItem): Single<InsertWordsTrainingState.InsertAnswersState>
    /**
     * Unlike selectBlank, the answer calls return the general InsertWordsTrainingState, so callers
     * must handle states other than InsertAnswersState.
     */
    fun selectAnswer(answer: InsertWordsAnswerWithPosition): Single<InsertWordsTrainingState>
    fun getStateWithoutSelectedBlanksWithoutSave(): Single<InsertWordsTrainingState.InsertAnswersState>
    fun setAnswerToBlank(answer: InsertWordsAnswerWithPosition, blank: InsertWordsTextWithBlanksItem.BlankItem): Single<InsertWordsTrainingState>
    fun getAllRightBlanksWithOnlyIncorrectAnswers(): Single<InsertWordsTrainingState.InsertAnswersState>
    fun checkAllBlanksForErrors(): Single<InsertWordsCheckResult>
    fun saveCurrentInsertWordsStateWithTimerToDisk(): Completable
}
