/*
 * Talks to the training service and a local word-selection cache to run a word-training flow.
 * Interest sets are fetched first, and the first fetch wipes the cache and the in-memory session.
 * pickWords then fills the cache and downloads sounds, and updateWordStatusInCache records the
 * user's choices. PICKED words start a training whose words are kept in mechanicsWords;
 * setTrainingResult must run before finishTraining sends the result and maps the returned statuses
 * back onto those words. Every network call maps ApiResult.Success to Result.Success and any other
 * outcome through asResultError.
 */
package com.quavolio.next.data.repository.word_training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.dictionary.Word
import com.quavolio.next.core.model.errors.UnknownException
import com.quavolio.next.core.model.training.SituationStatisticsDto
import com.quavolio.next.core.model.training.WordSetByInterest
import com.quavolio.next.core.model.training.WordSetInterest
import com.quavolio.next.core.model.training.WordTraining
import com.quavolio.next.core.model.training.WordTrainingPick
import com.quavolio.next.core.model.training.WordTrainingResult
import com.quavolio.next.core.model.training.WordTrainingSituationApiModel
import com.quavolio.next.core.model.training.WordTrainingWord
import com.quavolio.next.data.repository.dictionary.mapper.asDomain
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.repository.media.MediaFilesRepository
import com.quavolio.next.data.repository.word_training.mapper.asFinishTrainingDto
import com.quavolio.next.data.repository.word_training.mapper.asWord
import com.quavolio.next.data.repository.word_training.mapper.asWordSetByInterest
import com.quavolio.next.data.repository.word_training.mapper.asWordSetInterest
import com.quavolio.next.data.repository.word_training.mapper.asWordTraining
import com.quavolio.next.data.repository.word_training.mapper.asWordTrainingSelectionDtoToEntity
import com.quavolio.next.data.repository.word_training.mapper.asWordTrainingSituationModel
import com.quavolio.next.data.repository.word_training.mapper.getPickRequest
import com.quavolio.next.data.repository.word_training.mapper.getStartTrainingRequest
import com.quavolio.next.data.source.database.dao.WordTrainingSelectionDao
import com.quavolio.next.data.source.database.entity.WordEntitySource
import com.quavolio.next.data.source.database.entity.WordTrainingSelectionEntity
import com.quavolio.next.data.source.network.dto.dictionary.ChangeWordsStatusDto
import com.quavolio.next.data.source.network.dto.dictionary.WordUserFieldDto
import com.quavolio.next.data.source.network.dto.training.FinishSituationTrainingDto
import com.quavolio.next.data.source.network.dto.training.StartSituationTrainingDto
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.TrainingService
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the training session in two mutable fields that several methods read and that clear()
 * resets.
 */
