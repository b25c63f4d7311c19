package com.quavolio.next.domain.training.mapper

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.quavolio.modules.core.core_ui.components.spans.RoundedBackgroundSpanV2
import com.quavolio.modules.utils.capitalizeStr
import com.quavolio.next.core.model.training.v2.AnswerDto
import com.quavolio.next.core.model.training.v2.CompositeWordsDto
import com.quavolio.next.core.model.training.v2.ContextDto
import com.quavolio.next.core.model.training.v2.EntityTypeDto
import com.quavolio.next.core.model.training.v2.GrammarRangeDto
import com.quavolio.next.core.model.training.v2.InterestsDto
import com.quavolio.next.core.model.training.v2.LinkedPhraseDto
import com.quavolio.next.core.model.training.v2.MechanicTypeDto
import com.quavolio.next.core.model.training.v2.PhraseDto
import com.quavolio.next.core.model.training.v2.PhraseHintDto
import com.quavolio.next.core.model.training.v2.PronunciationDto
import com.quavolio.next.core.model.training.v2.QuizzesDto
import com.quavolio.next.core.model.training.v2.RuTranslationsDto
import com.quavolio.next.core.model.training.v2.ScreenDto
import com.quavolio.next.core.model.training.v2.ScreenTypeDto
import com.quavolio.next.core.model.training.v2.TrainingDto
import com.quavolio.next.core.model.training.v2.TrainingV2Dto
import com.quavolio.next.core.model.training.v2.TrainingV2TypeDto
import com.quavolio.next.core.model.training.v2.TranslationsDto
import com.quavolio.next.core.model.training.v2.UserFieldsDto
import com.quavolio.next.core.model.training.v2.WordDto
import com.quavolio.next.core.model.training.v2.WordsDto
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswer
import com.quavolio.next.core.utils.toPx
import com.quavolio.next.data.source.network.dto.trainingV2.FinishTrainingV2Dto
import com.quavolio.next.domain.training.model.v2.Answer
import com.quavolio.next.domain.training.model.v2.Bubble
import com.quavolio.next.domain.training.model.v2.CompositeWords
import com.quavolio.next.domain.training.model.v2.Context
import com.quavolio.next.domain.training.model.v2.EntityType
import com.quavolio.next.domain.training.model.v2.GrammarEntity
import com.quavolio.next.domain.training.model.v2.GrammarRange
import com.quavolio.next.domain.training.model.v2.GrammarRangeEntity
import com.quavolio.next.domain.training.model.v2.Interests
import com.quavolio.next.domain.training.model.v2.LinkedPhrase
import com.quavolio.next.domain.training.model.v2.MechanicType
import com.quavolio.next.domain.training.model.v2.Phrase
import com.quavolio.next.domain.training.model.v2.PhraseHint
import com.quavolio.next.domain.training.model.v2.PhraseWall
import com.quavolio.next.domain.training.model.v2.PhraseWallAnswer
import com.quavolio.next.domain.training.model.v2.Pronunciation
import com.quavolio.next.domain.training.model.v2.Quizzes
import com.quavolio.next.domain.training.model.v2.QuizzesEntity
import com.quavolio.next.domain.training.model.v2.RuTranslation
import com.quavolio.next.domain.training.model.v2.Screen
import com.quavolio.next.domain.training.model.v2.ScreenType
import com.quavolio.next.domain.training.model.v2.Training
import com.quavolio.next.domain.training.model.v2.TrainingModel
import com.quavolio.next.domain.training.model.v2.TrainingV2
import com.quavolio.next.domain.training.model.v2.TrainingV2FinishRequest
import com.quavolio.next.domain.training.model.v2.TrainingV2Screen
import com.quavolio.next.domain.training.model.v2.TrainingV2Type
import com.quavolio.next.domain.training.model.v2.Translations
import com.quavolio.next.domain.training.model.v2.UserFields
import com.quavolio.next.domain.training.model.v2.Word
import com.quavolio.next.domain.training.model.v2.WordEntity
import com.quavolio.next.domain.training.model.v2.Words
import java.util.LinkedList
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * Placeholder in a phrase template that marks where the answer goes. getBubbles and getFullAnswer
 * replace it literally with the answer, and toPhraseWall splits on the same text.
 */
private const val TEMPLATE_KEY = "{{TEMPLATE_KEY}}"
const val TEMPLATE_KEY_PATTERN = "\\{\\{TEMPLATE_KEY\\}\\}[\\s]*[\\p{Punct}]*"
private val SPLIT_REGEXP_TEMPLATE =
    Pattern.compile("([\\W]*[(\\w'`’)]+[\\W])|(\"[\\W]*[(\\w'`’)]+[\\W]*\")|(([©]+[\\s]*)*[(\\w'`’)]+([\\s]*[^\\w'`’\\s©\"]+)*)")

