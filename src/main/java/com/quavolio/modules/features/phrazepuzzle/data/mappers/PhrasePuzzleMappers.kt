package com.quavolio.modules.features.phrazepuzzle.data.mappers

import com.quavolio.modules.core.TrainedWordsSaveRequestBody
import com.quavolio.modules.core.api.LearningStatusRequestParam
import com.quavolio.modules.core.api.SaveWordTrainingResultRequestBody
import com.quavolio.modules.features.brainstorm.data.BrainstormSaveResponse
import com.quavolio.modules.features.phrazepuzzle.data.PhrazePuzzleResponse
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzlePhraseDomain
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleTrainedPhrasesWithXpInfoDomain

/** Training name the phrase puzzle's results are saved under. */
private const val PHRASE_PUZZLE_TRAINING_TAG = "phrase_puzzle"

/** A word (letters, digits, apostrophes, hyphens) or one punctuation mark. */
private val PHRASE_PART = Regex("[\\p{L}\\p{N}'’-]+|[^\\s\\p{L}\\p{N}'’-]")

/** New phrases start unlearned whatever the server says of them. */
fun mapListOfPhrazeToPhrasePuzzlePhraseDomain(phrazes: List<PhrazePuzzleResponse.Game.Phraze>): List<PhrasePuzzlePhraseDomain> =
    phrazes.map { mapPhrazeToPhrasePuzzlePhraseDomain(it, PhrasePuzzlePhraseDomain.PhrasePuzzleLearningState.UNLEARNED) }

private fun mapPhrazeToPhrasePuzzlePhraseDomain(
    phraze: PhrazePuzzleResponse.Game.Phraze,
    learningState: PhrasePuzzlePhraseDomain.PhrasePuzzleLearningState
) = PhrasePuzzlePhraseDomain(
    id = phraze.id,
    phrase = phraze.text,
    splittedPhrase = PHRASE_PART.findAll(phraze.text).map { it.value }.toList(),
    translation = phraze.answer,
    learningState = learningState
)

/** The saved phrases come back with their learned status ("1" learned, "0" not). */
fun mapToPhrasePuzzleTrainedPhrasesWithXpInfoDomain(response: BrainstormSaveResponse) =
    PhrasePuzzleTrainedPhrasesWithXpInfoDomain(
        hungryPoints = response.hungryPoints,
        addedXp = response.xpPointsAdded,
        phrases = response.phrases.map { phraze ->
            mapPhrazeToPhrasePuzzlePhraseDomain(
                phraze,
                when (phraze.status) {
                    LearningStatusRequestParam.LEARNED.statusValue.toString() -> PhrasePuzzlePhraseDomain.PhrasePuzzleLearningState.LEARNED_CORRECT
                    LearningStatusRequestParam.NOT_LEARNED.statusValue.toString() -> PhrasePuzzlePhraseDomain.PhrasePuzzleLearningState.LEARNED_INCORRECT
                    else -> PhrasePuzzlePhraseDomain.PhrasePuzzleLearningState.UNLEARNED
                }
            )
        }
    )

/** Trained phrases are saved as learned (answered right) or not; unlearned ones are left out. */
fun mapToSaveWordTrainingRequest(phrases: List<PhrasePuzzlePhraseDomain>, wordSetId: Long): SaveWordTrainingResultRequestBody {
    val statuses = phrases
        .filter { it.learningState != PhrasePuzzlePhraseDomain.PhrasePuzzleLearningState.UNLEARNED }
        .associate { phrase ->
            phrase.id.toInt() to (if (phrase.learningState == PhrasePuzzlePhraseDomain.PhrasePuzzleLearningState.LEARNED_CORRECT)
                LearningStatusRequestParam.LEARNED else LearningStatusRequestParam.NOT_LEARNED).statusValue
        }
    return TrainedWordsSaveRequestBody(wordSetId, mapOf(PHRASE_PUZZLE_TRAINING_TAG to statuses))
}
