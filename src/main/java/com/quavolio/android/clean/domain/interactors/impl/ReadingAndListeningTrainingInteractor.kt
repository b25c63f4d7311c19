/*
 * Drives the reading-and-listening training screens by combining a training repository, a
 * selection repository, a countdown timer and a forced sync call into Rx streams. Loading the
 * material list, choosing a set and text, loading that text's content and marking it as the
 * selected training all run through the repositories, so later calls such as marking a text
 * learned or reading error info work on what an earlier load cached. The timer methods restart or
 * resume a countdown and complete when it reaches zero. Most public streams subscribe on the io
 * scheduler and deliver on the Android main thread.
 */
package com.quavolio.android.clean.domain.interactors.impl

import android.content.Context

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.app.service.SyncService
import com.quavolio.android.clean.data.ITimer
import com.quavolio.android.clean.data.RxReceiversWrapper
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.models.TrainingCommonType
import com.quavolio.android.clean.models.TrainingListeningRecreateStoryType
import com.quavolio.android.clean.models.TrainingModel
import com.quavolio.android.clean.models.TrainingRecreateSentences
import com.quavolio.android.clean.models.TrainingSetListModel
import com.quavolio.android.clean.models.TrainingSetListWithSelectedItem
import com.quavolio.android.clean.models.trainings.TrainingErrorsInfo
import com.quavolio.android.clean.repositories.IReadingAndListeningSelectedTrainingRepository
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository

import io.reactivex.Completable
import io.reactivex.Completable.fromAction
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.Single.error
import io.reactivex.Single.just
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Keeps no state of its own beyond the injected collaborators; all selection, cache and
 * refresh-flag state lives in the repositories and the timer.
 */