const val WORD_SEPARATOR_PATTERN = "([\\s]+)|([\\p.}]+)"
const val SENTENCE_SEPARATOR_FOR_BUBBLE = "(?<=[A-Za-zА-Яа-я0-9,.-])\\s"
const val SPECIAL_SYMBOL_REGEX = "[^a-zA-Zа-яА-Я0-9\\s]"
const val SPECIAL_SYMBOL_REGEX_INCLUDE_WHITESPACE = "[^a-zA-Zа-яА-Я0-9]"
/**
 * Everything except Latin and Cyrillic letters, digits, apostrophes and hyphens is stripped to
 * build a Bubble value, so "home." gives "home" and "don't" stays as is.
 */
const val BUBBLE_EXCLUDE_SYMBOL_REGEX = "[^a-zA-Zа-яА-Я0-9’'-]"

internal fun TrainingV2Dto.toDomain(): TrainingV2 {
    val trainingDomain = trainingDto.toDomain()
    val screensDomain = screens.map(ScreenDto::toDomain)
    val grammarsDomain = grammars.map(PhraseDto::toDomain)
    val wordsDomain = words.mapIndexed { index, wordsDto ->
        val entityType = screens.find {
            it.entityIndex == index && it.entityType in listOf(
                EntityTypeDto.WORD,
                EntityTypeDto.WORD_PRACTICE_PHRASE,
                EntityTypeDto.WORD_ASSOCIATED_PHRASE,
                EntityTypeDto.WORD_CHECK_KNOWLEDGE_PHRASE,
            )
        }?.entityType
        wordsDto.toDomain(entityType)
    }
    val quizzesDomain = quizzes.map(QuizzesDto::toDomain)

    return TrainingV2(
        training = trainingDomain,
        screens = screensDomain,
        grammars = grammarsDomain,
        words = wordsDomain,
        quizzes = quizzesDomain
    )
}

internal fun QuizzesDto.toDomain(): Quizzes {
    val answersDom = answers.map(AnswerDto::toDomain)

    return Quizzes(
        id = id,
        title = title,
        description = description,
        answers = answersDom
    )
}

internal fun AnswerDto.toDomain(): Answer {
    return Answer(
        id = id,
        text = text,
        description = description,
        isCorrect = isCorrect
    )
}

internal fun TrainingDto.toDomain(): Training {
    return Training(id, trainingType.toDomain())
}

/**
 * GRAMMAR is the only value renamed: it becomes NEW_GRAMMAR, which toV2Metric reports as
 * "newGrammar".
 */
internal fun TrainingV2TypeDto.toDomain(): TrainingV2Type {
    return when (this) {
        TrainingV2TypeDto.WORD -> TrainingV2Type.WORD
        TrainingV2TypeDto.GRAMMAR -> TrainingV2Type.NEW_GRAMMAR
        TrainingV2TypeDto.PRACTICE -> TrainingV2Type.PRACTICE
        TrainingV2TypeDto.ONBOARDING -> TrainingV2Type.ONBOARDING
    }
}

/**
 * screenType, mechanic and entityType stay null when the DTO leaves them null. mechanic uses the
 * plain mapping, so MAKE never turns into MAKE_BUBBLE here, unlike in toScreenFlow.
 */
internal fun ScreenDto.toDomain(): Screen {
    return Screen(
        id = id,
        screenType = screenType?.toDomain(),
        mechanic = mechanic?.toDomain(),
        entityIndex = entityIndex,
        entityType = entityType?.toDomain(),
        timer = timer,
        animationLink = animationLink,
        imageLink = imageLink,
    )
}

/**
 * ruTranslates is passed on as ruTranslate. colors, colorsFont and ruTranslate map strings to word
 * positions, which getBubbles, toSpannable and toWordWithTranslateList read.
 */
internal fun CompositeWordsDto.toDomain(): CompositeWords {
    return CompositeWords(
        words = words,
        colors = colors,
        colorsFont = colorsFont,
        ruTranslate = ruTranslates,
        fontParams = fontParams,
    )
}

internal fun RuTranslationsDto.toDomain(): RuTranslation {
    return RuTranslation(
        id = id,
        word = word,
        context = context,
        description = description
    )
}

