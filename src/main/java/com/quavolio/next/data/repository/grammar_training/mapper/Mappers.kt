/*
 * Converts grammar-training network DTOs into domain models and turns each sentence into a UI
 * model for one of three mechanics (enter, choose, make). It maps recorded progress back to DTOs
 * for sending, and turns progress into result summaries, per-sentence statuses and finish-screen
 * rows. It also flattens themes and statistics into the grammar house list. Sentence templates
 * hold a placeholder where the answer goes, and the constants below are shared by every function
 * that fills or splits a template. When LeoDevConfig.isTestMode() is true, shuffling is replaced
 * by a fixed order.
 */
package com.quavolio.next.data.repository.grammar_training.mapper

import com.quavolio.android.droidkit.LeoDevConfig
import com.quavolio.next.core.model.dictionary.WordStatus
import com.quavolio.next.core.model.grammar_training.GrammarMechanicsDomain
import com.quavolio.next.core.model.grammar_training.GrammarProgressDomain
import com.quavolio.next.core.model.grammar_training.GrammarProgressDomain.MechanicsResultDomain
import com.quavolio.next.core.model.grammar_training.GrammarProgressDomain.ProgressItemDomain
import com.quavolio.next.core.model.grammar_training.GrammarResult
import com.quavolio.next.core.model.grammar_training.GrammarStatusDomain
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain.ConfigDomain
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain.SentenceDomain
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain.StepDomain
import com.quavolio.next.core.model.grammar_training.TopicModelDomain
import com.quavolio.next.core.model.house_grammar.GrammarStatistics
import com.quavolio.next.core.model.house_grammar.GrammarThemeWithTopics
import com.quavolio.next.core.model.house_grammar.GrammarTrainingTag
import com.quavolio.next.core.model.house_grammar.HouseGrammarTrainingType
import com.quavolio.next.core.model.house_grammar.HouseGrammarTrainingType.AppBarTitleItem
import com.quavolio.next.core.model.house_grammar.HouseGrammarTrainingType.GrammarDividerItem
import com.quavolio.next.core.model.house_grammar.HouseGrammarTrainingType.GrammarTrainingItem
import com.quavolio.next.core.model.training.TrainingFinishItemType
import com.quavolio.next.core.model.training.WordSituationModel
import com.quavolio.next.core.model.training.WordTrainingSituationSentencesModel
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswer
import com.quavolio.next.core.ui.view.letter_input_view.NextCharacterInputModel
import com.quavolio.next.data.source.network.dto.grammar_training.GrammarMechanicDto
import com.quavolio.next.data.source.network.dto.grammar_training.GrammarProgressDto
import com.quavolio.next.data.source.network.dto.grammar_training.GrammarProgressDto.MechanicsResultDto
import com.quavolio.next.data.source.network.dto.grammar_training.GrammarProgressDto.ProgressItemDto
import com.quavolio.next.data.source.network.dto.grammar_training.GrammarStatusDto
import com.quavolio.next.data.source.network.dto.grammar_training.GrammarTrainingDto
import com.quavolio.next.ui.grammar_training.models.MechanicChooseModel
import com.quavolio.next.ui.grammar_training.models.MechanicEnterModel
import com.quavolio.next.ui.grammar_training.models.MechanicMakeModel
import java.util.LinkedList
import java.util.UUID

/**
 * Literal placeholder inside a sentence template, replaced by the answer in the make model and in
 * finish items.
 */
const val TEMPLATE_KEY = "{{TEMPLATE_KEY}}"
/**
 * Narrower character set stripped from each word after splitting, which catches punctuation at the
 * end of the sentence that PUNCTUATION_PATTERN_WITH_SPACE cannot match.
 */
const val PUNCTUATION_PATTERN = "[.,!?\";:]"
/**
 * Matches the placeholder plus any whitespace and punctuation directly after it, so splitting
 * drops punctuation at the gap. For example, "I {{TEMPLATE_KEY}}, then go" splits into "I " and "
 * then go".
 */
const val TEMPLATE_KEY_PATTERN = "\\{\\{TEMPLATE_KEY\\}\\}[\\s]*[\\p{Punct}]*"
/**
 * A run of punctuation followed by at least one whitespace character; splitting on it yields words
 * with inner punctuation removed.
 */
