/*
 * Converts word-training data between network DTOs, database selection entities, domain models and
 * the UI models used for each exercise. Server training responses become WordTraining or situation
 * models, and words are then turned into card, audio, translate or puzzle models for display.
 * Training results go back as FinishTrainingDto, and locally stored selection entities become pick
 * requests. The functions keep no state of their own. Most of the shuffling of puzzle pieces and
 * answer options is skipped when LeoDevConfig.isTestMode() is true, so tests get a fixed order,
 * but the two sentence-puzzle builders always shuffle.
 */
package com.quavolio.next.data.repository.word_training.mapper

import com.quavolio.android.droidkit.LeoDevConfig
import com.quavolio.next.core.model.dictionary.Word
import com.quavolio.next.core.model.dictionary.WordSource
import com.quavolio.next.core.model.training.RepetitionTrainingStatus
import com.quavolio.next.core.model.training.WordSetByInterest
import com.quavolio.next.core.model.training.WordSetInterest
import com.quavolio.next.core.model.training.WordSituationModel
import com.quavolio.next.core.model.training.WordTraining
import com.quavolio.next.core.model.training.WordTrainingConfig
import com.quavolio.next.core.model.training.WordTrainingMechanic
import com.quavolio.next.core.model.training.WordTrainingResult
import com.quavolio.next.core.model.training.WordTrainingSituationApiModel
import com.quavolio.next.core.model.training.WordTrainingSituationConfigDto
import com.quavolio.next.core.model.training.WordTrainingSituationConfigModel
import com.quavolio.next.core.model.training.WordTrainingSituationGrammarTrainingModel
import com.quavolio.next.core.model.training.WordTrainingSituationParentModel
import com.quavolio.next.core.model.training.WordTrainingSituationSentencesModel
import com.quavolio.next.core.model.training.WordTrainingSituationStepsModel
import com.quavolio.next.core.model.training.WordTrainingSituationTranslationsModel
import com.quavolio.next.core.model.training.WordTrainingSituationWordsModel
import com.quavolio.next.core.model.training.WordTrainingStatus
import com.quavolio.next.core.model.training.WordTrainingWord
import com.quavolio.next.core.model.training.WordTrainingSituationApiDto
import com.quavolio.next.core.model.training.WordTrainingSituationDto
import com.quavolio.next.core.model.training.WordTrainingSituationGrammarTrainingDto
import com.quavolio.next.core.model.training.WordTrainingSituationParentDto
import com.quavolio.next.core.model.training.WordTrainingSituationTranslationsDto
import com.quavolio.next.core.model.training.WordTrainingSituationWordsDto
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswer
import com.quavolio.next.core.ui.view.letter_input_view.NextCharacterInputModel
import com.quavolio.next.data.repository.dictionary.mapper.asDomain
import com.quavolio.next.data.repository.dictionary.mapper.asEntityStatus
import com.quavolio.next.data.source.database.entity.WordEntitySource
import com.quavolio.next.data.source.database.entity.WordTrainingSelectionEntity
import com.quavolio.next.data.source.network.dto.dictionary.ChangeWordsStatusDto
import com.quavolio.next.data.source.network.dto.dictionary.WordDto
import com.quavolio.next.data.source.network.dto.dictionary.WordUserFieldDto
import com.quavolio.next.data.source.network.dto.training.FinishTrainingDto
import com.quavolio.next.data.source.network.dto.training.PickWordRequestDto
import com.quavolio.next.data.source.network.dto.training.StartTrainingDto
import com.quavolio.next.data.source.network.dto.training.TrainingConfigDto
import com.quavolio.next.data.source.network.dto.training.TrainingDto
import com.quavolio.next.data.source.network.dto.training.TrainingMechanicDto
import com.quavolio.next.data.source.network.dto.training.TrainingStatusDto
import com.quavolio.next.data.source.network.dto.training.TrainingStepDto
import com.quavolio.next.data.source.network.dto.training.TrainingWordDto
import com.quavolio.next.data.source.network.dto.training.WordSetByInterestDto
import com.quavolio.next.data.source.network.dto.training.WordSetInterestDto
import com.quavolio.next.ui.word_training.models.NextAudioTraining
import com.quavolio.next.ui.word_training.models.NextPuzzleTraining
import com.quavolio.next.ui.word_training.models.NextTranslateTraining
import com.quavolio.next.ui.word_training.models.NextWordCardTraining
import java.util.LinkedList

