package com.quavolio.android.clean.data.memory

import com.quavolio.android.clean.models.GrammarRulesModel
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/** The grammar rule picked for training, and whether the rules list must be reloaded. */
interface IGrammarTrainingRulesLocalSource {
    fun selectRule(rule: GrammarRulesModel): Completable
    fun getSelectedRule(): Maybe<GrammarRulesModel>
    fun setNeedRefresh(value: Boolean): Completable
    fun isNeedRefresh(): Single<Boolean>
}
