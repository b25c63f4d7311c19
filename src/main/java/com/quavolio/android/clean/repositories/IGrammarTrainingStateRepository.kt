package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.models.grammar_training.GrammarTrainingStateModel
import io.reactivex.Maybe
import io.reactivex.Single

/** The state of the grammar training being run. */
interface IGrammarTrainingStateRepository {
    fun getTrainingState(): Maybe<GrammarTrainingStateModel>
    /** Stores the state and emits it. */
    fun putTrainingStateWithGetIt(state: GrammarTrainingStateModel): Single<GrammarTrainingStateModel>
}
