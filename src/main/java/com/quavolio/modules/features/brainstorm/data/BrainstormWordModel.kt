package com.quavolio.modules.features.brainstorm.data

import com.quavolio.android.content.model.TrainedWordModel
import com.quavolio.modules.core.TrainedWordModelWithVariants

/**
 * A word of the brainstorm game in one of its mechanics; innerWordModel carries the word and its
 * training id.
 */
sealed class BrainstormWordModel {
    abstract val innerWordModel: TrainedWordModel

    data class ListeningWordModel(override val innerWordModel: TrainedWordModel) : BrainstormWordModel()

    data class WordCardsWordModel(override val innerWordModel: TrainedWordModel) : BrainstormWordModel()

    data class WordPuzzleModel(override val innerWordModel: TrainedWordModel) : BrainstormWordModel()

    data class WordTranslateModel(override val innerWordModel: TrainedWordModelWithVariants) : BrainstormWordModel()

    companion object {
        /** A copy whose inner word model is cloned, so changing one does not reach the other. */
        fun copyOf(model: BrainstormWordModel): BrainstormWordModel = when (model) {
            is ListeningWordModel -> ListeningWordModel(model.innerWordModel.clone())
            is WordCardsWordModel -> WordCardsWordModel(model.innerWordModel.clone())
            is WordPuzzleModel -> WordPuzzleModel(model.innerWordModel.clone())
            is WordTranslateModel -> WordTranslateModel(model.innerWordModel.clone())
        }
    }
}