/**
 * Matches any single character that is not an ASCII letter, digit or space. Replacing its matches
 * with "" strips punctuation from sentence puzzles before they are split on spaces, and it also
 * strips letters outside A–Z.
 */
const val SPECIAL_SYMBOL_REGEX = "[^A-Za-z0-9 ]"
/**
 * Placeholder inside sentence templates. It is replaced by the answer or the word when puzzles are
 * built, and split on to get the text before and after the gap.
 */
const val TEMPLATE_KEY = "{{TEMPLATE_KEY}}"

/**
 * Every new selection entity starts as NOT_DEFINED, with the level and interest ids taken from the
 * caller. A null word status stays null.
 */
fun Word.asWordTrainingSelectionDtoToEntity(
    levelId: Long,
    interestId: Long
): WordTrainingSelectionEntity {
    return WordTrainingSelectionEntity(
        id = id,
        word = word,
        description = description,
        translate = translate,
        context = context,
        contextTranslate = contextTranslate,
        transcript = transcript,
        imageUrl = imageUrl,
        soundUrl = soundUrl,
        partOfSpeech = partOfSpeech,
        topic = topic,
        subtopic = subtopic,
        wordStatus = status?.asEntityStatus(),
        source = source.asWordEntitySource(),
        levelId = levelId,
        status = WordTrainingSelectionEntity.WordTrainingSelectionStatus.NOT_DEFINED,
        interestId = interestId
    )
}

fun WordTrainingSelectionEntity.asWord(): Word {
    // The first nine arguments are positional, so their order must match Word's constructor. Level
    // is always null here, because the entity's levelId is not carried over.
    return Word(
        id,
        word,
        description,
        translate,
        context,
        contextTranslate,
        transcript,
        imageUrl,
        soundUrl,
        level = null,
        partOfSpeech = partOfSpeech,
        topic = topic,
        subtopic = subtopic,
        status = wordStatus?.asDomain(),
        source = source.asDomain()
    )
}

/**
 * User fields override the global values one field by one field. Source is USER only when the user
 * status is non-null. For example, with a userTranslate set but a null status, the translation
 * comes from the user and the source is still GLOBAL. A missing context or context translation
 * becomes "".
 */
fun WordDto.asWord(): Word {
    return word.run {
        Word(
            id = id,
            word = word,
            translate = userFields?.userTranslate ?: translate.word,
            context = userFields?.userContext ?: context ?: "",
            contextTranslate = userFields?.userContextTranslate ?: translate.context ?: "",
            transcript = userFields?.userTranscript ?: transcript,
            imageUrl = userFields?.userImageUrl ?: image,
            soundUrl = pronounce,
            status = userFields?.status?.asDomain(),
            source = if (userFields?.status != null) WordSource.USER else WordSource.GLOBAL,
        )
    }
}

/**
 * Uses the same override rules as WordDto.asWord, but reads userField and also copies description.
 * contextTranslate is not passed, so Word's default value for it applies.
 */
fun TrainingWordDto.asWord(): Word {
    return word.run {
        Word(
            id = id,
            word = word,
            description = description,
            translate = userField?.userTranslate ?: translate.word,
            context = userField?.userContext ?: context ?: "",
            transcript = userField?.userTranscript ?: transcript,
            imageUrl = userField?.userImageUrl ?: image,
            soundUrl = pronounce,
            status = userField?.status?.asDomain(),
            source = if (userField?.status != null) WordSource.USER else WordSource.GLOBAL,
        )
    }
}

/**
 * Config and words are mapped separately. Prepared steps refer to words only by id.
 */
fun TrainingDto.asWordTraining(): WordTraining = WordTraining(
    config = config.asWordTrainingConfig(),
    words = words.map { it.asWordTrainingWord() }
)

/**
 * repetitionLimit is fixed at 3 and does not come from the DTO.
 */
fun TrainingConfigDto.asWordTrainingConfig() = WordTrainingConfig(
    steps = mapTrainingStepDtoToStep(steps),
    mechanics = mechanic.map { it.asWordTrainingMechanic() },
    repetitionLimit = 3
)

/**
 * Each step's id is its index in the list. A step falls back to GeneratedStep when its type is
 * GENERATED or when its wordId or mechanic is missing. For example, a non-generated step with
 * wordId 5 and mechanic PUZZLE, followed by a non-generated step with a null mechanic, gives
 * PreparedStep(0, 5, PUZZLE) and then GeneratedStep(1).
 */
