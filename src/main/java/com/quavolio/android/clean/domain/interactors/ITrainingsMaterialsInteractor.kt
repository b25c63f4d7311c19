/*
 * Declares the materials screen. A MaterialLevelModel is set and expanded into a full
 * MaterialLevel. Levels and loaded sets are read paired with the current level, and selecting or
 * cleaning a set returns a Completable.
 */
package com.quavolio.android.clean.domain.interactors

import com.quavolio.android.clean.models.MaterialLevel
import com.quavolio.android.clean.models.MaterialLevelModel
import com.quavolio.android.clean.models.TrainingSetListModel
import io.reactivex.Completable
import io.reactivex.Single
import java.util.ArrayList

interface ITrainingsMaterialsInteractor {
    fun setMaterialLevelModelAndGetFullLevel(level: MaterialLevelModel): Single<MaterialLevel>
    fun getMaterialLevelsWithCurrent(): Single<Pair<ArrayList<MaterialLevel>, MaterialLevelModel>>
    fun getLoadedMaterialsWithCurrentFullLevel(): Single<Pair<List<TrainingSetListModel>, MaterialLevel>>
    fun selectMaterial(model: TrainingSetListModel): Completable
    fun cleanMaterialWithSelectCleaned(model: TrainingSetListModel): Completable
}