const val PUNCTUATION_PATTERN_WITH_SPACE = "[\\p{Punct}]*[\\s]+"

/**
 * A fresh random uuid is generated on every call, so mapping the same DTO twice gives different
 * ids. The tense comes from the caller, not from the DTO.
 */
fun GrammarTrainingDto.asGrammarTrainingDomain(tense: TopicModelDomain): GrammarTrainingDomain {
    return GrammarTrainingDomain(
        uuid = UUID.randomUUID(),
        sentences = sentences.map { it.asSentencesDomain() },
        config = config.asConfigDomain(),
        rules = rules.map { it.trim() },
        tense = tense
    )
}

/**
 * All text fields are trimmed; soundUrl stays null when absent.
 */
fun GrammarTrainingDto.Sentences.asSentencesDomain() = SentenceDomain(
    id = id,
    word = word.trim(),
    template = template.trim(),
    options = options.map { it.trim() },
    answer = answer.trim(),
    translate = translate.trim(),
    soundUrl = soundUrl?.trim()
)

fun GrammarTrainingDto.Config.asConfigDomain() = ConfigDomain(
    steps = steps.map { it.asStepDomain() }
)

/**
 * The when is exhaustive, so a new DTO mechanic needs a branch here and in asGrammarMechanicDto.
 */
fun GrammarTrainingDto.Step.asStepDomain() = StepDomain(
    mechanic = when (mechanic) {
        GrammarMechanicDto.MAKE -> GrammarMechanicsDomain.MAKE
        GrammarMechanicDto.CHOOSE -> GrammarMechanicsDomain.CHOOSE
        GrammarMechanicDto.ENTER -> GrammarMechanicsDomain.ENTER
    },
    sentenceIndex = sentenceIndex
)


/**
 * If the template has no placeholder, the whole text becomes leftSentence and rightSentence is
 * empty. Parts after a second placeholder are dropped.
 */
fun SentenceDomain.asMechanicEnterModel(): MechanicEnterModel {
    val sentenceParts: List<String> = splitTemplate(template)
    return MechanicEnterModel(
        id = id,
        word = word,
        leftSentence = sentenceParts.getOrNull(0)?.trim().orEmpty(),
        rightSentence = sentenceParts.getOrNull(1)?.trim().orEmpty(),
        answer = answer,
        translate = translate
    )
}

fun SentenceDomain.asMechanicChooseModel(): MechanicChooseModel {
    val sentenceParts = splitTemplate(template)
    // Options become answer buttons, shuffled unless test mode is on.
    val options = getOptions(options, answer)

    return MechanicChooseModel(
        id = id,
        word = word,
        leftSentence = sentenceParts.getOrNull(0)?.trim().orEmpty(),
        rightSentence = sentenceParts.getOrNull(1)?.trim().orEmpty(),
        options = options,
        answer = answer,
        translate = translate
    )
}

/**
 * Fills the answer into the template, splits it into words and strips punctuation. For example,
 * "She {{TEMPLATE_KEY}} home." with answer "goes" becomes ["She", "goes", "home"].
 */
fun SentenceDomain.asMechanicMakeModel(): MechanicMakeModel {
    val sentenceTemplate = template.replace(TEMPLATE_KEY, answer)
    val splitSentenceTemplate: List<String> = sentenceTemplate
        .split(PUNCTUATION_PATTERN_WITH_SPACE.toRegex())
        .filter { it.isNotBlank() }
    val removePointTemplate = splitSentenceTemplate.map {
        it.replace(PUNCTUATION_PATTERN.toRegex(), "")
    }

    // One chip per distinct word, compared in lowercase, with count equal to how many words match
    // ignoring case. For "The cat saw the dog", "the" gets count 2.
    val characterList = removePointTemplate
        .map { it.lowercase() }
        .let { lowercasedWords ->
            lowercasedWords.toSet().map { letter ->
                NextCharacterInputModel(
                    letter = letter,
                    count = removePointTemplate.count { it.equals(letter, ignoreCase = true) }
                )
            }
        }
        .let { if (LeoDevConfig.isTestMode()) it else it.shuffled() }

    return MechanicMakeModel(
        id = id,
        translate = translate,
        sentenceTemplate = sentenceTemplate,
        chipAnswers = characterList,
        inputWords = LinkedList(removePointTemplate)
    )
}

