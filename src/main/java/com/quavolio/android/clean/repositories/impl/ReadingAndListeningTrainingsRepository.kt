/*
 * Serves the reading and listening trainings for the single TrainingTypeData passed in, and uses
 * that value both to pick endpoints and to scope cached state. AUDIO_RECREATE_SENTENCES and
 * AUDIO_STORY go to the phrase and story endpoints, and their content is emitted only after its
 * sound files have been fetched through fileRepository; every other type goes to the generic
 * reading endpoints with trainingType.id. The selected training, materials, lives count and errors
 * info live in memoryWithDiskCacheSource under keys suffixed by createKeyForTrainingId. The audio
 * playback item uses one unsuffixed key. Results are either sent now through trainingApi, where
 * the audio types also look up XP level info, or queued through scheduleManager.
 */
package com.quavolio.android.clean.repositories.impl

import com.jakewharton.rxrelay2.BehaviorRelay
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.IScheduleManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.api.TrainingApi
import com.quavolio.android.clean.data.network.request.GetSetListRequestBody
import com.quavolio.android.clean.data.network.request.SaveTrainingRecreateAudioStoryResultRequestBody
import com.quavolio.android.clean.data.network.request.SaveTrainingResultRequestBody
import com.quavolio.android.clean.data.network.request.TrainingRequestBody
import com.quavolio.android.clean.data.network.response.TrainingResult
import com.quavolio.android.clean.models.GetFileResult
import com.quavolio.android.clean.models.MaterialLevel
import com.quavolio.android.clean.models.MaterialLevelAdvanced
import com.quavolio.android.clean.models.MaterialLevelBeginner
import com.quavolio.android.clean.models.MaterialLevelMiddle
import com.quavolio.android.clean.models.TrainingCommonType
import com.quavolio.android.clean.models.TrainingListeningRecreateStoryType
import com.quavolio.android.clean.models.TrainingModel
import com.quavolio.android.clean.models.TrainingRecreateSentences
import com.quavolio.android.clean.models.TrainingSetListModel
import com.quavolio.android.clean.models.listOfTrainingMaterialsTypeToken
import com.quavolio.android.clean.models.intTypeFromToken
import com.quavolio.android.clean.models.audioTrainigItem
import com.quavolio.android.clean.models.trainings.TrainingErrorsInfo
import com.quavolio.android.clean.presentation.base.trainings.dto.SoundFileWithTimeLine
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IFileRepository
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository
import com.quavolio.modules.core.api.ListeningRequestBody
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.mapperAudioResponseToTrainingResult
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.TrainingTypeData
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.request.ListeningRecreateSentenceRequest
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.request.ListeningRecreateSentenceResultRequest
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.response.ListeningAudioTrainingResult
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.response.ListeningRecreateSentenceCollectionResponse
import com.quavolio.modules.features.audio_training.training_recreate_sentences.domain.mapperToBaseTrainingListModel
import com.quavolio.modules.features.audio_training.training_recreate_sentences.domain.mapperToTrainingModel
import com.quavolio.modules.features.recreate_audio_story.data.mappers.mapListeningRecreateStoryResponse

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * trainingType is fixed for the lifetime of the instance, so every when-dispatch and every
 * suffixed cache key below depends on it; two instances with different types keep separate
 * suffixed cache entries.
 */
