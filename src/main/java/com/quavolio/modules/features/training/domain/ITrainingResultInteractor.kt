package com.quavolio.modules.features.training.domain

import com.quavolio.android.clean.models.TrainingSetListModel
import com.quavolio.android.clean.presentation.base.trainings.dto.TrainingCombineResultWithXp
import io.reactivex.Single

/** Sends the result of the selected reading/listening training and marks it learned in its set. */
interface ITrainingResultInteractor {
    fun sendResult(): Single<TrainingCombineResultWithXp>
    fun getSelectedTrainingSet(): Single<TrainingSetListModel>
    fun setSelectedTrainingInSetAsLearned(): Single<Boolean>
}