/**
 * Splits around each placeholder using TEMPLATE_KEY_PATTERN; callers trim the parts.
 */
private fun splitTemplate(template: String): List<String> =
    template.split(TEMPLATE_KEY_PATTERN.toRegex())

private fun getOptions(options: List<String>, answer: String): List<NextAnswer> {
    // Correctness is a case-insensitive match with the answer, so several options can be marked
    // correct.
    return options.map { NextAnswer(text = it, isCorrect = it.equals(answer, ignoreCase = true)) }
        .let { if (LeoDevConfig.isTestMode()) it.sortedBy { it.isCorrect } else it.shuffled() }
}

/**
 * The tense id passed in is sent as topicId.
 */
fun GrammarProgressDomain.asGrammarProgressDto(tenseId: String) = GrammarProgressDto(
    progress = progress.map { it.asProgressItemDto() },
    topicId = tenseId,
)

fun ProgressItemDomain.asProgressItemDto() = ProgressItemDto(
    id = id,
    mechanicsProgress = mechanicsProgress.map { it.asMechanicsResultDto() },
)

fun MechanicsResultDomain.asMechanicsResultDto() = MechanicsResultDto(
    mechanic = mechanic.asGrammarMechanicDto(),
    status = status.asGrammarStatusDto(),
)

fun GrammarMechanicsDomain.asGrammarMechanicDto() = when (this) {
    GrammarMechanicsDomain.MAKE -> GrammarMechanicDto.MAKE
    GrammarMechanicsDomain.CHOOSE -> GrammarMechanicDto.CHOOSE
    GrammarMechanicsDomain.ENTER -> GrammarMechanicDto.ENTER
}

fun GrammarStatusDomain.asGrammarStatusDto() = when (this) {
    GrammarStatusDomain.SKIP -> GrammarStatusDto.SKIP
    GrammarStatusDomain.SUCCESS -> GrammarStatusDto.SUCCESS
    GrammarStatusDomain.FAILURE -> GrammarStatusDto.FAILURE
}

fun mapGrammarResultItemDtoToGrammarResult(
    tenseTitle: String,
    result: List<ProgressItemDomain>,
): GrammarResult {
    // Counts every mechanic result across all items. SKIP and FAILURE count toward the total but
    // not as correct. For example, items with 3 and 2 results, 4 of them SUCCESS, give total 5 and
    // correct 4.
    val totalSteps = result.flatMap { it.mechanicsProgress }.size
    val correctSteps = result.flatMap { it.mechanicsProgress }.count {
        it.status == GrammarStatusDomain.SUCCESS
    }

    return GrammarResult(
        tenseName = tenseTitle,
        totalSteps = totalSteps,
        correctSteps = correctSteps
    )
}

fun mapGrammarResultItemDtoToGrammarResult(
    tenseTitle: String,
    result: List<ProgressItemDomain>,
    sentencesList: List<SentenceDomain>
): GrammarResult {
    val totalSteps = result.flatMap { it.mechanicsProgress }.size
    val correctSteps = result.flatMap { it.mechanicsProgress }.count {
        it.status == GrammarStatusDomain.SUCCESS
    }

    // Adds a status per sentence on top of the same counts computed by the two-argument overload.
    val sentenceDtoStatusMap: Map<Long, GrammarStatusDomain> = parseSentencesProgressMap(result, sentencesList)

    return GrammarResult(
        tenseName = tenseTitle,
        totalSteps = totalSteps,
        correctSteps = correctSteps,
        sentences = sentencesList,
        sentencesProgress = sentenceDtoStatusMap
    )
}

// Sentences without recorded progress count as failed
private fun parseSentencesProgressMap(
    progress: List<GrammarProgressDomain.ProgressItemDomain>,
    sentencesList: List<GrammarTrainingDomain.SentenceDomain>
) = mutableMapOf<Long, GrammarStatusDomain>().apply {
    // Keyed by sentence id, so a duplicate id overwrites the earlier entry. The first progress
    // item with a matching id is used, and progress items with no matching sentence are ignored.
    sentencesList.forEach {
        this[it.id] = progress.find { progressItem -> progressItem.id == it.id }
            ?.let { progressItem ->
                evaluateGrammarStatus(progressItem.mechanicsProgress.map { it.status })
            } ?: GrammarStatusDomain.FAILURE
    }
}

