/*
 * Handles the chosen material level and the list of training materials, joining stored preferences
 * with repository data as Rx streams. Setting a level writes it to preferences first and then
 * resolves the full MaterialLevel whose level code matches it. Loading the materials takes the
 * level from the login model, makes it the current level, and pairs it with the selected materials
 * list. If a training material was saved earlier, that item is moved to the front of the list.
 * Cleaning a material resets its progress in the repository and then caches the cleared model as
 * the selected material.
 */
package com.quavolio.android.clean.domain.interactors.impl

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.domain.interactors.ITrainingsMaterialsInteractor
import com.quavolio.android.clean.models.MaterialLevel
import com.quavolio.android.clean.models.MaterialLevelModel
import com.quavolio.android.clean.models.TrainingSetListModel
import com.quavolio.android.clean.models.getMaterialLevel
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.ArrayList
import java.util.Collections

/**
 * The preference write, the login lookup and the repository calls are combined here; none of the
 * methods set schedulers, so threading is left to the caller.
 */
class TrainingsMaterialsInteractor(val repository: IReadingAndListeningTrainingsRepository,
                                   val appPreferencesRepository: IAppPreferencesRepository,
                                   val loginManager: LoginManager) : ITrainingsMaterialsInteractor {

    override fun setMaterialLevelModelAndGetFullLevel(level: MaterialLevelModel): Single<MaterialLevel> {
        // The write runs on subscribe and finishes before the level lookup is subscribed, so the
        // stored level is already updated when the full level arrives.
        return Completable.fromAction { appPreferencesRepository.materialLevel = level }
                .andThen(findFullMaterialLevelByLevelModel(level))
    }

    override fun getMaterialLevelsWithCurrent(): Single<Pair<ArrayList<MaterialLevel>, MaterialLevelModel>> {
        return Single.zip(Single.fromCallable { appPreferencesRepository.materialLevel },
                repository.getMaterialLevels(),
                BiFunction<MaterialLevelModel, ArrayList<MaterialLevel>, Pair<ArrayList<MaterialLevel>, MaterialLevelModel>> {
                    // The zip takes the stored level first and the levels list second, but the
                    // pair is built in the other order: list first, then the selected level.
                    selectedLevel, levels -> Pair(levels, selectedLevel)
                })
    }

    /**
     * Fails with a RuntimeException when no materials list was selected. Any error from the level
     * lookup also fails the whole Single.
     */
    override fun getLoadedMaterialsWithCurrentFullLevel(): Single<Pair<List<TrainingSetListModel>, MaterialLevel>> {
        return Single.zip(
                repository.getSelectedTrainingMaterialsList()
                        .switchIfEmpty(Single.error(RuntimeException("Materials was not selected"))),
                setMaterialLevelModelAndGetFullLevel(getMaterialLevel(loginManager.getLoginModel().langLevel)),
                BiFunction<List<TrainingSetListModel>, MaterialLevel, Pair<List<TrainingSetListModel>, MaterialLevel>>
                { trainingList, level -> Pair(trainingList, level) }
        ).flatMap { trainingListWithLevel ->
            repository.getSelectedTrainingMaterial()
                    .map { savedTrainingModel ->
                        swapLastTrainedItem(trainingListWithLevel.first, savedTrainingModel)
                    }.map {
                        // When no saved training material exists, switchIfEmpty emits the list and
                        // level unchanged.
                        trainingListWithFirstLastTrainedItem ->
                        Pair(trainingListWithFirstLastTrainedItem, trainingListWithLevel.second)
                    }
                    .switchIfEmpty(Single.just(trainingListWithLevel))
        }
    }

    override fun selectMaterial(model: TrainingSetListModel): Completable {
        return repository.saveToCacheTrainingMaterial(model)
    }

    override fun cleanMaterialWithSelectCleaned(model: TrainingSetListModel): Completable {
        // textsTrained must have at least one key, because keys.first() throws on an empty map.
        // The content the repository emits is dropped, and the result of model.clearTraining() is
        // what gets cached.
        return repository.clearTrainingProgressAndGetContent(model.id, model.textsTrained.keys.first())
                .map { model.clearTraining() }
                .flatMapCompletable { repository.saveToCacheTrainingMaterial(it) }

    }

    /**
     * Swaps rather than moves, and changes the given list in place, so the returned list is the
     * same object. For example, ids [A,B,C] with trained C become [C,B,A], and trained B gives
     * [B,A,C].
     */
    private fun swapLastTrainedItem(listTraining: List<TrainingSetListModel>, trainedModel: TrainingSetListModel): List<TrainingSetListModel> {
        var targetItem: TrainingSetListModel? = null
        for (model in listTraining) {
            if (model.id == trainedModel.id) {
                targetItem = model
                break
            }
        }
        Collections.swap(listTraining, listTraining.indexOf(targetItem), 0)
        return listTraining
    }

    /**
     * Compares by level code only. If several levels match, the first one in list order wins; if
     * none match, firstOrError emits NoSuchElementException.
     */
    private fun findFullMaterialLevelByLevelModel(levelModel: MaterialLevelModel): Single<MaterialLevel> {
        return repository.getMaterialLevels()
                .flatMapObservable { Observable.fromIterable(it) }
                .filter { it.level.code == levelModel.code }
                .firstOrError()
    }
}
