/*
 * Runs one repetition training at a time, held in memory. startTraining gets a session from the
 * server, fetches every word's sound in parallel and resets the answers. setWordStatus records
 * answers, and finishTraining sends them and returns the words with the server's new status.
 * Calling finishTraining before any successful start returns an error, and the fields are guarded
 * by no lock.
 */
package com.quavolio.next.data.repository.repetition_training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.dictionary.Word
import com.quavolio.next.core.model.errors.NotFoundException
import com.quavolio.next.core.model.training.RepetitionTraining
import com.quavolio.next.core.model.training.RepetitionTrainingStatus
import com.quavolio.next.data.repository.dictionary.mapper.asDomain
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.repository.media.MediaFilesRepository
import com.quavolio.next.data.repository.word_training.mapper.asWord
import com.quavolio.next.data.source.network.dto.training.FinishRepetitionTrainingDto
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.TrainingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class RepetitionTrainingRepositoryImpl(
    private val trainingService: TrainingService,
    private val soundFilesRepository: MediaFilesRepository,
) : RepetitionTrainingRepository {

    private var training: RepetitionTraining? = null
    /**
     * Keeps insertion order, so answers are sent in the order words were first answered. Answering
     * a word again replaces its status but keeps its position.
     */
    private val answers = LinkedHashMap<Long, RepetitionTrainingStatus>()

    /**
     * The whole start runs on Dispatchers.IO. Each sound fetch is its own async child, and
     * awaitAll waits for every one, rethrowing the first failure.
     */
    override suspend fun startTraining(): Result<RepetitionTraining> = withContext(Dispatchers.IO) {
        when (val result = trainingService.startRepetitionTraining()) {
            is ApiResult.Success -> {
                val started = RepetitionTraining(result.value.uuid, result.value.words.map { it.asWord() })
                // A word whose sound can't be fetched keeps a null soundFile; the training still starts.
                started.words.map { word ->
                    async {
                        val sound = word.soundUrl?.let { soundFilesRepository.get(it, forceCache = false) }
                        // Sets the sound on the word object itself, so the training holds the
                        // fetched sounds.
                        word.soundFile = if (sound is Result.Success) sound.data else null
                    }
                }.awaitAll()
                // Answers are cleared only after a successful start, so a failed start leaves the
                // previous training and its answers intact.
                answers.clear()
                training = started
                Result.Success(started)
            }

            else -> result.asResultError()
        }
    }

    override fun getTraining(): RepetitionTraining? = training

    override suspend fun setWordStatus(wordId: Long, status: RepetitionTrainingStatus) {
        answers[wordId] = status
    }

    override suspend fun finishTraining(): Result<List<Word>> {
        // Returns NotFoundException and sends nothing when no training was ever started.
        val current = training ?: return Result.Error(NotFoundException())
        // Only answered words go into the request; words never answered are left out.
        val request = FinishRepetitionTrainingDto(
            uuid = current.uuid,
            words = answers.map { (wordId, status) -> FinishRepetitionTrainingDto.Word(wordId, status) }
        )
        // Drops a response entry whose wordId isn't in the current training and copies a matching
        // word with the server's status. Answers aren't cleared here, so a second call sends the
        // same answers again.
        return when (val result = trainingService.finishRepetitionTraining(request)) {
            is ApiResult.Success -> Result.Success(result.value.mapNotNull { response ->
                current.words.firstOrNull { it.id == response.wordId }?.copy(status = response.status.asDomain())
            })

            else -> result.asResultError()
        }
    }
}