/**
 * SKIP and FAILURE both map to NEW, so only full success marks a word as learned.
 */
fun GrammarStatusDomain.asWordStatus(): WordStatus {
    return when (this) {
        GrammarStatusDomain.SUCCESS -> WordStatus.LEARNED
        GrammarStatusDomain.FAILURE -> WordStatus.NEW
        GrammarStatusDomain.SKIP -> WordStatus.NEW
    }
}

private fun insertValueIntoTemplate(template: String, value: String) =
    template.replace(TEMPLATE_KEY, value)

/**
 * The phrase is the template with the answer filled in. A null status becomes NEW.
 */
fun SentenceDomain.asTrainingFinishItem(status: GrammarStatusDomain?): TrainingFinishItemType {
    return TrainingFinishItemType.TrainingResultModel(
        id = id,
        phrase = insertValueIntoTemplate(template, answer),
        translate = translate,
        status = status?.asWordStatus() ?: WordStatus.NEW,
        soundUrl = soundUrl
    )
}

/**
 * A single SKIP or FAILURE makes the sentence FAILURE. An empty list has nothing to fail on and
 * returns SUCCESS.
 */
private fun evaluateGrammarStatus(list: List<GrammarStatusDomain>?): GrammarStatusDomain {
    if (list == null) return GrammarStatusDomain.FAILURE
    list.forEach { status ->
        if (status != GrammarStatusDomain.SUCCESS) {
            return GrammarStatusDomain.FAILURE
        }
    }
    return GrammarStatusDomain.SUCCESS
}

/**
 * Output order is the app bar title first, then for each theme a divider followed by that theme's
 * topics.
 */
fun mapThemesToHouseGrammarTrainingType(
    themesWithTopics: List<GrammarThemeWithTopics>,
    statisticsList: List<GrammarStatistics>
): List<HouseGrammarTrainingType> {
    return mutableListOf<HouseGrammarTrainingType>().apply {
        this.add(AppBarTitleItem)
        themesWithTopics.forEach { theme ->
            this.add(GrammarDividerItem(theme.theme.dividerTitle))
            theme.topics.forEach { topic ->
                val statistic = statisticsList.firstOrNull { statistic ->
                    statistic.id == topic.id
                }
                GrammarTrainingItem(
                    id = topic.id,
                    title = topic.topicTitle,
                    tagTitleList = topic.tags.getTagTitleList(topic.tagColor),
                    currentProgress = statistic?.currentProgress ?: 0,
                    generalProgress = statistic?.generalProgress ?: 0,
                    imageLink = topic.imageUrl,
                    tense = statistic?.id,
                ).also(this::add)
            }
        }
    }
}

/**
 * Every tag of a topic gets the topic's single color.
 */
private fun List<String>.getTagTitleList(color: String) : List<GrammarTrainingTag> {
    return map { tag ->
        GrammarTrainingTag(title = tag, color = color)
    }
}

/**
 * A null id becomes 0, and missing text or translation becomes an empty string.
 */
fun WordSituationModel.asTrainingFinishItem(status: GrammarStatusDomain?): TrainingFinishItemType {
    return TrainingFinishItemType.TrainingResultModel(
        id = id?.toLong() ?: 0L,
        phrase = text.orEmpty(),
        translate = translations?.word.orEmpty(),
        status = status?.asWordStatus() ?: WordStatus.NEW,
        soundUrl = pronounce
    )
}

/**
 * A null template gives an empty phrase. A null word fills the placeholder with an empty string.
 */
fun WordTrainingSituationSentencesModel.asTrainingFinishItem(status: GrammarStatusDomain?): TrainingFinishItemType {
    return TrainingFinishItemType.TrainingResultModel(
        id = id?.toLong() ?: 0L,
        phrase = template?.replace(TEMPLATE_KEY, word.orEmpty()).orEmpty(),
        translate = translate.orEmpty(),
        status = status?.asWordStatus() ?: WordStatus.NEW,
        soundUrl = pronounce
    )
}