class ReadingAndListeningTrainingInteractor(
    val trainingRepository: IReadingAndListeningTrainingsRepository,
    val xpLevelInfoRepository: IXPLevelInfoRepository,
    val selectedTrainingRepository: IReadingAndListeningSelectedTrainingRepository,
    val loginManager: LoginManager,
    val receiversWrapper: RxReceiversWrapper,
    val timer: ITimer,
    val context: Context
) : IReadingAndListeningTrainingInteractor {

    /**
     * Fails if no training is selected; otherwise restarts the countdown from the training's own
     * time and completes at the first emitted value of 0. For example, a time of 60 makes the
     * timer count down from 60, and the Completable finishes when it emits 0.
     */
    override fun restartTimerAndWaitTimeEndEvent(): Completable =
        trainingRepository.getSelectedTraining()
            .switchIfEmpty(error(RuntimeException("Training was not selected")))
            .flatMapCompletable {
                // The last time is cleared before the restart, so the restart does not pick up a
                // stale stored value.
                timer.clearLastTime().andThen(
                    timer.restartTimerValuesFromTimeToZero(
                        when (it) {
                            is TrainingModel -> it.config.constrains!!.time
                            is TrainingListeningRecreateStoryType -> it.time
                            else -> throw RuntimeException("Training not support lives")
                        }
                    )
                )

            }
            .andThen(timer.getTimeValues())
            .filter { it == 0L }
            .firstElement()
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike the restart variant, this keeps the current countdown value and only resumes it
     * before waiting for 0.
     */
    override fun resumeTimerAndWaitTimeEndEvent(): Completable {
        return timer.resumeIfPaused()
            .andThen(timer.getTimeValues())
            .filter { it == 0L }
            .firstElement()
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun pauseTimerIfStarted() =
        timer.pauseIfStarted()

    /**
     * When no refresh is needed and no training is started, this returns the cached selected
     * material; with none cached, it loads as below. Otherwise it reloads the list, clears the
     * refresh flag and selects the list before restoring a selection.
     */
    override fun requestNewDataWithSelectFirstItemIfNeedRefreshOrEmpty(isTrainingStarted: Boolean): Maybe<TrainingSetListModel> =
        updateLoginModelWithXP()
            .andThen(trainingRepository.getNeedRefreshTrainingsSets())
            .flatMapMaybe { needRefresh ->
                (if (!needRefresh && !isTrainingStarted) {
                    // When nothing is cached, the deferred call passes true and so takes the
                    // reload branch below; defer builds that chain, including its sync call, only
                    // when the cache turns out to be empty.
                    trainingRepository.getSelectedTrainingMaterial()
                        .switchIfEmpty(Maybe.defer { requestNewDataWithSelectFirstItemIfNeedRefreshOrEmpty(true) })
                } else {
                    // Reload branch: clears the refresh flag, selects the loaded list, then tries
                    // the pending start selection, keeping its text id only if it is still valid
                    // for that set, before caching the set and selecting its content.
                    trainingRepository.getTrainingList()
                        .flatMapMaybe { loadedSetList ->

                            val selectOrClearMaybe = trainingRepository.setRefreshTrainingsSets(false)
                                .andThen(trainingRepository.selectTrainingMaterialsList(loadedSetList))
                                .andThen(selectedTrainingRepository.getSelectedForStartSetIdAndTextIdWithClear())
                                .flatMap { selectedSetIdAndTextId ->
                                    findTrainingSetById(loadedSetList, selectedSetIdAndTextId.first)
                                        .flatMap { selectedSet ->
                                            getCurrentOrFirstTextIdIfNotValid(selectedSet, selectedSetIdAndTextId.second)
                                                .flatMapMaybe { selectedText ->
                                                    saveToCacheMaterialWithLoadAndCacheTrainingContent(selectedSet, selectedText)
                                                }
                                        }

                                }
                            // Fallback used when no pending selection exists or its set id is
                            // absent from the new list: picks a set through findNextTrainingSet,
                            // or clears the cached material and ends empty when no set qualifies.
                            val selectNewIfEmpty = findNextTrainingSet(loadedSetList)
                                .flatMap { nextSet ->
                                    saveToCacheMaterialWithLoadAndCacheTrainingContent(nextSet)
                                }
                                .switchIfEmpty(trainingRepository.clearSelectedTrainingMaterial().toMaybe())

                            // Maybe is lazy, so the fallback is subscribed only after
                            // selectOrClearMaybe completes empty, by which point the refresh flag
                            // and list selection steps have already run.
                            selectOrClearMaybe
                                .switchIfEmpty(selectNewIfEmpty)
                        }
                })
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Empty when no material is cached; otherwise loads the content for the material's first
     * non-trained text, makes it the selected training and emits the same material unchanged.
     */
    override fun requestSelectedDataWithSelectedItemAndFirstNonTrainedText(): Maybe<TrainingSetListModel> =
        updateLoginModelWithXP().andThen(trainingRepository.getSelectedTrainingMaterial()).flatMap { selectedTrainingMaterial ->
            trainingRepository.getTrainingContent(selectedTrainingMaterial.id, selectedTrainingMaterial.firstNonTrainedTextId)
                .flatMapCompletable { trainingRepository.selectTraining(it) }
                .toSingleDefault(selectedTrainingMaterial)
                .toMaybe()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Emits the list alone when there is no pending selection or its set id is not in the list.
     * With pending (7, 42), set 7 gives the pair (7, 42) if 42 is a key of its textsTrained and it
     * is not checked as fully trained, else (7, firstTextId).
     */
    override fun requestData(): Single<TrainingSetListWithSelectedItem> =
        trainingRepository.getTrainingList().flatMap { trainingList ->
            selectedTrainingRepository.getSelectedForStartSetIdAndTextIdWithClear()
                .flatMap { selectedSetIdAndTextId ->
                    findTrainingSetById(trainingList, selectedSetIdAndTextId.first)
                        .flatMap { selectedSet ->
                            getCurrentOrFirstTextIdIfNotValid(selectedSet, selectedSetIdAndTextId.second)
                                .map { TrainingSetListWithSelectedItem(trainingList, selectedSet.id to it) }
                                .toMaybe()
                        }
                }
                .toSingle(TrainingSetListWithSelectedItem(trainingList))
        }.map {
            // Clearing the refresh flag is started as a side effect while mapping; the emitted
            // value passes through unchanged.
            trainingRepository.setRefreshTrainingsSets(false).subscribe()
            it
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * No schedulers are applied here, so it runs on whatever thread the caller subscribes on.
     */
    override fun requestTraining(setId: Long?, textId: Long): Single<TrainingCommonType> {
        return updateLoginModelWithXP().andThen(trainingRepository.getTrainingContent(setId, textId))
    }

    override fun getNeedRefreshTrainingInfo(): Single<Boolean> {
        return trainingRepository.getNeedRefreshTrainingsSets()
    }

    override fun saveSelectedTraining(id: Long) {
        trainingRepository.saveSelectedTraining(id)
    }

    override fun loadSelectedTraining(): Long {
        return trainingRepository.loadSelectedTraining()
    }

    /**
     * This and the next getter turn an empty repository result into an error, so callers get a
     * Single instead of a Maybe.
     */
    override fun getSelectedTraining(): Single<TrainingCommonType> {
        return trainingRepository.getSelectedTraining()
            .switchIfEmpty(error(java.lang.RuntimeException("Training not selected!")))
    }

    override fun getSelectedTrainingSet(): Single<TrainingSetListModel> {
        return trainingRepository.getSelectedTrainingMaterial()
            .switchIfEmpty(error(java.lang.RuntimeException("Training material not selected!")))
    }

    /**
     * Needs both a selected training and a selected material, else errors; the learned state is
     * applied to a copy returned by withLearnedTraining and only takes effect once saved back to
     * the cache.
     */
    override fun setSelectedTrainingInSetAsLearned(): Completable {
        return trainingRepository.getSelectedTraining()
            .switchIfEmpty(error(java.lang.RuntimeException("Training not selected!")))
            .flatMap { selectedTraining ->
                trainingRepository.getSelectedTrainingMaterial()
                    .switchIfEmpty(error(java.lang.RuntimeException("Training material not selected!")))
                    .map {
                        // TrainingRecreateSentences is identified by collectionId, the two other
                        // types by their text id.
                        when (selectedTraining) {
                            is TrainingModel -> it.withLearnedTraining(selectedTraining.text.id)
                            is TrainingRecreateSentences -> it.withLearnedTraining(selectedTraining.collectionId)
                            is TrainingListeningRecreateStoryType -> it.withLearnedTraining(selectedTraining.text.id)
                        }
                    }
            }
            .flatMapCompletable {
                trainingRepository.saveToCacheTrainingMaterial(it)
            }
    }

    /**
     * Errors when no material is cached; otherwise reports isFullTrainedChecked.
     */
    override fun isSelectedSetFullTrained(): Single<Boolean> {
        return trainingRepository.getSelectedTrainingMaterial()
            .switchIfEmpty(error(java.lang.RuntimeException("Training material not selected!")))
            .map { it.isFullTrainedChecked() }
    }

    /**
     * Every load path runs this first; the Completable invokes startServiceForceSync only when
     * subscribed and completes once that call returns.
     */
    override fun updateLoginModelWithXP(): Completable {
        return fromAction { SyncService.startServiceForceSync(context) }
    }

    /**
     * The timer is resumed before the info is emitted, so the countdown is running again by the
     * time the subscriber receives it.
     */
    override fun getSelectedTrainingErrorsInfoOrError(): Single<TrainingErrorsInfo> {
        return trainingRepository.getTrainingErrorsInfo()
            .switchIfEmpty(error(java.lang.RuntimeException("Training errors not selected!")))
            .flatMap { errorsInfo ->
                timer.resumeIfPaused()
                    .andThen(just(errorsInfo))
            }
    }

    /**
     * Saves run strictly in order; an error in one stops the later ones from running.
     */
    override fun saveTrainingTimeAndStateToDisk(): Completable {
        return trainingRepository.saveTrainingErrorsInfo()
            .andThen(trainingRepository.saveTrainingLivesCount())
            .andThen(timer.saveTimerStateToDisk())
    }

    // Keeps the selected set while it is not fully trained, otherwise falls back to
    // the first started unfinished set, then to the first not fully trained set.
    override fun findNextTrainingSet(materialsList: List<TrainingSetListModel>) =
        trainingRepository.getSelectedTrainingMaterial()
            .flatMap { selected ->
                Maybe.fromCallable {
                    // The selected set is looked up again in the new list, so its flags come from
                    // the fresh data rather than the cached copy.
                    val nextSelect = materialsList.firstOrNull { it.id == selected.id }
                    if (nextSelect != null && !nextSelect.isFullTrainedChecked() && !nextSelect.isFullTrained()) {
                        return@fromCallable nextSelect
                    }
                    // Example: with list [A started and not checked, B not fully trained] and a
                    // selected set that is fully trained, A is chosen; with no started unfinished
                    // set, B is chosen; with neither, the result is null and the Maybe ends empty.
                    return@fromCallable materialsList.firstOrNull { it.isStarted() && !it.isFullTrainedChecked() }
                        ?: materialsList.firstOrNull { !it.isFullTrained() }
                }
            }.switchIfEmpty(
                Maybe.fromCallable {
                    // Runs when no material is cached, or when the branch above found nothing, and
                    // repeats the same fallback.
                    materialsList.firstOrNull { it.isStarted() && !it.isFullTrainedChecked() }
                        ?: materialsList.firstOrNull { !it.isFullTrained() }
                }
            ).map { it }

    /**
     * A missing id yields null from the callable, which Maybe.fromCallable turns into an empty
     * Maybe.
     */
    private fun findTrainingSetById(setList: List<TrainingSetListModel>, setId: Long): Maybe<TrainingSetListModel> =
        Maybe.fromCallable {
            setList.firstOrNull { it.id == setId }
        }

    /**
     * textId is kept only if it is a key of textsTrained and the set is not checked as fully
     * trained. Example: textsTrained has key 42 and the set is unchecked, so 42 is returned; with
     * 43 or a checked set, firstTextId is returned.
     */
    private fun getCurrentOrFirstTextIdIfNotValid(setListModel: TrainingSetListModel, textId: Long): Single<Long> =
        Single.fromCallable {
            if (setListModel.textsTrained[textId] != null && !setListModel.isFullTrainedChecked()) {
                textId
            } else {
                setListModel.firstTextId
            }
        }

    /**
     * With textId null, the set's first non-trained text is loaded. The set is emitted after
     * caching and selection succeed, so callers relying on switchIfEmpty see a value here.
     */
    private fun saveToCacheMaterialWithLoadAndCacheTrainingContent(set: TrainingSetListModel, textId: Long? = null) =
        trainingRepository.saveToCacheTrainingMaterial(set)
            .andThen(trainingRepository.getTrainingContent(set.id, textId ?: set.firstNonTrainedTextId))
            .flatMapCompletable { trainingRepository.selectTraining(it) }
            .toSingleDefault(set)
            .toMaybe()
}
