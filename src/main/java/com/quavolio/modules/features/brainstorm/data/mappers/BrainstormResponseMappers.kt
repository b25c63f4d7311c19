/*
 * Converts brainstorm server responses into the models the training screens use, and turns answers
 * back into a save request. `mapToListOfBrainstormWordModel` expands the game into one model per
 * training and word, using the per-training mappers below. `mapBrainstormTrainingResponse` instead
 * yields one `BaseTrainingWordModel` per word. Saving has two paths: `mapToBrainstormSaveRequest`
 * works from lists of answered models, and `toBrainstormSaveRequest` works from per-type state
 * maps. Both fill the same four numbered maps in the order word card, translate, puzzle, audio.
 */
package com.quavolio.modules.features.brainstorm.data.mappers

import com.quavolio.android.content.model.TrainedWordModel
import com.quavolio.modules.core.TrainedWordModelWithVariants
import com.quavolio.modules.core.api.LearningStatusRequestParam
import com.quavolio.modules.features.brainstorm.data.BrainstormResponse
import com.quavolio.modules.features.brainstorm.data.BrainstormSaveRequestBody
import com.quavolio.modules.features.brainstorm.data.BrainstormSaveResponse
import com.quavolio.modules.features.brainstorm.data.BrainstormWordModel
import com.quavolio.modules.features.brainstorm.domain.BrainstormTrainingResultInfo
import com.quavolio.modules.features.brainstorm.domain.models.BrainstormTrainingResult
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.BaseTrainingWordModel
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining

/**
 * Flattens a training-major grid: for each training name in sequence order, one model per id in
 * `wordIdsSequence` order. For example, names [word_translate, word_puzzle] and ids [5, 7] give
 * translate(5), translate(7), puzzle(5), puzzle(7). It throws if an id is missing from `words` or
 * if a name matches none of the constants at the bottom.
 */
fun mapToListOfBrainstormWordModel(response: BrainstormResponse): List<BrainstormWordModel> {
    // This early return matters because `reduce` throws on an empty outer list.
    if (response.game.wordTrainingNamesSequence.isEmpty()) return listOf()

    return response.game.wordTrainingNamesSequence.map { trainingName ->
        response.game.wordIdsSequence.map { wordId ->
            val word = response.game.words[wordId]
                ?: throw IllegalStateException("Non existent word id in words: $wordId")
            when (trainingName) {
                TRAINING_NAME_WORD_TRANSLATE ->
                    mapToBrainstormWordTranslateModel(wordId, word)
                TRAINING_NAME_WORD_PUZZLE ->
                    mapToBrainstormWordPuzzleModel(wordId, word)
                TRAINING_NAME_WORD_MEET ->
                    mapToBrainstormWordCardsWordModel(wordId, word)
                TRAINING_NAME_AUDIO_WORD ->
                    mapToBrainstormListeningWordModel(wordId, word)
                else -> throw RuntimeException("Unknown training name in response: $trainingName")
            }
        }
    }.reduce { res, next ->
        res.toMutableList().apply { addAll(next) }
    }
}

/**
 * Walks the `words` map itself rather than `wordIdsSequence`, so it yields one model per word
 * whatever the sequence holds. An empty training-name sequence still returns nothing, even when
 * `words` is filled.
 */
fun mapBrainstormTrainingResponse(response: BrainstormResponse): List<BaseTrainingWordModel> {
    if (response.game.wordTrainingNamesSequence.isEmpty()) return listOf()

    return response.game.words.map { (wordId, word) ->
        mapToBaseTrainingWordModel(wordId, word)
    }
}

/**
 * The listening card takes its value and translation from the `audioWord` sub-game and trims both,
 * while sound, transcription and picture come from `wordMeta`. Each mapper here sets its own
 * `trainingId`: 32, 16, 2 or 8.
 */
fun mapToBrainstormListeningWordModel(
    mappedWordId: Int,
    word: BrainstormResponse.Game.Word
): BrainstormWordModel.ListeningWordModel {
    return TrainedWordModel().apply {
        wordId = mappedWordId
        trainingId = 32
        soundUrl = word.wordMeta.soundUrl
        value = word.mixGame.audioWord.answer.trim()
        translateId = word.wordMeta.translateId
        translateValue = word.mixGame.audioWord.text.trim()
        transcription = word.wordMeta.transcription
        setPicUrl(word.wordMeta.picture.url)
        throwTrainingState()
    }.run {
        BrainstormWordModel.ListeningWordModel(this)
    }
}

/**
 * Same shape as the listening mapper, but the value and translation are read from the `wordMeet`
 * sub-game.
 */
