/*
 * Declares the welcome test's question flow. Each question step returns a WelcomeTestTrainingState
 * as a Single, and the timer is resumed or paused through Completables. Test data is saved the
 * same way.
 */
package com.quavolio.android.clean.domain.interactors

import com.quavolio.android.clean.models.welcome_test.TextWithBlanksItem
import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IWelcomeTestQuestionsInteractor {
    fun startTrainingWithTimerAndGetFirstQuestion(): Single<WelcomeTestTrainingState>
    fun getCurrentTrainingState(): Single<WelcomeTestTrainingState>
    fun saveResultWithGetNextQuestionOrTrainingFinishWithRestartTimer(): Single<WelcomeTestTrainingState>
    fun selectBlank(blank: TextWithBlanksItem.BlankItem): Single<WelcomeTestTrainingState.Question.SelectedBlank>
    fun preformAnswerWithSelectNextBlank(answerPos: Int): Single<WelcomeTestTrainingState.Question>
    /**
     * Timer events arrive as pairs of a Long and a Boolean, repeatedly over an Observable, rather
     * than once.
     */
    fun getTimerEvents(): Observable<Pair<Long, Boolean>>
    fun getLastTimeAndTimerEvents(): Observable<Pair<Long, Boolean>>
    fun resumeTimerIfPaused(): Completable
    fun pauseTimerIfStarted(): Completable
    fun saveCurrentTestDataToDisk(): Completable
    fun getUserLevel(): Single<Int>
}