/**
 * The entityType argument only chooses which linked phrase is kept; every other field is copied
 * across or mapped one to one.
 */
internal fun WordDto.toDomain(entityType: EntityTypeDto? = null): Word {
    return Word(
        id = id,
        value = word,
        description = description,
        transcript = transcript,
        partOfSpeech = partOfSpeech,
        topic = topic,
        subtopic = subtopic,
        language = language,
        image = image,
        level = level,
        ruTranslation = ruTranslationsDto?.toDomain(),
        translations = translationsDto?.toDomain(),
        pronounce = pronounce,
        example = example,
        exampleTranslation = exampleTranslation,
        fact = fact,
        syllables = syllables,
        interests = interests?.map(InterestsDto::toDomain),
        linkedPhrase = when (entityType) {
            // With no entity type, a check-knowledge phrase is preferred, and failing that the
            // first linked phrase of any type is used, so a word with only a practice phrase still
            // gets one.
            null -> {
                linkedPhrasesDto?.firstOrNull {
                    it.linkType == LinkedPhraseDto.LinkTypeDto.CHECK_KNOWLEDGE_PHRASE
                }?.toDomain() ?: linkedPhrasesDto?.firstOrNull()?.toDomain()
            }

            // For a specific type, only a phrase of the matching link type is accepted, and the
            // result is null if none exists. WORD and WORD_CHECK_KNOWLEDGE_PHRASE both look for
            // the check-knowledge phrase.
            EntityTypeDto.WORD -> {
                linkedPhrasesDto?.firstOrNull {
                    it.linkType == LinkedPhraseDto.LinkTypeDto.CHECK_KNOWLEDGE_PHRASE
                }?.toDomain()
            }

            EntityTypeDto.WORD_PRACTICE_PHRASE -> {
                linkedPhrasesDto?.firstOrNull {
                    it.linkType == LinkedPhraseDto.LinkTypeDto.PRACTICE_PHRASE
                }?.toDomain()
            }

            EntityTypeDto.WORD_ASSOCIATED_PHRASE -> {
                linkedPhrasesDto?.firstOrNull {
                    it.linkType == LinkedPhraseDto.LinkTypeDto.ASSOCIATED_PHRASE
                }?.toDomain()
            }

            EntityTypeDto.WORD_CHECK_KNOWLEDGE_PHRASE -> {
                linkedPhrasesDto?.firstOrNull {
                    it.linkType == LinkedPhraseDto.LinkTypeDto.CHECK_KNOWLEDGE_PHRASE
                }?.toDomain()
            }

            // Non-word entity types never carry a linked phrase.
            EntityTypeDto.GRAMMAR,
            EntityTypeDto.QUIZ,
            EntityTypeDto.GRAMMAR_RANGE -> null
        }
    )
}

internal fun TranslationsDto.toDomain(): Translations {
    return Translations(
        id = id,
        word = word,
        context = context,
        description = description,
    )
}

internal fun InterestsDto.toDomain(): Interests {
    return Interests(
        name = name,
        title = title,
        id = id,
    )
}

internal fun LinkedPhraseDto.toDomain(): LinkedPhrase {
    return LinkedPhrase(
        linkType = linkType.toDomain(),
        phrase = phraseDto.toDomain(),
    )
}

internal fun PhraseHintDto.toDomain(): PhraseHint {
    return PhraseHint(
        title = title,
        titleComposite = titleCompositeDto?.toDomain(),
        text = textDto?.toDomain(),
    )
}

internal fun ContextDto.toDomain(): Context {
    return Context(
        title = title,
        text = text,
        mechanic = mechanic,
    )
}

internal fun PhraseDto.toDomain(): Phrase {
    // Invalid parts become extra bubbles appended after the phrase's own bubbles, so the real
    // words come first and the distractors last. A null invalidParts adds nothing.
    val invalidPartsDomain: List<Bubble> = invalidParts?.toBubbles().orEmpty()
    val bubbles: List<Bubble> = getBubbles()

    return Phrase(
        id = id,
        word = word,
        template = template,
        options = options,
        answer = answer,
        fullAnswer = getFullAnswer(),
        invalidParts = invalidParts,
        translate = translate,
        transcript = transcript,
        pronounce = pronounce,
        fact = fact,
        compositeWords = compositeWordsDto?.toDomain(),
        translateComposite = translateCompositeDto?.toDomain(),
        phraseHint = phraseHintDto?.toDomain(),
        contexts = contexts.map { it.toDomain() },
        bubbles = bubbles + invalidPartsDomain,
    )
}

