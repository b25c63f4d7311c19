/*
 * Exposes grammar rule data and welcome-screen flags to the presentation layer, mostly by
 * delegating to the rules and preference repositories.
 */
package com.quavolio.android.clean.domain.interactors.impl

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.domain.interactors.IGrammarRulesInteractor
import com.quavolio.android.clean.models.GrammarRulesModel
import com.quavolio.android.clean.models.exceptions.EmptyDataException
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IGrammarRulesRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GrammarRulesInteractor(
        val repository: IGrammarRulesRepository,
        val appPreferencesRepository: IAppPreferencesRepository
) : IGrammarRulesInteractor {

    override fun checkRuleCompleted() = repository.isRuleCompleted()

    override fun setNeedRefreshChecked() = repository.setNeedRefreshValue(false)

    override fun requestData(): Single<List<GrammarRulesModel>>
            = repository.requestData().map {
                // An empty rules list becomes an EmptyDataException error; the fetch runs on the
                // io scheduler and results arrive on the main thread.
                if (it.isEmpty()) {
                    throw EmptyDataException()
                }
                return@map it
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun selectRulesForTraining(rule: GrammarRulesModel): Completable = repository.selectForLearn(rule)

    /**
     * Inverted preference: this returns true until welcomeStartDone stores true.
     */
    override fun showWelcomeStart() = !appPreferencesRepository.isGrammarWelcomeStart()

    override fun welcomeStartDone() = appPreferencesRepository.setGrammarWelcomeStart(true)

    /**
     * fromCallable reads the gold status at subscription, not when this method is called, and any
     * exception thrown while reading becomes an error of the Single.
     */
    override fun getIsGoldUser(): Single<Boolean>
            = Single.fromCallable { LoginManager.getInstance().loginModel.isGold }
}