fun mapToBrainstormWordCardsWordModel(
    mappedWordId: Int,
    word: BrainstormResponse.Game.Word
): BrainstormWordModel.WordCardsWordModel {
    return TrainedWordModel().apply {
        wordId = mappedWordId
        trainingId = 16
        soundUrl = word.wordMeta.soundUrl
        value = word.mixGame.wordMeet.answer.trim()
        translateId = word.wordMeta.translateId
        translateValue = word.mixGame.wordMeet.text.trim()
        transcription = word.wordMeta.transcription
        setPicUrl(word.wordMeta.picture.url)
        throwTrainingState()
    }.run {
        BrainstormWordModel.WordCardsWordModel(this)
    }
}

/**
 * Unlike the other mappers, this one reads its value and translation from `wordMeta`. It also
 * attaches answer variants from `wordTranslate.answersByIds`.
 */
fun mapToBrainstormWordTranslateModel(
    mappedWordId: Int,
    word: BrainstormResponse.Game.Word
): BrainstormWordModel.WordTranslateModel {
    return TrainedWordModel().apply {
        wordId = mappedWordId
        trainingId = 2
        soundUrl = word.wordMeta.soundUrl
        value = word.wordMeta.wordText.trim()
        translateId = word.wordMeta.translateId
        translateValue = word.wordMeta.answerText.trim()
        transcription = word.wordMeta.transcription
        setPicUrl(word.wordMeta.picture.url)
        throwTrainingState()
    }.run {
        BrainstormWordModel.WordTranslateModel(
            TrainedWordModelWithVariants(
                this,
                word.mixGame.wordTranslate.answersByIds.values
                    .map(BrainstormResponse.Game.Word.MixGame.WordTranslateGame.Answer::answerText)
                    .map(String::trim)
                    .shuffled()
            )
        )
    }
}

/**
 * Texts are copied untrimmed, and the answer list keeps the iteration order of `answersByIds`
 * without shuffling.
 */
fun mapToBaseTrainingWordModel(
    wordId: Int,
    word: BrainstormResponse.Game.Word
): BaseTrainingWordModel {
    return BaseTrainingWordModel(
        id = wordId,
        wordText = word.wordMeta.wordText,
        answerText = word.wordMeta.answerText,
        transcription = word.wordMeta.transcription,
        context = word.wordMeta.context,
        contextTranslation = word.wordMeta.contextTranslation,
        pictureUrl = word.wordMeta.picture.url,
        soundUrl = word.wordMeta.soundUrl,
        answerList = word.mixGame.wordTranslate.answersByIds.values.map(::mapBaseTrainingWordModelAnswers),
    )
}

/**
 * Fields cross over here: the model's `wordText` receives the answer's `answerText`, and its
 * `answerText` receives the answer's `questionText`.
 */
fun mapBaseTrainingWordModelAnswers(
    answer: BrainstormResponse.Game.Word.MixGame.WordTranslateGame.Answer
): BaseTrainingWordModel.Answer {
    return BaseTrainingWordModel.Answer(
        wordText = answer.answerText,
        answerText = answer.questionText,
        pictureUrl = answer.picture.url,
        soundUrl = answer.soundUrl,
        transcription = answer.transcription,
    )
}

/**
 * Puzzle value and translation come from the `wordPuzzle` sub-game and, unlike the other card
 * mappers, are not trimmed.
 */
fun mapToBrainstormWordPuzzleModel(
    mappedWordId: Int,
    word: BrainstormResponse.Game.Word
): BrainstormWordModel.WordPuzzleModel {
    return TrainedWordModel().apply {
        wordId = mappedWordId
        trainingId = 8
        soundUrl = word.wordMeta.soundUrl
        value = word.mixGame.wordPuzzle.answer
        translateId = word.wordMeta.translateId
        translateValue = word.mixGame.wordPuzzle.text
        transcription = word.wordMeta.transcription
        setPicUrl(word.wordMeta.picture.url)
        throwTrainingState()
    }.run {
        BrainstormWordModel.WordPuzzleModel(this)
    }
}

/**
 * Each numbered map covers only the models of one type from `allAnswersList`. The correctness
 * lookup in `rightAnsweredList` is matched by word id across all types. So a word answered right
 * in any training counts as 1 in every map where that word appears.
 */