/**
 * With composite words, one bubble is made per entry in the map's iteration order and the keys are
 * ignored. Otherwise the template is filled with the answer and split by the String toBubbles.
 */
internal fun PhraseDto.getBubbles(): List<Bubble> {
    return compositeWordsDto?.let { composite ->
        composite.words.entries.map { (_, text) ->
            Bubble(
                value = text.replace(Regex(BUBBLE_EXCLUDE_SYMBOL_REGEX), "").lowercase(),
                text = text,
            )
        }.apply {
            // colors maps a color string to positions. Here those positions are used as indices
            // into the bubble list just built, and getOrNull ignores any out of range. A position
            // listed under several colors ends with the last one visited.
            composite.colors?.forEach { (color, bubbles) ->
                for (bubble in bubbles) {
                    getOrNull(bubble)?.color = color
                }
            }
        }
    } ?: template.replace(TEMPLATE_KEY, answer).toBubbles()
}

internal fun PhraseDto.getFullAnswer(): String {
    return template.replace(TEMPLATE_KEY, answer)
        .replace(WORD_SEPARATOR_PATTERN, "")
        .trim()
}

/**
 * Uppercases only the first character, then splits at the separator. For example, "i live here."
 * gives texts "I", "live", "here." with values "i", "live", "here". Unlike the List overload, the
 * value is not trimmed here.
 */
internal fun String.toBubbles(): List<Bubble> {
    return replaceFirstChar(Char::uppercaseChar)
        .split(SENTENCE_SEPARATOR_FOR_BUBBLE.toRegex())
        .map { bubble ->
            Bubble(
                value = bubble.replace(BUBBLE_EXCLUDE_SYMBOL_REGEX.toRegex(), "").lowercase(),
                text = bubble,
            )
        }
}

/**
 * Each string becomes one bubble as given; its value is stripped, trimmed and lowercased. For
 * example, " Went! " keeps its text and gets the value "went".
 */
internal fun List<String>.toBubbles(): List<Bubble> {
    return map { bubble ->
        Bubble(
            value = bubble.replace(BUBBLE_EXCLUDE_SYMBOL_REGEX.toRegex(), "").trim().lowercase(),
            text = bubble,
        )
    }
}

/**
 * The entity type reaches only the main word. Similar words are mapped with a null type and so use
 * the default linked-phrase choice.
 */
internal fun WordsDto.toDomain(entityType: EntityTypeDto? = null): Words {
    return Words(
        similar = similarDto.map(WordDto::toDomain),
        word = wordDto.toDomain(entityType),
        userFields = userFieldsDto?.toDomain(),
        puzzle = puzzle,
    )
}

internal fun UserFieldsDto.toDomain(): UserFields {
    return UserFields(
        status = status,
        translate = translate,
        transcript = transcript,
        example = example,
        exampleTranslate = exampleTranslate,
        userImage = userImage,
        addedDate = addedDate,
    )
}

internal fun PronunciationDto.toDomain(): Pronunciation {
    return Pronunciation(
        enLink = enLink,
        usLink = usLink,
    )
}

/**
 * One-to-one mapping, except that CARD becomes WORD_REMEMBER. toScreenFlow keeps its own
 * exhaustive copy of this table with an extra MAKE_BUBBLE case, so a new MechanicTypeDto value has
 * to be handled in both.
 */
internal fun MechanicTypeDto.toDomain(): MechanicType {
    return when (this) {
        MechanicTypeDto.ENTER -> MechanicType.ENTER
        MechanicTypeDto.CHOOSE -> MechanicType.CHOOSE
        MechanicTypeDto.MAKE -> MechanicType.MAKE
        MechanicTypeDto.TRANSLATE_PHRASE -> MechanicType.TRANSLATE_PHRASE
        MechanicTypeDto.CARD -> MechanicType.WORD_REMEMBER
        MechanicTypeDto.WORD_TRANSLATE -> MechanicType.WORD_TRANSLATE
        MechanicTypeDto.PUZZLE -> MechanicType.PUZZLE
        MechanicTypeDto.AUDIO -> MechanicType.AUDIO
        MechanicTypeDto.TRANSLATE_WORD_FROM_PHRASE -> MechanicType.TRANSLATE_WORD_FROM_PHRASE
        MechanicTypeDto.INCORRECT_PHRASE -> MechanicType.INCORRECT_PHRASE
        MechanicTypeDto.CORRECT_PHRASE -> MechanicType.CORRECT_PHRASE
        MechanicTypeDto.AUDIO_TRANSLATE -> MechanicType.AUDIO_TRANSLATE
        MechanicTypeDto.PHRASE_WALL -> MechanicType.PHRASE_WALL
    }
}

