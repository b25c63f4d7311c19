/*
 * Fetches the grammar rules from the API and keeps the rule chosen for learning, plus a
 * need-refresh flag, in a local source. The completed state is that same flag: setRuleCompleted
 * sets it true, isRuleCompleted reads it, and setNeedRefreshValue can set it either way.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.memory.IGrammarTrainingRulesLocalSource
import com.quavolio.android.clean.data.network.api.GrammarApi
import com.quavolio.android.clean.models.GrammarRulesModel
import com.quavolio.android.clean.repositories.IGrammarRulesRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/** A completed rule changes the user's progress, so the rules list is marked for reloading. */
class GrammarRulesRepository(
        private val grammarApi: GrammarApi,
        private val grammarTrainingRulesLocalSource: IGrammarTrainingRulesLocalSource
) : IGrammarRulesRepository {

    override fun requestData(): Single<List<GrammarRulesModel>> = grammarApi.getRules()

    override fun selectForLearn(rule: GrammarRulesModel): Completable = grammarTrainingRulesLocalSource.selectRule(rule)

    override fun getSelectedForLearn(): Maybe<GrammarRulesModel> = grammarTrainingRulesLocalSource.getSelectedRule()

    /**
     * Because the flag is shared, this reports false after setNeedRefreshValue(false), even if a
     * rule was completed before.
     */
    override fun isRuleCompleted(): Single<Boolean> = grammarTrainingRulesLocalSource.isNeedRefresh()

    override fun setRuleCompleted(): Completable = grammarTrainingRulesLocalSource.setNeedRefresh(true)

    override fun setNeedRefreshValue(value: Boolean): Completable = grammarTrainingRulesLocalSource.setNeedRefresh(value)
}