private fun mapTrainingStepDtoToStep(steps: List<TrainingStepDto>): List<WordTrainingConfig.Step> {
    return steps.mapIndexed { index, step ->
        if (step.type == TrainingStepDto.Type.GENERATED || step.wordId == null || step.mechanic == null) {
            WordTrainingConfig.GeneratedStep(id = index)
        } else {
            // The condition above has already ruled out null for both wordId and mechanic before
            // the !! reads.
            WordTrainingConfig.PreparedStep(
                id = index,
                wordId = step.wordId!!,
                mechanic = step.mechanic!!.asWordTrainingMechanic()
            )
        }
    }
}

/**
 * The when is exhaustive over the DTO enum, so a new DTO value will not compile until a mapping is
 * added. Only the card mechanic has a different name on each side.
 */
fun TrainingMechanicDto.asWordTrainingMechanic(): WordTrainingMechanic {
    return when (this) {
        TrainingMechanicDto.WORD_CARD -> WordTrainingMechanic.CARD
        TrainingMechanicDto.TRANSLATE_WORD -> WordTrainingMechanic.TRANSLATE_WORD
        TrainingMechanicDto.WORD_TRANSLATE -> WordTrainingMechanic.WORD_TRANSLATE
        TrainingMechanicDto.PUZZLE -> WordTrainingMechanic.PUZZLE
        TrainingMechanicDto.AUDIO -> WordTrainingMechanic.AUDIO
    }
}

/**
 * Translations of the similar words become the wrong options for translate training. A null
 * similar list or null puzzle becomes an empty list.
 */
fun TrainingWordDto.asWordTrainingWord() = WordTrainingWord(
    word = asWord(),
    translates = similar.orEmpty().map { it.translate.word },
    puzzle = puzzle.orEmpty(),
    pronounce = word.pronounce
)

fun WordTrainingWord.asNextPuzzleTraining(): NextPuzzleTraining {

    // Drops pieces made only of whitespace or only of punctuation. matches must cover the whole
    // piece, so ["c","a"," ","t","!"] becomes ["c","a","t"].
    val wordList = puzzle.filterNot { it.matches("([\\s]+)|([\\p{Punct}]+)".toRegex()) }
    // Builds one input model per distinct lowercase piece, with a case-insensitive count.
    // ["A","b","a"] gives a:2 and b:1. toSet keeps the order of first appearance, and the result
    // is shuffled unless test mode is on.
    val characters = wordList.map { it.lowercase() }.toSet().map {
        NextCharacterInputModel(it, wordList.count { c -> c.equals(it, true) })
    }

    // correctAnswer keeps the original case and order of the filtered pieces.
    return NextPuzzleTraining(
        wordId = word.id,
        questionText = word.translate,
        word = word.word,
        chunkedWords = if (LeoDevConfig.isTestMode()) characters else characters.shuffled(),
        correctAnswer = LinkedList(wordList)
    )
}

fun WordTrainingWord.asNextWordCardTraining(): NextWordCardTraining {
    // These arguments are positional, so they must follow NextWordCardTraining's parameter order.
    // Only description is passed by name.
    return NextWordCardTraining(
        word.id,
        word.word,
        word.translate,
        word.transcript,
        word.context,
        word.contextTranslate,
        word.imageUrl,
        word.soundUrl,
        description = word.description
    )
}

/**
 * The expected answer is the word's own text, checked against its sound.
 */
fun WordTrainingWord.asNextAudioTraining(): NextAudioTraining {
    return NextAudioTraining(
        wordId = word.id,
        soundUrl = word.soundUrl,
        correctAnswer = word.word
    )
}

/**
 * The foreign word is the question. The options come from the similar-word translations plus the
 * correct translation.
 */
fun WordTrainingWord.asNextTranslateTraining(): NextTranslateTraining {

    return NextTranslateTraining(
        wordId = word.id,
        questionText = word.word,
        transcription = word.transcript,
        soundUrl = word.soundUrl,
        answers = getAnswers(translates, word.translate)
    )
}

/**
 * Returns min(translates.size, 3) wrong options plus the correct one. Five translates give 4
 * answers, one gives 2 answers, and none gives only the correct answer.
 */