class NextWordTrainingRepositoryImpl(
	private val trainingService: TrainingService,
	private val wordTrainingSelectionDao: WordTrainingSelectionDao,
	private val soundFilesRepository: MediaFilesRepository,
) : NextWordTrainingRepository {
	
	/**
	 * Null until startTraining succeeds and again after clear(); getWordById and finishTraining
	 * search it by word id.
	 */
	var mechanicsWords: List<WordTrainingWord>? = null
	/**
	 * Written only by setTrainingResult; finishTraining returns an UnknownException error while it
	 * is null.
	 */
	var result: WordTrainingResult? = null
	
	override suspend fun getWordSetsByInterest(isFirstPick: Boolean): Result<List<WordSetByInterest>> =
		withContext(Dispatchers.IO) {
			// A first pick discards cached selections and the session before the new sets load.
			if (isFirstPick)
				clear()
			
			// Only sets whose isReceivedAll is exactly true are dropped; null and false both pass
			// the filter.
			when (val wordResult = trainingService.getWordSetByInterest()) {
				is ApiResult.Success -> wordResult.value.map { it.asWordSetByInterest() }.filter { it.isReceivedAll != true }.let {
					Result.Success(it)
				}
				
				else -> wordResult.asResultError()
			}
		}
	
	/**
	 * Cached NOT_DEFINED words are reused only when forceCache is set; otherwise the list starts
	 * empty. With 3 such words (3 <= 5) the service is still asked for more, and the result holds
	 * those 3 plus the new ones. With 6 words the service is skipped.
	 */
	override suspend fun pickWords(interestId: Long, forceCache: Boolean): Result<WordTrainingPick> =
		withContext(Dispatchers.IO) {
			val wordsToPickSecond = mutableListOf<Word>()
			val wordsFromDb = wordTrainingSelectionDao.getWordsByInterestId(interestId)
			if (forceCache) {
				wordsToPickSecond.addAll(wordsFromDb.filter { it.status == WordTrainingSelectionEntity.WordTrainingSelectionStatus.NOT_DEFINED }.map { it.asWord() })
			}
			if (wordsToPickSecond.size <= 5) {
				// The request is built from every cached word for this interest, whatever its
				// status, not just the ones reused above.
				val request = getPickRequest(wordsFromDb, interestId)
				when (val wordResult = trainingService.getTrainingWords(request)) {
					is ApiResult.Success -> {
						val words = wordResult.value.words.map { it.asWord() }
						val interest = wordResult.value.interest.asWordSetInterest()
						// saveWords returns only after the insert finishes, because its
						// withContext waits for the launched child. New words are therefore cached
						// before the pick is returned.
						saveWords(words, levelId = wordResult.value.levelId, interestId = wordResult.value.interest.id)
						wordsToPickSecond.addAll(words)
						// Sounds are fetched for the combined list, so reused cached words get
						// theirs reloaded too. Here the default forceCache false is used.
						loadSound(wordsToPickSecond).awaitAll()
						return@withContext Result.Success(data = WordTrainingPick(wordsToPickSecond, interest))
					}
					
					else -> return@withContext wordResult.asResultError()
				}
			} else {
				// No network call happened, so the interest is built locally from the given id.
				loadSound(wordsToPickSecond, true).awaitAll()
				return@withContext Result.Success(data = WordTrainingPick(wordsToPickSecond, WordSetInterest(interestId, false)))
			}
		}
	
	override suspend fun updateWordStatusInCache(
		wordId: Long,
		status: WordTrainingSelectionEntity.WordTrainingSelectionStatus,
	) = wordTrainingSelectionDao.saveWord(wordId = wordId, status = status)
	
	/**
	 * KNOW on a word whose source is USER maps to LEARNED, KNOW on any other source maps to KNOW,
	 * and every other status maps to NOT_INTERESTING.
	 */
	private fun getStatus(word: WordTrainingSelectionEntity): WordUserFieldDto.Status =
		if (word.status == WordTrainingSelectionEntity.WordTrainingSelectionStatus.KNOW && word.source == WordEntitySource.USER)
			WordUserFieldDto.Status.LEARNED
		else if (word.status == WordTrainingSelectionEntity.WordTrainingSelectionStatus.KNOW)
			WordUserFieldDto.Status.KNOW
		else
			WordUserFieldDto.Status.NOT_INTERESTING
	
	/**
	 * Only KNOW selections are sent, keyed by entity id. If two entities share an id, the later
	 * one wins in associate.
	 */
	override suspend fun getWordsForChangeStatus(): Map<Long, WordUserFieldDto.Status> {
		val words = wordTrainingSelectionDao.getWords()
		return words.filter { it.status == WordTrainingSelectionEntity.WordTrainingSelectionStatus.KNOW }
			.associate { it.id to getStatus(it) }
	}
	
	override suspend fun changeWordsStatus(words: Map<Long, WordUserFieldDto.Status>): Result<Unit> =
		withContext(Dispatchers.IO) {
			// Map order becomes list order; the DTO keeps only id and status.
			val body = words.map { (id, status) -> ChangeWordsStatusDto.Word(id, status) }
			when (val result = trainingService.changeWordsStatus(body)) {
				is ApiResult.Success -> Result.Success(Unit)
				else -> result.asResultError()
			}
		}
	
	override suspend fun startTraining(): Result<WordTraining> = withContext(Dispatchers.IO) {
		// Only selections currently marked PICKED become the training's word ids.
		val request = getStartTrainingRequest(wordTrainingSelectionDao.getWordsByStatus(WordTrainingSelectionEntity.WordTrainingSelectionStatus.PICKED).map { it.id })
		when (val result = trainingService.startTraining(request)) {
			is ApiResult.Success -> {
				val training = result.value.asWordTraining()
				mechanicsWords = training.words
				// Each word's sound downloads in its own coroutine, and awaitAll waits for every
				// download.
				mechanicsWords!!.map { mWord ->
					async(Dispatchers.IO) {
						val result = loadSound(mWord.word)
						// A failed download leaves soundFile null, and so does a word without
						// soundUrl, where loadSound returns null.
						mWord.word.soundFile = if (result is Result.Success) result.data else null
					}
				}.awaitAll()
				Result.Success(training)
			}
			
			else ->
				result.asResultError()
		}
	}
	
	/**
	 * Looks only in memory. Before startTraining, after clear(), or for an unknown id, it returns
	 * an error wrapping a bare Exception.
	 */
	override suspend fun getWordById(wordId: Long): Result<WordTrainingWord> {
		
		val result = mechanicsWords?.firstOrNull { it.word.id == wordId }
		
		return if (result != null) {
			Result.Success(result)
		} else {
			Result.Error(Exception())
		}
		
	}
	
	override suspend fun setTrainingResult(result: WordTrainingResult) {
		this.result = result
	}
	
	override suspend fun finishTraining(): Result<List<Word>> {
		
		// The null check and the !! below both read the mutable field, so they rely on nothing
		// changing it in between.
		if (result == null) return Result.Error(UnknownException())
		
		val request = result!!.asFinishTrainingDto()
		
		return when (val result = trainingService.finishTraining(request)) {
			is ApiResult.Success -> {
				// Each returned status is matched to a session word by id, then copied with the
				// mapped status. Example: 3 statuses with 2 matches yield 2 words; unmatched ids
				// are dropped silently.
				val words = result.value.mapNotNull { status ->
					mechanicsWords?.firstOrNull { mWord ->
						mWord.word.id == status.wordId
					}?.word?.copy(status = status.status.asDomain())
				}
				Result.Success(words)
			}
			
			else ->
				result.asResultError()
		}
		
	}
	
	/**
	 * Sends a prebuilt situation DTO unchanged and reports only success or error.
	 */
	override suspend fun finishTraining(request: FinishSituationTrainingDto): Result<Unit> {
		return when (val result = trainingService.finishTrainingBySituation(request)) {
			is ApiResult.Success -> Result.Success(Unit)
			else -> result.asResultError()
		}
	}
	
	override suspend fun startTrainingBySituationId(
		situationId: Int,
		interestId: Int,
		tense: String,
	): Result<WordTrainingSituationApiModel> {
		val result = trainingService.startTrainingBySituation(
			StartSituationTrainingDto(
				situationId = situationId,
				interestId = interestId,
				tense = tense,
			)
		)
		// Only a success is mapped to the situation model; any other ApiResult goes through
		// asResultError.
		return if (result is ApiResult.Success) {
			Result.Success(result.value.asWordTrainingSituationModel())
		} else {
			result.asResultError()
		}
	}
	
	override suspend fun finishTrainingBySituationId(
		situationId: Int,
		words: List<Int>,
		grammars: List<Int>,
	): Result<Unit> {
		// The three arguments go into the DTO as given, and the shared situation endpoint is
		// called.
		return when (
			val result =
				trainingService.finishTrainingBySituation(
					FinishSituationTrainingDto(
						situationId = situationId,
						words = words,
						grammars = grammars
					)
				)
		) {
			is ApiResult.Success -> Result.Success(Unit)
			else -> result.asResultError()
		}
	}
	
	override suspend fun statisticsBySituationId(situationId: IntArray): Result<List<SituationStatisticsDto>> {
		
		// The IntArray is converted to a list for the call; the response DTOs are returned
		// unmapped.
		return when (val result = trainingService.statisticsBySituation(situationId.toList())) {
			is ApiResult.Success -> Result.Success(result.value)
			else -> result.asResultError()
		}
	}
	
	private suspend fun saveWords(trainingWord: List<Word>, levelId: Long, interestId: Long) = withContext(Dispatchers.IO) {
		// This launch is a child of withContext, so the caller waits for it and a DAO failure
		// reaches the caller.
		launch {
			val wordsForSave = trainingWord.map {
				it.asWordTrainingSelectionDtoToEntity(
					levelId = levelId,
					interestId = interestId,
				)
			}
			wordTrainingSelectionDao.saveWords(wordsForSave)
		}
	}
	
	/**
	 * Clears the persisted cache before resetting both in-memory fields.
	 */
	private suspend fun clear() {
		wordTrainingSelectionDao.clearAll()
		mechanicsWords = null
		result = null
	}
	
	/**
	 * Returns null without calling the media repository when the word has no soundUrl.
	 */
	private suspend fun loadSound(word: Word, forceCache: Boolean = false): Result<File>? =
		word.soundUrl?.let { soundFilesRepository.get(it, forceCache = forceCache) }
	
	/**
	 * Downloads run as async children of withContext, which does not return until they all finish.
	 * Every returned Deferred is already complete, so the callers' awaitAll finishes at once.
	 */
	private suspend fun loadSound(words: List<Word>, forceCache: Boolean = false): List<Deferred<Unit>> = withContext(Dispatchers.IO) {
		words.map { word ->
			async(Dispatchers.IO) {
				val result = loadSound(word, forceCache = forceCache)
				// The sound result is written straight onto the shared Word instance, so callers
				// see soundFile on the same objects they passed in.
				word.soundFile = if (result is Result.Success) result.data else null
			}
		}
	}

}