class ReadingAndListeningTrainingsRepository(
        private val trainingApi: TrainingApi,
        private val appPreferencesRepository: IAppPreferencesRepository,
        private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        private val scheduleManager: IScheduleManager,
        private val trainingType: TrainingTypeData,
        private val fileRepository: IFileRepository,
        private var xpLevelRepository: IXPLevelInfoRepository
) : IReadingAndListeningTrainingsRepository {
    companion object {
        /**
         * Playback position given to a freshly built audio item in initSoundProgress, so a newly
         * initialised story starts at 0.
         */
        private val defaultSoundTimeLine = 0L

        // Cache keys; per-training ones are suffixed by createKeyForTrainingId
        private const val TRAINING_SELECTED = "TRAINING_SELECTED"
        private const val TRAINING_RECREATE_SENTENCES_ITEM = "training_recreate_sentenses_item"
        private const val LISTENING_RECREATE_STORY_TRAINING_ITEM = "LISTENING_RECREATE_STORY_TRAINING_ITEM"
        private const val TRAINING_MATERIALS_LIST_SELECTED = "TRAINING_MATERIALS_LIST_SELECTED"
        private const val TRAINING_MATERIAL_SELECTED = "TRAINING_MATERIAL_SELECTED"
        private const val TRAINING_LIVES_COUNT = "TRAINING_LIVES_COUNT"
        private const val TRAINING_ERRORS_INFO = "TRAINING_ERRORS_INFO"
        /**
         * Used as is, without createKeyForTrainingId, so the audio item is shared by every
         * training type that reads or writes it.
         */
        private const val TRAINING_AUDIO_ITEM = "TRAINING_AUDIO_ITEM"
    }

    /**
     * Kept only in this field and never persisted, so a new repository instance starts with false.
     */
    private var refreshTrainingSets: Boolean = false
    /**
     * BehaviorRelay replays its latest value to each new subscriber, never errors or completes,
     * and holds nothing until setTrainingLivesCount first pushes a count.
     */
    private var livesCountRelay: BehaviorRelay<Int> = BehaviorRelay.create()

    override fun setRefreshTrainingsSets(refreshTrainingSets: Boolean): Completable {
        // fromAction runs the assignment only when the Completable is subscribed; returning it
        // without subscribing leaves the flag unchanged.
        return Completable.fromAction { this@ReadingAndListeningTrainingsRepository.refreshTrainingSets = refreshTrainingSets }
    }

    override fun getNeedRefreshTrainingsSets(): Single<Boolean> {
        // Single.just captures the flag when this method is called, not when the Single is
        // subscribed, so a later setRefreshTrainingsSets does not change an already-built Single.
        return Single.just(refreshTrainingSets)
    }

    override fun getTrainingList(): Single<List<TrainingSetListModel>> {
        // The two audio types use their own set endpoints and mapper; any other type is treated as
        // a reading training and passes trainingType.id to the generic set list request.
        return when (trainingType) {
            TrainingTypeData.AUDIO_RECREATE_SENTENCES -> getPhraseSetAndMap()
            TrainingTypeData.AUDIO_STORY -> getStorySetAndMap()
            else -> getTrainingSetById(trainingType.id)
        }
    }

    override fun getTrainingContent(setId: Long?, textId: Long): Single<TrainingCommonType> {
        return when (trainingType) {
            TrainingTypeData.AUDIO_RECREATE_SENTENCES -> getPhrase(textId = textId, resetProgress = false)
            TrainingTypeData.AUDIO_STORY -> getLinsteningStory(textId = textId, resetProgress = false)
            else -> getTraining(trainingId = trainingType.id, setId = setId ?: 0L, textId = textId, resetProgress = false)
        }
    }

    override fun clearTrainingProgressAndGetContent(setId: Long, textId: Long): Single<TrainingCommonType> {
        return when (trainingType) {
            // Same dispatch as getTrainingContent but with resetProgress true, which for the audio
            // types triggers a separate reset call before the fetch.
            TrainingTypeData.AUDIO_RECREATE_SENTENCES -> getPhrase(textId = textId, resetProgress = true)
            TrainingTypeData.AUDIO_STORY -> getLinsteningStory(textId = textId, resetProgress = true)
            else -> getTraining(trainingId = trainingType.id, setId = setId, textId = textId, resetProgress = true)
        }
    }

    override fun getSelectedTraining(): Maybe<TrainingCommonType> {
        // Each type reads the key it is written under in selectTraining, so reading back needs the
        // same trainingType the selection was made with.
        return when (trainingType) {
            TrainingTypeData.AUDIO_RECREATE_SENTENCES ->                 memoryWithDiskCacheSource
                    .get(createKeyForTrainingId(TRAINING_RECREATE_SENTENCES_ITEM), TrainingRecreateSentences.typeFromToken)
            TrainingTypeData.AUDIO_STORY -> memoryWithDiskCacheSource
                    .get(createKeyForTrainingId(LISTENING_RECREATE_STORY_TRAINING_ITEM), TrainingListeningRecreateStoryType.typeFromToken)
            else -> memoryWithDiskCacheSource
                    .get(createKeyForTrainingId(TRAINING_SELECTED), TrainingModel.typeFromToken)
        }
    }

    override fun getSelectedTrainingMaterialsList(): Maybe<List<TrainingSetListModel>> {
        return memoryWithDiskCacheSource
                .get(createKeyForTrainingId(TRAINING_MATERIALS_LIST_SELECTED), listOfTrainingMaterialsTypeToken)
    }

    override fun getSelectedTrainingMaterial(): Maybe<TrainingSetListModel> {
        return memoryWithDiskCacheSource
                .get(createKeyForTrainingId(TRAINING_MATERIAL_SELECTED), TrainingSetListModel.typeFromToken)
    }

    /**
     * The model is put first and the same key is then stored to disk, so the persisted copy is the
     * one just put; the list and training selections below follow the same two-step order.
     */
    override fun saveToCacheTrainingMaterial(model: TrainingSetListModel): Completable {
        return memoryWithDiskCacheSource
                .put(createKeyForTrainingId(TRAINING_MATERIAL_SELECTED), model, TrainingSetListModel.typeFromToken)
                .andThen(
                        memoryWithDiskCacheSource.storeToDisk(withKey = createKeyForTrainingId(TRAINING_MATERIAL_SELECTED)))
    }

    override fun clearSelectedTrainingMaterial(): Completable {
        // Only removes the key; no storeToDisk call follows here.
        return memoryWithDiskCacheSource.remove(createKeyForTrainingId(TRAINING_MATERIAL_SELECTED))
    }

    override fun selectTrainingMaterialsList(model: List<TrainingSetListModel>): Completable {
        return memoryWithDiskCacheSource
                .put(createKeyForTrainingId(TRAINING_MATERIALS_LIST_SELECTED), model, listOfTrainingMaterialsTypeToken)
                .andThen(
                        memoryWithDiskCacheSource.storeToDisk(withKey = createKeyForTrainingId(TRAINING_MATERIALS_LIST_SELECTED)))
    }

    override fun selectTraining(model: TrainingCommonType): Completable {
        // A when used as an expression with no else compiles only if these three branches cover
        // every subtype of TrainingCommonType, so adding a subtype means adding a branch and a key
        // here.
        return when (model) {
            is TrainingModel -> memoryWithDiskCacheSource
                    .put(createKeyForTrainingId(TRAINING_SELECTED), model, TrainingModel.typeFromToken)
                    .andThen(
                            memoryWithDiskCacheSource.storeToDisk(withKey = createKeyForTrainingId(TRAINING_SELECTED)))
            is TrainingRecreateSentences -> memoryWithDiskCacheSource
                    .put(createKeyForTrainingId(TRAINING_RECREATE_SENTENCES_ITEM), model, TrainingRecreateSentences.typeFromToken)
                    .andThen(
                            memoryWithDiskCacheSource.storeToDisk(
                                    withKey = createKeyForTrainingId(TRAINING_RECREATE_SENTENCES_ITEM)))
            is TrainingListeningRecreateStoryType -> memoryWithDiskCacheSource
                    .put(createKeyForTrainingId(LISTENING_RECREATE_STORY_TRAINING_ITEM), model, TrainingListeningRecreateStoryType.typeFromToken)
                    .andThen(
                            memoryWithDiskCacheSource.storeToDisk(
                                    withKey = createKeyForTrainingId(LISTENING_RECREATE_STORY_TRAINING_ITEM)))
        }
    }

    private fun getTrainingSetById(id: Int): Single<List<TrainingSetListModel>> {
        return trainingApi.getReadingSetList(GetSetListRequestBody(id))
    }

    private fun getTraining(trainingId: Int, setId: Long, textId: Long, resetProgress: Boolean)
            : Single<TrainingCommonType> {
        // The response is upcast to TrainingCommonType so all three content paths return the same
        // Single type.
        return trainingApi
                .getTraining(TrainingRequestBody(
                        setId = setId,
                        textId = textId,
                        resetProgress = resetProgress,
                        training = trainingId))
                .map { it as TrainingCommonType }
    }

    private fun getPhrase(textId: Long, resetProgress: Boolean): Single<TrainingCommonType> {
        // defer builds the reset call only at subscription, and andThen starts the fetch only
        // after the reset completes, so fresh content never precedes its reset. Without the reset,
        // Completable.complete() lets the fetch start at once.
        return Completable
                .defer {
                    if (resetProgress) {
                        trainingApi.resetPhraseCollection(ListeningRecreateSentenceRequest(collectionId = textId))
                    } else {
                        Completable.complete()
                    }
                }
                .andThen(
                        trainingApi.getPhraseCollection(ListeningRecreateSentenceRequest(collectionId = textId))
                )
                .flatMap {
                    // The training is mapped first, then every item sound is fetched; the Single
                    // emits the mapped training only after all fetches complete, and any failed
                    // fetch fails the whole result.
                    val training = mapSentencesResponse(it)
                    loadSound(training)
                            .toSingleDefault(training)
                            .map { training }
                }
    }

    private fun getLinsteningStory(textId: Long, resetProgress: Boolean): Single<TrainingCommonType> {
        // Same reset-then-fetch order as getPhrase, but only the story text's single soundUrl is
        // fetched before emitting.
        return Completable
                .defer {
                    if (resetProgress) {
                        trainingApi.resetListeningStory(ListeningRequestBody(storyId = textId))
                    } else {
                        Completable.complete()
                    }
                }
                .andThen(trainingApi.getListeningStory(ListeningRequestBody(storyId = textId)))
                .map { mapListeningRecreateStoryResponse(it) }
                .flatMap<TrainingCommonType> { training -> fileRepository.getFileSync(training.text.soundUrl)
                        .ignoreElement()
                        .toSingle({training }) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Each phrase item is converted with a flag from response.isLastSentences for that item, and
     * the mapped list is copied into an ArrayList; the third constructor argument is passed
     * positionally as 0.
     */
    private fun mapSentencesResponse(response: ListeningRecreateSentenceCollectionResponse): TrainingCommonType {
        return TrainingRecreateSentences(
                id = response.id,
                items = ArrayList(response.phraseItems.map { mapperToTrainingModel(it, response.isLastSentences(it)) }),
                0
        )
    }

    private fun loadSound(training: TrainingCommonType): Completable {
        // The cast holds because the only caller passes the result of mapSentencesResponse.
        // flatMapCompletable subscribes to every item's fetch without waiting for the previous
        // one, completes when all have completed and errors on the first failure.
        return Observable.fromIterable((training as TrainingRecreateSentences).items)
                .flatMapCompletable { fileRepository.getFileSync(it.soundUrl).toCompletable() }
    }

    override fun sendResult(textId: Long, numMistakes: Int, numCorrectAnswer: Int): Single<TrainingResult> {
        // Only the generic branch adds subscribeOn and observeOn here; the two audio branches run
        // on whatever scheduler the caller subscribes them on.
        return when (trainingType) {
            TrainingTypeData.AUDIO_RECREATE_SENTENCES -> sendRecreateSentencesResultSync(textId, numMistakes, numCorrectAnswer)
            TrainingTypeData.AUDIO_STORY -> sendRecreateAudioStoryResultSync(textId, numMistakes)
            else -> sendResultSync(textId, numMistakes)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    private fun sendResultSync(textId: Long, numMistakes: Int): Single<TrainingResult> {
        // fromCallable reads the user id at subscription time, so an exception from LoginManager
        // becomes an error of the Single instead of being thrown at the call; the id is sent in
        // the amplua field.
        return Single.fromCallable { LoginManager.getInstance().loginModel.userId }
                .flatMap { userId ->
                    trainingApi.saveTrainingResult(
                            SaveTrainingResultRequestBody(
                                    trainingId = trainingType.id,
                                    textId = textId,
                                    numMistakes = numMistakes,
                                    amplua = userId))
                }
    }

    /**
     * Sends only the correct sentence count with the collection id, then turns the audio response
     * into a TrainingResult with the XP level data.
     */
    override fun sendRecreateSentencesResultSync(
            textId: Long,
            numMistakes: Int,
            numCorrectAnswer: Int): Single<TrainingResult> {
    return  Single.fromCallable { LoginManager.getInstance().loginModel.userId }
            .flatMap { userId->
                 trainingApi
                        .saveTrainingResult(
                                ListeningRecreateSentenceResultRequest(
                                        collectionId = textId,
                                        correctSentences = numCorrectAnswer,
                                        amplua = userId
                                )
                        )
                        .flatMap { calculateTrainingResultCheckLevelUpdate(it) }
            }
    }

    /**
     * Looks up the level from the response's learning progress. The next level minimum is that
     * level's xpMaxPoints plus one, e.g. 499 gives 500, and a null maximum stays null through
     * ?.inc().
     */
    private fun calculateTrainingResultCheckLevelUpdate(result: ListeningAudioTrainingResult): Single<TrainingResult> {
        return xpLevelRepository
                .getLevelInfo(result.learningProgress.xpLevel)
                .map { xpLevel ->
                    return@map mapperAudioResponseToTrainingResult(
                            result = result,
                            initialUserXP = LoginManager.getInstance().loginModel.xpPoints,
                            xpCurrentLevelMinXpPoints = xpLevel.xpMinPoints,
                            xpNextLevelMinXpPoints = xpLevel.xpMaxPoints?.inc()
                    )
                }
    }

    override fun sendResultLater(textId: Long, numMistakes: Int): Completable {
        return Single.fromCallable { LoginManager.getInstance().loginModel.userId }
                .flatMapCompletable { userId ->
                    when(trainingType) {
                        // Only AUDIO_STORY has its own job; every other type,
                        // AUDIO_RECREATE_SENTENCES included, is queued as a generic training
                        // result job with trainingType.id.
                        TrainingTypeData.AUDIO_STORY ->
                            scheduleManager.enqueueSendListeningRecreateStoryTrainingResultJob(userId, textId, numMistakes)
                        else -> scheduleManager.enqueueSendTrainingResultJob(userId, trainingType.id, textId, numMistakes)
                    }

                }
    }

    /**
     * Queues a job carrying the correct answer count instead of a mistake count, matching what
     * sendRecreateSentencesResultSync sends now.
     */
    override fun sendRecreateSentencesResultLater(textId: Long, numCorrectAnswer: Int): Completable {
        return Single.fromCallable { LoginManager.getInstance().loginModel.userId }
                .flatMapCompletable { userId ->
                    scheduleManager.enqueueSendRecreateSentencesTrainingResultJob(userId, textId, numCorrectAnswer)
                }
    }

    override fun saveSelectedTraining(id: Long) {
        appPreferencesRepository.saveTrainingId(id)
    }

    override fun loadSelectedTraining(): Long {
        // The !! throws NullPointerException if no training id was ever saved through
        // saveSelectedTraining.
        return appPreferencesRepository.loadTrainingId()!!
    }

    /**
     * Returns a fixed three-entry list, built anew on each call, in beginner, middle, advanced
     * order, each pairing a level marker with its drawable and subtitle string resource.
     */
    override fun getMaterialLevels(): Single<ArrayList<MaterialLevel>> {
        return Single.just(
                arrayListOf(
                        MaterialLevel(MaterialLevelBeginner(), R.drawable.ic_level_beginer, R.string.neo_training_subtitle_beginner_section),
                        MaterialLevel(MaterialLevelMiddle(), R.drawable.ic_level_middle, R.string.neo_training_subtitle_middle_section),
                        MaterialLevel(MaterialLevelAdvanced(), R.drawable.ic_level_pro, R.string.neo_training_subtitle_advanced_section)
                )
        )
    }

    override fun getTrainingLivesCount(): Maybe<Int> {
        return memoryWithDiskCacheSource
                .get(createKeyForTrainingId(TRAINING_LIVES_COUNT), intTypeFromToken)
    }

    override fun getTrainingLivesCountWithChanges(): Observable<Int> {
        // Exposed as an Observable so callers cannot push values; it only changes through
        // setTrainingLivesCount.
        return livesCountRelay
    }

    /**
     * The count is put, persisted, read back and then pushed to livesCountRelay. If the read-back
     * Maybe is empty, flatMapCompletable completes without calling the relay, so observers see no
     * change.
     */
    override fun setTrainingLivesCount(state: Int): Completable {
        return memoryWithDiskCacheSource
                .put(createKeyForTrainingId(TRAINING_LIVES_COUNT), state, intTypeFromToken)
                .andThen(memoryWithDiskCacheSource
                        .storeToDisk(withKey = createKeyForTrainingId(TRAINING_LIVES_COUNT)))
                .andThen(getTrainingLivesCount())
                .flatMapCompletable { count -> Completable.fromAction { livesCountRelay.accept(count) } }
    }

    /**
     * Persists whatever is already held under the lives key without changing it, so it is
     * meaningful only after a value has been put.
     */
    override fun saveTrainingLivesCount(): Completable {
        return memoryWithDiskCacheSource
                .storeToDisk(withKey = createKeyForTrainingId(TRAINING_LIVES_COUNT))
    }

    override fun getTrainingErrorsInfo(): Maybe<TrainingErrorsInfo> {
        return memoryWithDiskCacheSource
                .get(createKeyForTrainingId(TRAINING_ERRORS_INFO), TrainingErrorsInfo.typeFromToken)
    }

    /**
     * Writes to memory only; saveTrainingErrorsInfo must run afterwards for the disk copy to hold
     * this value.
     */
    override fun selectTrainingErrorsInfo(errorsInfo: TrainingErrorsInfo): Completable {
        return memoryWithDiskCacheSource
                .put(createKeyForTrainingId(TRAINING_ERRORS_INFO), errorsInfo, TrainingErrorsInfo.typeFromToken)
    }

    override fun saveTrainingErrorsInfo(): Completable {
        return memoryWithDiskCacheSource.storeToDisk(
                withKey = createKeyForTrainingId(TRAINING_ERRORS_INFO)
        )
    }

    override fun initSoundProgress(): Single<SoundFileWithTimeLine> {
        // Needs a story training already selected under its key: an empty Maybe makes
        // flatMapSingle signal NoSuchElementException, and any other training type fails the cast
        // with ClassCastException.
        return getSelectedTraining()
                .flatMapSingle { trainingModel -> (trainingModel as TrainingListeningRecreateStoryType)
                        .let { model -> fileRepository.getFileSync(model.text.soundUrl)
                                .flatMap { result ->
                                    if (result is GetFileResult.Success)
                                        // On a successful fetch the file is wrapped with position
                                        // defaultSoundTimeLine, cached and persisted under the
                                        // shared audio key, and only then emitted.
                                        return@flatMap result.file.let { soundFile ->
                                            SoundFileWithTimeLine(
                                                    file = soundFile,
                                                    currentTimeLine = defaultSoundTimeLine
                                            ).let { audioItem ->
                                                saveCurrentAudioItemToCache(audioItem)
                                                        .toSingleDefault(Unit)
                                                        .map { audioItem } } }

                                    // Any file result other than Success is turned into an
                                    // IllegalStateException error of the Single.
                                    throw IllegalStateException() }
                        }
                }
    }
    override fun getSoundTimeLine(): Single<SoundFileWithTimeLine> {
        // toSingle signals NoSuchElementException when nothing is cached, so initSoundProgress
        // must have run first; the map passes the item through unchanged.
        return memoryWithDiskCacheSource.get<SoundFileWithTimeLine>(TRAINING_AUDIO_ITEM, audioTrainigItem)
                .toSingle()
                .map { currentAudioItem -> currentAudioItem }
    }
    override fun saveSoundTimeLine(timeLine: Long): Single<SoundFileWithTimeLine> {
        // Sets currentTimeLine on the item read from the cache, writes that item back and persists
        // it, then emits the updated item; it fails the same way as getSoundTimeLine when no item
        // is cached.
        return memoryWithDiskCacheSource.get<SoundFileWithTimeLine>(TRAINING_AUDIO_ITEM, audioTrainigItem)
                .toSingle()
                .flatMap { audioCurrentItem ->
                    audioCurrentItem.currentTimeLine = timeLine

                    saveCurrentAudioItemToCache(audioCurrentItem)
                    .toSingleDefault(true)
                    .map { audioCurrentItem }
                }
    }

    /**
     * Put then storeToDisk under the unsuffixed audio key, so the persisted item is the one just
     * put.
     */
    private fun saveCurrentAudioItemToCache(audioCurrentItem: SoundFileWithTimeLine): Completable{
        return memoryWithDiskCacheSource.put(TRAINING_AUDIO_ITEM, audioCurrentItem, audioTrainigItem)
                .andThen(
                        memoryWithDiskCacheSource
                                .storeToDisk(withKey = TRAINING_AUDIO_ITEM)
                )
    }

    /**
     * Posts the story id with the second argument sent in the correctWords field and the user id
     * in amplua, then derives the TrainingResult through the same XP level lookup as the sentences
     * path.
     */
    private fun sendRecreateAudioStoryResultSync(textId: Long, numMistakes: Int): Single<TrainingResult> {
        return  Single.fromCallable { LoginManager.getInstance().loginModel.userId }
                .flatMap { userId->
                    trainingApi
                            .saveRecreateAudioTrainingResult(SaveTrainingRecreateAudioStoryResultRequestBody(
                                        storyId = textId,
                                        correctWords = numMistakes,
                                        amplua = userId))
                            .flatMap { calculateTrainingResultCheckLevelUpdate(it) }
                }
    }

    /**
     * Phrase sets and story sets come from different endpoints but are converted by the same
     * mapperToBaseTrainingListModel.
     */
    private fun getPhraseSetAndMap(): Single<List<TrainingSetListModel>> {
        return trainingApi.getPhraseSet().map { mapperToBaseTrainingListModel(it) }
    }

    private fun getStorySetAndMap(): Single<List<TrainingSetListModel>> {
        return trainingApi.getStorySet().map { mapperToBaseTrainingListModel(it) }
    }

    /**
     * The template puts a literal " + " between the parts, e.g. TRAINING_LIVES_COUNT with a
     * trainigType value of 3 gives "TRAINING_LIVES_COUNT + 3"; changing this format changes every
     * cache key, so earlier entries are no longer found.
     */
    private fun createKeyForTrainingId(key: String) = "$key + ${trainingType.trainigType}"
}
