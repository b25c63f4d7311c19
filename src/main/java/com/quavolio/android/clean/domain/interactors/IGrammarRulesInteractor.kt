/*
 * Declares the grammar rules list. Rules and flags come as Singles, and selection and refresh
 * marking as Completables. The welcome-start flag is read and set synchronously.
 */
package com.quavolio.android.clean.domain.interactors

import com.quavolio.android.clean.models.GrammarRulesModel
import io.reactivex.Completable
import io.reactivex.Single

interface IGrammarRulesInteractor {
    fun checkRuleCompleted(): Single<Boolean>
    fun setNeedRefreshChecked(): Completable
    fun requestData(): Single<List<GrammarRulesModel>>
    fun selectRulesForTraining(rule: GrammarRulesModel): Completable
    fun showWelcomeStart(): Boolean
    fun welcomeStartDone()
    fun getIsGoldUser(): Single<Boolean>
}
