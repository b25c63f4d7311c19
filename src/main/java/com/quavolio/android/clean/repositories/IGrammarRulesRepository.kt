/*
 * Loads the grammar rules and keeps the one chosen for learning along with a completion flag,
 * which setRuleCompleted and setNeedRefreshValue write and isRuleCompleted reads.
 */
package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.models.GrammarRulesModel
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface IGrammarRulesRepository {
    fun requestData(): Single<List<GrammarRulesModel>>
    fun selectForLearn(rule: GrammarRulesModel): Completable
    /**
     * This is a Maybe, so callers must handle completion with no rule.
     */
    fun getSelectedForLearn(): Maybe<GrammarRulesModel>
    /** True after a rule's training was completed, until setNeedRefreshValue(false). */
    fun isRuleCompleted(): Single<Boolean>
    fun setRuleCompleted(): Completable
    fun setNeedRefreshValue(value: Boolean): Completable
}