private fun getAnswers(
    translates: List<String>,
    correctTranslate: String,
): MutableList<NextAnswer> {
    val wrongAnswers = translates.shuffled().take(3).map {
        NextAnswer(it, false)
    }
    val correctAnswer = NextAnswer(correctTranslate, true)

    val answers = mutableListOf<NextAnswer>()
    with(answers) {
        addAll(wrongAnswers)
        add(correctAnswer)
        // In test mode nothing is shuffled, so the correct answer is always last.
        if (LeoDevConfig.isTestMode().not()) shuffle()
    }

    return answers
}

/**
 * Excluded words carry their selection status, so the server sees which were known, picked or
 * skipped. levelId is read only from the first entity. A null list gives null for both fields,
 * while an empty list gives an empty exclusion list and a null level. isEnds is always sent as
 * false.
 */
fun getPickRequest(
    words: List<WordTrainingSelectionEntity>? = null,
    interestId: Long,
): PickWordRequestDto {
    return PickWordRequestDto(
        excludedWords = words?.map { it.mapToExcludedWord() },
        levelId = words?.firstOrNull()?.levelId,
        wordSetInfoNext = WordSetInterestDto(id = interestId, isEnds = false)
    )
}

private fun WordTrainingSelectionEntity.mapToExcludedWord(): ChangeWordsStatusDto.Word {
    return ChangeWordsStatusDto.Word(id, this.status.asWordDtoStatus())
}

/**
 * Words the user never decided on are reported as SKIP.
 */
fun WordTrainingSelectionEntity.WordTrainingSelectionStatus.asWordDtoStatus(): WordUserFieldDto.Status {
    return when (this) {
        WordTrainingSelectionEntity.WordTrainingSelectionStatus.KNOW -> WordUserFieldDto.Status.KNOW
        WordTrainingSelectionEntity.WordTrainingSelectionStatus.PICKED -> WordUserFieldDto.Status.PICKED
        WordTrainingSelectionEntity.WordTrainingSelectionStatus.NOT_DEFINED -> WordUserFieldDto.Status.SKIP
    }
}

/**
 * Produces one Words entry per trained word, each listing every mechanic that was used for it.
 */
fun WordTrainingResult.asFinishTrainingDto(): FinishTrainingDto =
    FinishTrainingDto(words = words.map { it.asWords() })

fun WordTrainingResult.Word.asWords(): FinishTrainingDto.Words {
    return FinishTrainingDto.Words(wordId = wordId, mechanics = getMechanics(result))
}

/**
 * Each map entry becomes one mechanic/status pair, in the map's iteration order.
 */
private fun getMechanics(result: Map<WordTrainingMechanic, WordTrainingStatus>): List<FinishTrainingDto.Mechanics> {
    return result.map {
        FinishTrainingDto.Mechanics(
            mechanic = it.key.asMechanicsDto(),
            status = it.value.asTrainingStatusDto()
        )
    }
}

/**
 * Any mechanic other than the five listed throws, which makes the whole finish request fail to
 * build.
 */
fun WordTrainingMechanic.asMechanicsDto(): TrainingMechanicDto {
    return when (this) {
        WordTrainingMechanic.CARD -> TrainingMechanicDto.WORD_CARD
        WordTrainingMechanic.WORD_TRANSLATE -> TrainingMechanicDto.WORD_TRANSLATE
        WordTrainingMechanic.TRANSLATE_WORD -> TrainingMechanicDto.TRANSLATE_WORD
        WordTrainingMechanic.PUZZLE -> TrainingMechanicDto.PUZZLE
        WordTrainingMechanic.AUDIO -> TrainingMechanicDto.AUDIO
        else -> throw Exception("unsupported training type $this")
    }
}

fun WordTrainingStatus.asTrainingStatusDto(): TrainingStatusDto {
    return when (this) {
        WordTrainingStatus.SUCCESS -> TrainingStatusDto.SUCCESS
        WordTrainingStatus.FAILURE -> TrainingStatusDto.FAILURE
        WordTrainingStatus.SKIP -> TrainingStatusDto.SKIP
    }
}

/**
 * Only SUCCESS counts as success for repetition. FAILURE and SKIP both become FAILURE.
 */
fun WordTrainingStatus.asRepetitionTrainingStatus(): RepetitionTrainingStatus {
    return when (this) {
        WordTrainingStatus.SUCCESS -> RepetitionTrainingStatus.SUCCESS
        else -> RepetitionTrainingStatus.FAILURE
    }
}