/**
 * GRAMMAR and QUIZ both collapse into EntityType.WORD; the other values keep their names.
 */
internal fun EntityTypeDto.toDomain(): EntityType {
    return when (this) {
        EntityTypeDto.WORD -> EntityType.WORD
        EntityTypeDto.WORD_PRACTICE_PHRASE -> EntityType.WORD_PRACTICE_PHRASE
        EntityTypeDto.WORD_ASSOCIATED_PHRASE -> EntityType.WORD_ASSOCIATED_PHRASE
        EntityTypeDto.WORD_CHECK_KNOWLEDGE_PHRASE -> EntityType.WORD_CHECK_KNOWLEDGE_PHRASE
        EntityTypeDto.GRAMMAR,
        EntityTypeDto.QUIZ -> EntityType.WORD
        EntityTypeDto.GRAMMAR_RANGE -> EntityType.GRAMMAR_RANGE
    }
}

internal fun ScreenTypeDto.toDomain(): ScreenType {
    return when (this) {
        ScreenTypeDto.EXERCISE -> ScreenType.EXERCISE
        ScreenTypeDto.TEST -> ScreenType.TEST
        ScreenTypeDto.CONTENT -> ScreenType.CONTENT
        ScreenTypeDto.CONTENT_GRAMMAR -> ScreenType.CONTENT_GRAMMAR
        ScreenTypeDto.CONTENT_GRAMMAR_WITHOUT_EXAMPLE -> ScreenType.CONTENT_GRAMMAR_WITHOUT_EXAMPLE
        ScreenTypeDto.QUIZ -> ScreenType.QUIZ
    }
}

internal fun LinkedPhraseDto.LinkTypeDto.toDomain(): LinkedPhrase.LinkType {
    return when (this) {
        LinkedPhraseDto.LinkTypeDto.CHECK_KNOWLEDGE_PHRASE -> LinkedPhrase.LinkType.CHECK_KNOWLEDGE_PHRASE
        LinkedPhraseDto.LinkTypeDto.ASSOCIATED_PHRASE -> LinkedPhrase.LinkType.ASSOCIATED_PHRASE
        LinkedPhraseDto.LinkTypeDto.PRACTICE_PHRASE -> LinkedPhrase.LinkType.PRACTICE_PHRASE
        LinkedPhraseDto.LinkTypeDto.TRANSLATE_PHRASE -> LinkedPhrase.LinkType.TRANSLATE_PHRASE
    }
}

/**
 * Builds the ordered list of playable screens by resolving each screen to its entity through
 * entityIndex. A screen whose entity cannot be built is dropped instead of failing the whole flow.
 * A missing entityType, a null entityIndex or an index past the end of the matching list each
 * yield no screen.
 */
