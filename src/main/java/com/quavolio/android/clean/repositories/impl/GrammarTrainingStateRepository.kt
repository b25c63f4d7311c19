package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.models.grammar_training.GrammarTrainingStateModel
import com.quavolio.android.clean.repositories.IGrammarTrainingStateRepository
import io.reactivex.Maybe
import io.reactivex.Single

/** Holds the state of the grammar training being run in memory; empty until one is put. */
class GrammarTrainingStateRepository : IGrammarTrainingStateRepository {

    private var state: GrammarTrainingStateModel? = null

    override fun getTrainingState(): Maybe<GrammarTrainingStateModel> = Maybe.fromCallable { state }

    override fun putTrainingStateWithGetIt(state: GrammarTrainingStateModel): Single<GrammarTrainingStateModel> =
        Single.fromCallable {
            this.state = state
            state
        }
}
