/*
 * Keeps the picked grammar rule and a refresh flag in memory only, so nothing survives the
 * process. Both fields are @Volatile, so a write made on one Rx thread is seen on the others.
 * getSelectedRule completes empty until a rule is selected, because Maybe.fromCallable treats null
 * as empty.
 */
package com.quavolio.android.clean.data.memory

import com.quavolio.android.clean.models.GrammarRulesModel
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class GrammarTrainingRulesLocalSource : IGrammarTrainingRulesLocalSource {

    @Volatile
    private var selectedRule: GrammarRulesModel? = null

    @Volatile
    private var needRefresh = false

    override fun selectRule(rule: GrammarRulesModel): Completable = Completable.fromAction { selectedRule = rule }

    override fun getSelectedRule(): Maybe<GrammarRulesModel> = Maybe.fromCallable { selectedRule }

    override fun setNeedRefresh(value: Boolean): Completable = Completable.fromAction { needRefresh = value }

    override fun isNeedRefresh(): Single<Boolean> = Single.fromCallable { needRefresh }
}