internal fun TrainingV2Dto.toScreenFlow(): LinkedList<TrainingV2Screen> {
    val flow = screens.mapNotNull { screen ->
        val flowableModel = when (screen.entityType) {
            EntityTypeDto.WORD -> {
                screen.entityIndex?.let { index -> words.getOrNull(index) }?.let { wordsDto ->
                    wordsDto.toDomain(screen.entityType).let { words ->
                        WordEntity(words)
                    }
                }
            }

            // Practice and associated-phrase screens are kept only if the word has a linked phrase
            // of exactly that type. A plain WORD screen is kept even without one, with a null
            // linkedPhrase.
            EntityTypeDto.WORD_PRACTICE_PHRASE,
            EntityTypeDto.WORD_ASSOCIATED_PHRASE -> {
                screen.entityIndex?.let { index -> words.getOrNull(index) }?.let { wordsDto ->
                    wordsDto.toDomain(screen.entityType).takeIf { words ->
                        words.word.linkedPhrase != null
                    }?.let { words ->
                        WordEntity(words)
                    }
                }
            }

            // Here the word is mapped without an entity type, so the null rule applies: a
            // check-knowledge phrase if present, otherwise the first linked phrase of any type.
            // The screen is dropped only when the word has no linked phrase at all.
            EntityTypeDto.WORD_CHECK_KNOWLEDGE_PHRASE -> {
                screen.entityIndex?.let { index -> words.getOrNull(index) }?.let { wordsDto ->
                    wordsDto.toDomain().takeIf { words ->
                        words.word.linkedPhrase != null
                    }?.let { words ->
                        WordEntity(words)
                    }
                }
            }

            EntityTypeDto.GRAMMAR -> {
                screen.entityIndex?.let { index -> grammars.getOrNull(index) }?.let { grammarDto ->
                    GrammarEntity(
                        grammarDto.toDomain()
                    )
                }
            }

            EntityTypeDto.QUIZ -> {
                screen.entityIndex?.let { index -> quizzes.getOrNull(index) }?.let { quizzesDto ->
                    QuizzesEntity(
                        quizzesDto.toDomain()
                    )
                }
            }

            EntityTypeDto.GRAMMAR_RANGE -> {
                screen.entityIndex?.let { index -> grammarRanges.getOrNull(index) }
                    ?.toDomain(grammars)?.let { grammarRange ->
                        GrammarRangeEntity(grammars = grammarRange.phrases)
                    }
            }

            null -> null
        }

        val mechanicTypeDomain: MechanicType? = when (screen.mechanic) {
            MechanicTypeDto.ENTER -> MechanicType.ENTER
            MechanicTypeDto.CHOOSE -> MechanicType.CHOOSE
            MechanicTypeDto.MAKE -> {
                if (trainingDto.trainingType == TrainingV2TypeDto.PRACTICE) {
                    MechanicType.MAKE_BUBBLE
                } else {
                    MechanicType.MAKE
                }
            }

            MechanicTypeDto.TRANSLATE_PHRASE -> MechanicType.TRANSLATE_PHRASE
            MechanicTypeDto.CARD -> MechanicType.WORD_REMEMBER
            MechanicTypeDto.WORD_TRANSLATE -> MechanicType.WORD_TRANSLATE
            MechanicTypeDto.PUZZLE -> MechanicType.PUZZLE
            MechanicTypeDto.AUDIO -> MechanicType.AUDIO
            MechanicTypeDto.TRANSLATE_WORD_FROM_PHRASE -> MechanicType.TRANSLATE_WORD_FROM_PHRASE
            MechanicTypeDto.INCORRECT_PHRASE -> MechanicType.INCORRECT_PHRASE
            MechanicTypeDto.CORRECT_PHRASE -> MechanicType.CORRECT_PHRASE
            MechanicTypeDto.AUDIO_TRANSLATE -> MechanicType.AUDIO_TRANSLATE
            MechanicTypeDto.PHRASE_WALL -> MechanicType.PHRASE_WALL
            null -> null
        }

        // Only the entity decides whether the screen survives; a null mechanic is passed on as is.
        if (flowableModel != null) {
            TrainingV2Screen(
                id = screen.id,
                trainingType = this.trainingDto.trainingType.toDomain(),
                screenType = screen.screenType.toDomain(),
                mechanic = mechanicTypeDomain,
                entity = flowableModel,
                duration = screen.timer,
                animationLink = screen.animationLink,
                imageLink = screen.imageLink,
            )
        } else {
            null
        }
    }
    // Screens keep the order of the payload's screens list.
    return LinkedList(flow)
}

/**
 * Empty strings are dropped and the rest are shuffled. Every option is marked incorrect, so the
 * caller has to add the right answer itself.
 */
internal fun List<String>.optionsToAnswers(): List<NextAnswer> {
    return filter { it.isNotEmpty() }.shuffled().map { answer ->
        NextAnswer(
            text = answer,
            isCorrect = false,
        )
    }
}

/**
 * Builds choice options from similar words plus the correct answer. RU uses each word's
 * translations.word; any other locale uses word.value. Blank texts are skipped, the correct answer
 * is appended with isCorrect true, and the whole list is shuffled. Duplicates are not removed, so
 * a similar word equal to correctAnswer appears twice, once marked incorrect.
 */
internal fun List<Word>.toNextAnswers(
    correctAnswer: String,
    answerLocale: NextAnswer.AnswerLocale = NextAnswer.AnswerLocale.EN,
): List<NextAnswer> {
    val answers = mapNotNull { word ->
        val text = when (answerLocale) {
            NextAnswer.AnswerLocale.RU -> word.translations?.word
            else -> word.value
        }
        if (text.isNullOrBlank()) {
            null
        } else {
            NextAnswer(
                text = text,
                isCorrect = false,
            )
        }
    }.toMutableList().also { action ->
        action.add(
            NextAnswer(
                text = correctAnswer,
                isCorrect = true,
            )
        )
    }

    return answers.shuffled()
}

