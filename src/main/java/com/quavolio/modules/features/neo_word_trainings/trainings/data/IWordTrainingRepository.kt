package com.quavolio.modules.features.neo_word_trainings.trainings.data

import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.BaseTrainingWordModel
import io.reactivex.Single

/** Repository of the word-training mechanics (exposed by AppComponent). */
interface IWordTrainingRepository {
    /** The word of the running training with this id; fails with NoSuchElementException if absent. */
    fun getWordById(wordId: Int): Single<BaseTrainingWordModel>
}
