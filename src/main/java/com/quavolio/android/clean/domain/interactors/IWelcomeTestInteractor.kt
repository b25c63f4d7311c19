/*
 * Declares the welcome test around the user's level. Local test data is prepared as a Completable,
 * results and finished states come as Singles, and level checks and survey sending emit over
 * Observables. A Boolean reports gold status, and a paywall check reports level increase.
 */
package com.quavolio.android.clean.domain.interactors

import com.quavolio.android.clean.models.welcome_test.WelcomeTestLevelIncreasedWithNeedPaywallInfo
import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState
import com.quavolio.android.clean.presentation.welcome_test.results.WelcomeTestResultsModel
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectLevelPresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IWelcomeTestInteractor {
    fun getAndSaveLocalTestDataByCurrentUserLevel(): Completable
    fun getHighlightedResults(): Single<WelcomeTestResultsModel>
    fun saveTrainingResultsAndGetFinishedState(): Single<WelcomeTestTrainingState.TestFinished>
    fun getFinishedState(): Single<WelcomeTestTrainingState.TestFinished>
    fun checkGoldUser(): Single<Boolean>
    /**
     * Level selection results use the LevelSelectionResult type nested in
     * WelcomeChatSelectLevelPresenter, which ties this domain interface to that presenter.
     */
    fun sendSurveyLevel(): Observable<WelcomeChatSelectLevelPresenter.LevelSelectionResult>
    fun checkUserLevel(): Observable<Boolean>
    fun checkUserLevelAndSendIfNeeded(): Observable<WelcomeChatSelectLevelPresenter.LevelSelectionResult>
    fun checkPayWallAccess(): Single<WelcomeTestLevelIncreasedWithNeedPaywallInfo>
    fun getTotalQuestionsCountForSelectedCategory(): Single<Long>
    fun getUserLangLevel(): Single<Int>
}