fun mapToBrainstormSaveRequest(
    wordSetId: Long,
    rightAnsweredList: List<BrainstormWordModel>,
    allAnswersList: List<BrainstormWordModel>,
): BrainstormSaveRequestBody {
    return BrainstormSaveRequestBody(
        wordSetId,
        BrainstormSaveRequestBody.AnswerToBrainstormTrainingsData(
            mapOfWordIdToAnswerWasCorrect = allAnswersList
                .filterIsInstance<BrainstormWordModel.WordCardsWordModel>()
                .getSaveRequestAnswersMapForWordType<BrainstormWordModel.WordCardsWordModel>(rightAnsweredList),
            mapOfWordIdToAnswerWasCorrect2 = allAnswersList
                .filterIsInstance<BrainstormWordModel.WordTranslateModel>()
                .getSaveRequestAnswersMapForWordType<BrainstormWordModel.WordTranslateModel>(rightAnsweredList),
            mapOfWordIdToAnswerWasCorrect3 = allAnswersList
                .filterIsInstance<BrainstormWordModel.WordPuzzleModel>()
                .getSaveRequestAnswersMapForWordType<BrainstormWordModel.WordPuzzleModel>(rightAnsweredList),
            mapOfWordIdToAnswerWasCorrect4 = allAnswersList
                .filterIsInstance<BrainstormWordModel.ListeningWordModel>()
                .getSaveRequestAnswersMapForWordType<BrainstormWordModel.ListeningWordModel>(rightAnsweredList),
        )
    )
}

/**
 * Keeps only the XP gained, so `trainedWords` is left at the constructor's default.
 */
fun mapToBrainstormFinishedResultInfoDomain(saveResultResponse: BrainstormSaveResponse): BrainstormTrainingResultInfo {
    return BrainstormTrainingResultInfo(saveResultResponse.xpPointsAdded)
}

/**
 * Pairs each model's word id with 1 if any model in `rightAnsweredList` has the same id, else 0.
 * For example, all [3, 4] and right [4] give {3: 0, 4: 1]. Repeated ids collapse into one key, but
 * they always map to the same value.
 */
private inline fun <reified T : BrainstormWordModel>
        List<BrainstormWordModel>.getSaveRequestAnswersMapForWordType(
    rightAnsweredList: List<BrainstormWordModel>
): Map<Int, Int> {
    return this.filterIsInstance<T>().map { wordModel ->
        wordModel.innerWordModel.wordId to
                (rightAnsweredList
                    .firstOrNull { it.innerWordModel.wordId == wordModel.innerWordModel.wordId }
                    ?.run { 1 } ?: 0)
    }.toMap()
}

/**
 * Looks up each training type's state map in `result`. A type with no entry becomes an empty map
 * rather than failing.
 */
fun BrainstormTrainingResult.toBrainstormSaveRequest(
    wordSetId: Long
): BrainstormSaveRequestBody {
    return BrainstormSaveRequestBody(
        id = wordSetId,
        data = BrainstormSaveRequestBody.AnswerToBrainstormTrainingsData(
            mapOfWordIdToAnswerWasCorrect = mapTrainingResultState(result[WordTraining.Type.WORD_CARD]),
            mapOfWordIdToAnswerWasCorrect2 = mapTrainingResultState(result[WordTraining.Type.WORD_TRANSLATE]),
            mapOfWordIdToAnswerWasCorrect3 = mapTrainingResultState(result[WordTraining.Type.PUZZLE]),
            mapOfWordIdToAnswerWasCorrect4 = mapTrainingResultState(result[WordTraining.Type.AUDIO]),
        )
    )
}

/**
 * Only `PASSED` becomes the learned status value; every other state becomes not-learned. A null
 * map yields an empty map.
 */
fun mapTrainingResultState(result: Map<Int, WordTraining.State>?): Map<Int, Int> {
    return result?.mapValues {
        when (it.value) {
            WordTraining.State.PASSED -> LearningStatusRequestParam.LEARNED.statusValue
            else -> LearningStatusRequestParam.NOT_LEARNED.statusValue
        }
    } ?: emptyMap()
}

/**
 * Copies `progressPercent` from the first response word whose `wordID` equals the model id. Models
 * with no match, or whose match has a null percent, pass through unchanged.
 */
inline fun BrainstormSaveResponse.mapToResultInfoModel(trainedWords: List<BaseTrainingWordModel>): BrainstormTrainingResultInfo {
    return BrainstormTrainingResultInfo(
        xpPointsAdded = this.xpPointsAdded,
        trainedWords = trainedWords.map { model ->
            val percent = words.find { it.wordID == model.id }
                ?.progressPercent
            if (percent != null) {
                model.copy(progressPercent = percent)
            } else {
                model
            }
        },
    )
}

/**
 * These strings are compared with the training names in the response sequence; any other name
 * makes the list mapping throw.
 */
const val TRAINING_NAME_WORD_TRANSLATE = "word_translate"
const val TRAINING_NAME_WORD_PUZZLE = "word_puzzle"
const val TRAINING_NAME_WORD_MEET = "word_meet"
const val TRAINING_NAME_AUDIO_WORD = "audio_word"