// Takes up to [count] answers, keeping the last slot for the correct one if it hasn't been taken yet
internal fun List<NextAnswer>.take(count: Int): List<NextAnswer> {
    // When the list already fits, it is returned unchanged and not reshuffled.
    if (count >= size) return this

    val result = mutableListOf<NextAnswer>()
    var added = 0
    var correctAnswerFound = false

    for (i in indices) {
        // A count of zero stops before the first item and returns an empty list.
        if (added == count) break

        // With one slot left and no correct answer yet, wrong answers are skipped until the
        // correct one appears. Trace with [W1, W2, C, W3] and count 2: W1 fills the first slot, W2
        // is skipped, and C takes the last slot, giving [W1, C] shuffled. If the list has no
        // correct answer, fewer than count items come back.
        if (added == count - 1 && !correctAnswerFound) {
            if (this[i].isCorrect) {
                result.add(this[i])
                added++
                correctAnswerFound = true
            }
        } else {
            if (this[i].isCorrect) {
                correctAnswerFound = true
            }
            result.add(this[i])
            added++
        }
    }
    return result.shuffled()
}

/**
 * Answers with null or empty text are dropped, and a null isCorrect counts as false. No shuffling
 * happens here.
 */
internal fun List<Answer>.toNextAnswers(): List<NextAnswer> {
    return mapNotNull {
        if(it.text.isNullOrEmpty()) {
            null
        } else {
            NextAnswer(
                text = it.text,
                isCorrect = it.isCorrect ?: false,
                description = it.description
            )
        }
    }
}

/**
 * Maps the finish request field by field; words and sentences each go through
 * MechanicResult.toDto.
 */
internal fun TrainingV2FinishRequest.toDto(): FinishTrainingV2Dto {
    return FinishTrainingV2Dto(
        edPlanId = edPlanId,
        edLevelId = edLevelId,
        edThemeId = edThemeId,
        edTaskId = edTaskId,
        timeInTrainings = timeInTrainings,
        words = words.map { it.toDto() },
        sentences = sentences.map { it.toDto() },
    )
}

internal fun TrainingV2FinishRequest.MechanicResult.toDto(): FinishTrainingV2Dto.MechanicResultDto {
    return FinishTrainingV2Dto.MechanicResultDto(
        id = id,
        status = status.toDto(),
    )
}

internal fun TrainingV2FinishRequest.Status.toDto(): FinishTrainingV2Dto.StatusDto {
    return when (this) {
        TrainingV2FinishRequest.Status.SUCCESS -> FinishTrainingV2Dto.StatusDto.SUCCESS
        TrainingV2FinishRequest.Status.KNOW -> FinishTrainingV2Dto.StatusDto.KNOW
    }
}

/**
 * Renders composite words as one styled string. colorsFont gives a text color and colors a rounded
 * background, both keyed by the word's position as a string, which matches the keys of words.
 */