fun getStartTrainingRequest(wordIds: List<Long>) = StartTrainingDto(wordIds)

/**
 * A null name or title becomes "", and isEnds becomes isReceivedAll.
 */
fun WordSetByInterestDto.asWordSetByInterest(): WordSetByInterest {
    return WordSetByInterest(
        id = id, name = name ?: "", title = title ?: "", isReceivedAll = isEnds
    )
}

/**
 * The when is exhaustive, so adding a new source forces a new mapping here.
 */
fun WordSource.asWordEntitySource(): WordEntitySource {
    return when (this) {
        WordSource.GLOBAL -> WordEntitySource.GLOBAL
        WordSource.USER -> WordEntitySource.USER
    }
}

fun WordSetInterestDto.asWordSetInterest(): WordSetInterest {
    return WordSetInterest(id = id, isReceivedAll = isEnds)
}

/**
 * Both parts are optional. A missing word or grammar block stays null rather than becoming empty.
 */
fun WordTrainingSituationApiDto.asWordTrainingSituationModel(): WordTrainingSituationApiModel {
    return WordTrainingSituationApiModel(
        wordsTraining = wordTraining?.asWordTrainingSituationParentModel(),
        grammarTraining = grammarTraining?.asWordTrainingSituationGrammarTrainingModel()
    )
}

/**
 * Words are always mapped, while the config is optional.
 */
fun WordTrainingSituationParentDto.asWordTrainingSituationParentModel(): WordTrainingSituationParentModel {
    return WordTrainingSituationParentModel(
        words = words.asWordTrainingSituationWordsModels(),
        wordTrainingSituationConfigModel = config?.asWordTrainingSituationConfigModel()
    )
}

/**
 * Step type, mechanic and word index are copied unchanged, with no validation.
 */
fun WordTrainingSituationConfigDto.asWordTrainingSituationConfigModel() = WordTrainingSituationConfigModel(
    steps = steps.map { WordTrainingSituationStepsModel(it.type, it.mechanic, it.wordIndex) },
    mechanics = mechanics,
    trainingWordsCount = trainingWordsCount
)

/**
 * A missing word becomes a default WordSituationModel(), so that every entry still has a word
 * object.
 */
fun List<WordTrainingSituationWordsDto>.asWordTrainingSituationWordsModels(): List<WordTrainingSituationWordsModel> =
    map { model ->
        WordTrainingSituationWordsModel(
            similarWords = model.similar.map { it.asWordSituationModel() },
            word = model.word?.asWordSituationModel() ?: WordSituationModel(),
            puzzle = model.puzzle
        )
    }

/**
 * Fields are copied one to one, and the nested translations are mapped only when present.
 */
fun WordTrainingSituationDto.asWordSituationModel(): WordSituationModel {
    return WordSituationModel(
        id = id,
        text = word,
        context = context,
        description = description,
        transcript = transcript,
        partOfSpeech = partOfSpeech,
        topic = topic,
        language = language,
        image = image,
        level = level,
        translations = translations?.asWordTranslationModel(),
        pronounce = pronounce,
        example = example,
        exampleTranslation = exampleTranslation,
        fact = fact,
        interests = interests,
    )
}

fun WordTrainingSituationTranslationsDto.asWordTranslationModel(): WordTrainingSituationTranslationsModel {
    return WordTrainingSituationTranslationsModel(
        id = id,
        word = word,
        context = context,
        description = description
    )
}

/**
 * Uses the same filtering and counting as the puzzle built from WordTrainingWord. A missing
 * translation or word text becomes "", and the sound URL is used as the media URL.
 */
fun WordTrainingSituationWordsModel.asNextPuzzleTraining(): NextPuzzleTraining {

    val wordList = puzzle.filterNot { it.matches("([\\s]+)|([\\p{Punct}]+)".toRegex()) }
    val characters = wordList.map { it.lowercase() }.toSet().map {
        NextCharacterInputModel(it, wordList.count { c -> c.equals(it, true) })
    }

    return NextPuzzleTraining(
        questionText = word.translations?.word ?: "",
        word = word.text ?: "",
        transcription = word.transcript,
        mediaUrl = word.pronounce,
        fact = word.fact,
        chunkedWords = if (LeoDevConfig.isTestMode()) characters else characters.shuffled(),
        correctAnswer = LinkedList(wordList)
    )
}