internal fun CompositeWords.toSpannable(context: android.content.Context): Spannable {
    val colorFonts = mutableMapOf<String, String>()
    val colors = mutableMapOf<String, String>()
    colorsFont?.forEach { (color, items) ->
        items.forEach {
            colorFonts[it.toString()] = color
        }
    }
    this.colors?.forEach { (color, items) ->
        items.forEach {
            colors[it.toString()] = color
        }
    }

    val builder = SpannableStringBuilder()
    words.entries.forEachIndexed { index, entry ->
        val symbols = "[^a-zA-Zа-яА-Я0-9«»—\\s\\n]|»[,.]"
        val (key, value) = entry
        // Punctuation gets no space before it, and neither does anything right after an opening «.
        // For example, words {"0":"Hello","1":",","2":"world"} give "Hello, world".
        if (index > 0 && !value.matches(symbols.toRegex()) &&
            builder.last() != '«'
        ) {
            builder.append(' ')
        }
        val color = colorFonts[key]
        val backgroundColor = colors[key]
        // A background color wins over a font color for the same position. The background span
        // forces white text, with padding converted through toPx. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (backgroundColor != null) {
            builder.append(value)
            builder.setSpan(
                RoundedBackgroundSpanV2(
                    backgroundColor = Color.parseColor(backgroundColor),
                    textColor = Color.WHITE,
                    paddingHorizontal = context.toPx(8).toInt(),
                    paddingVertical = context.toPx(16),
                ),
                builder.length - value.length,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (color != null) {
            val colorSpan = ForegroundColorSpan(Color.parseColor(color))
            val start = builder.length
            builder.append(value)
            // The builder only appends, so the exclusive end keeps the color from spreading to the
            // next value.
            builder.setSpan(colorSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            builder.append(value)
        }
    }

    return SpannableString.valueOf(builder)
}

/**
 * True only when a grammar phrase, or the phrase linked to a word, has at least one invalid part.
 * Every other entity, and any missing link, gives false.
 */
fun TrainingModel.hasInvalidParts(): Boolean {
    return when (this) {
        is GrammarEntity -> {
            grammar.invalidParts?.isNotEmpty() ?: false
        }

        is WordEntity -> {
            words.word.linkedPhrase?.phrase?.invalidParts?.isNotEmpty() == true
        }

        else -> false
    }
}

// Pairs each word with its translation; consecutive words sharing one translation are joined into a single item
internal fun CompositeWords.toWordWithTranslateList(): List<Pair<String, String?>> {
    val list = mutableListOf<Pair<String, String?>>()
    var index = 0
    // words is keyed by positions as strings, so the loop walks "0" up to size - 1, and an absent
    // key adds no pair. Trace with words {"0":"I","1":"look","2":"up","3":"it"} and ruTranslate
    // {"T":[1,2]}: index 0 gives ("I", null), index 1 joins 1 and 2 into ("look up", "T") and
    // jumps ahead, and index 3 gives ("it", null).
    while (index in 0..<words.size) {
        val indexStr = index.toString()
        val word = words[indexStr]
        var hasRuTranslates = false
        word?.let { currentWord ->
            ruTranslate?.forEach { (translate, positions) ->
                if (positions.contains(index)) {
                    hasRuTranslates = true
                    // Starting from the current index, positions are joined while each one is next
                    // to the previous; the first gap ends the run. With positions [1,3], the words
                    // stay separate, and each gets "T" on its own visit.
                    if (positions.size > 1) {
                        val stringBuilder = StringBuilder()
                        var spacePositions = 0
                        var lastPosition: Int? = null
                        for (position in positions) {
                            if (position < index) continue
                            if (lastPosition != null && abs(lastPosition - position) > 1) break
                            if (stringBuilder.isNotEmpty()) {
                                stringBuilder.append(" ")
                            }
                            stringBuilder.append(words[position.toString()])
                            spacePositions++
                            lastPosition = position
                        }

                        if (spacePositions > 1) {
                            // Skips the positions already joined, so the outer increment lands on
                            // the first word after the run.
                            index += spacePositions - 1
                        }
                        // Only the first pair in the list gets its translation passed through
                        // capitalizeStr.
                        list.add(
                            stringBuilder.toString() to if (list.isEmpty()) {
                                translate.capitalizeStr()
                            } else {
                                translate
                            }
                        )
                    } else {
                        list.add(
                            currentWord to if (list.isEmpty()) {
                                translate.capitalizeStr()
                            } else {
                                translate
                            }
                        )
                    }
                }
            }
            // A word with no translation entry is still listed, paired with null. A word listed
            // under several translations yields one pair per translation.
            if (!hasRuTranslates) {
                list.add(currentWord to null)
            }
        }
        index++
    }
    return list
}

/**
 * subList takes startIndex inclusively and endIndex exclusively, so 2 and 4 give phrases 2 and 3,
 * and equal indices give an empty range. Indices outside the list, or a start after the end, make
 * subList throw.
 */
internal fun GrammarRangeDto.toDomain(phrases: List<PhraseDto>): GrammarRange {
    val phrasesDom = phrases.subList(
        fromIndex = startIndex,
        toIndex = endIndex
    ).map(PhraseDto::toDomain)

    return GrammarRange(
        phrases = phrasesDom
    )
}

/**
 * Splits the template at the placeholder. The text before it, trimmed, is the source; the text
 * after it, with leading space removed, is the target; a missing part becomes empty. Options are
 * reshuffled on every call.
 */
internal fun Phrase.toPhraseWall(): PhraseWall {
    val templateSlices = template.split("{{TEMPLATE_KEY}}")
    return PhraseWall(
        id = id,
        source = templateSlices.getOrNull(0)?.trim().orEmpty(),
        target = templateSlices.getOrNull(1)?.trimStart().orEmpty(),
        answer = PhraseWallAnswer(
            text = answer,
            translation = translate
        ),
        fullPhrase = fullAnswer,
        options = options.shuffled()
    )
}

/**
 * NEW_GRAMMAR is reported as "newGrammar"; the others use their lowercased enum names, such as
 * "practice".
 */
fun TrainingV2Type.toV2Metric() = when (this) {
    TrainingV2Type.WORD -> name.lowercase()
    TrainingV2Type.NEW_GRAMMAR -> "newGrammar"
    TrainingV2Type.PRACTICE -> name.lowercase()
    TrainingV2Type.ONBOARDING -> name.lowercase()
}