/**
 * Rebuilds the puzzle with one piece per character of word. "Book" gives ["B","o","o","k"] and
 * pieces b:1, o:2, k:1. Spaces and punctuation characters are dropped. The other listed fields are
 * copied into a new object.
 */
fun NextPuzzleTraining.updateChunkedWords(): NextPuzzleTraining {
    val wordList = word.toCharArray().map { it.toString() }
        .filterNot { it.matches("([\\s]+)|([\\p{Punct}]+)".toRegex()) }
    val characters = wordList.map { it.lowercase() }.toSet().map {
        NextCharacterInputModel(it, wordList.count { c -> c.equals(it, true) })
    }

    return NextPuzzleTraining(
        questionText = questionText,
        word = word,
        transcription = transcription,
        fact = fact,
        mediaUrl = mediaUrl,
        chunkedWords = if (LeoDevConfig.isTestMode()) characters else characters.shuffled(),
        correctAnswer = LinkedList(wordList)
    )
}

/**
 * Fills the template's gap with answer, strips special symbols, splits on single spaces and drops
 * empty pieces. "I {{TEMPLATE_KEY}} home." with answer "went" gives ["I","went","home"]. A null
 * template gives an empty puzzle and an empty correctAnswer.
 */
fun WordTrainingSituationSentencesModel.updateChunkedWords(): WordTrainingSituationSentencesModel {
    val wordList =
        template?.replace(TEMPLATE_KEY, answer ?: "")?.replace(SPECIAL_SYMBOL_REGEX.toRegex(), "")?.split(" ")
            ?.filterNot { it.isEmpty() || it.matches("([\\s]+)|([\\p{Punct}]+)".toRegex()) }

    // Shuffling happens before the list becomes a lowercase set, so the piece order is random even
    // in test mode. The count is case-insensitive over the words before shuffling.
    val words = wordList?.shuffled()?.mapTo(mutableSetOf()) { it.lowercase() }
        ?.map { NextCharacterInputModel(it, wordList.count { c -> c.equals(it, true) }) }
        ?: emptyList()

    return copy(
        puzzle = words,
        correctAnswer = LinkedList(wordList.orEmpty())
    )
}

/**
 * Uses the same steps as updateChunkedWords but fills the gap with word instead of answer, so the
 * two can give different puzzles for the same template.
 */
fun WordTrainingSituationSentencesModel.asSentencePuzzleTraining(): WordTrainingSituationSentencesModel {
    val wordList =
        template?.replace(TEMPLATE_KEY, word ?: "")?.replace(SPECIAL_SYMBOL_REGEX.toRegex(), "")
            ?.split(" ")
            ?.filterNot { it.isEmpty() || it.matches("([\\s]+)|([\\p{Punct}]+)".toRegex()) }

    val words = wordList?.shuffled()?.mapTo(mutableSetOf()) { it.lowercase() }
        ?.map { NextCharacterInputModel(it, wordList.count { c -> c.equals(it, true) }) }
        ?: emptyList()

    return copy(
        puzzle = words,
        correctAnswer = LinkedList(wordList.orEmpty())
    )
}

/**
 * Every sentence is mapped, and the config is optional.
 */
fun WordTrainingSituationGrammarTrainingDto.asWordTrainingSituationGrammarTrainingModel(): WordTrainingSituationGrammarTrainingModel {
    return WordTrainingSituationGrammarTrainingModel(
        sentences = sentences.map { it.asWordTrainingSituationSentencesModel() },
        wordTrainingSituationConfigModel = config?.asWordTrainingSituationConfigModel()
    )
}

/**
 * The parts are the text before and after the first placeholder. "I {{TEMPLATE_KEY}} home." gives
 * "I " and " home.". A template without a placeholder gives the whole template and null, and a
 * null template gives null for both. Null options become an empty list.
 */
fun WordTrainingSituationDto.asWordTrainingSituationSentencesModel(): WordTrainingSituationSentencesModel {
    return WordTrainingSituationSentencesModel(
        id = id,
        word = word,
        template = template,
        options = options ?: emptyList(),
        answer = answer,
        translate = translate,
        firstAnswerPart = template?.split(TEMPLATE_KEY)?.firstOrNull(),
        secondAnswerPart = template?.split(TEMPLATE_KEY)?.getOrNull(1),
        pronounce = pronounce
    )
}
