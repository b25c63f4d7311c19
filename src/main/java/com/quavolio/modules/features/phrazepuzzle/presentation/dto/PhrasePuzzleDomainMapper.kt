/*
 * Converts phrase puzzle domain models into presentation DTOs.
 * mapTrainingStateDomainToTrainingState picks one of three builders by the domain state's subtype,
 * and each builder assembles a TrainingProcessState from the phrase translation, the words placed
 * in the phrase, the wordlist words, the progress and a PhraseTrainingState. The word helpers turn
 * domain words into PhraseWord entries that carry a checking result, or WordlistWord entries that
 * carry a letter flag and an added-to-phrase flag. Separate functions build the XP summary and the
 * list of finished phrases.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.dto

import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzlePhraseDomain
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleTrainedPhrasesWithXpInfoDomain
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleTrainingStateDomain
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleWordDomain
import com.quavolio.modules.utils.extensions.containsLetterCharacters

/**
 * The `when` is used as an expression with no else branch, so a new domain state subtype will not
 * compile until it gets a branch here.
 */
fun mapTrainingStateDomainToTrainingState(state: PhrasePuzzleTrainingStateDomain): PhrasePuzzleTrainingState = when (state) {
    is PhrasePuzzleTrainingStateDomain.NeedCheckingStateDomain -> mapNeedCheckingStateDomainToTrainingProcessState(state)
    is PhrasePuzzleTrainingStateDomain.CheckingCompletedStateDomain -> mapCheckingCompletedStateDomainToTrainingProcessState(state)
    is PhrasePuzzleTrainingStateDomain.InsertAnswersStateDomain -> mapInsertAnswersStateDomainToTrainingProcessState(state)
}

/**
 * Once checking is done the wordlist is sent empty, and only a successful phrase moves on to
 * NEED_NEXT; a failed one goes back to PHRASE_CREATION so the user can rebuild it.
 */
fun mapCheckingCompletedStateDomainToTrainingProcessState(state: PhrasePuzzleTrainingStateDomain.CheckingCompletedStateDomain) =
    PhrasePuzzleTrainingState.TrainingProcessState(
        state.phraseTranslation(),
        mapListOfCheckedAddedToPhraseWord(state.checkedCreatedPhraseWords),
        emptyList(),
        state.trainingProgressPercent,
        if (state.isPhraseSuccess()) {
            PhrasePuzzleTrainingState.TrainingProcessState.PhraseTrainingState.NEED_NEXT
        } else {
            PhrasePuzzleTrainingState.TrainingProcessState.PhraseTrainingState.PHRASE_CREATION
        }
    )

fun mapInsertAnswersStateDomainToTrainingProcessState(state: PhrasePuzzleTrainingStateDomain.InsertAnswersStateDomain) =
    PhrasePuzzleTrainingState.TrainingProcessState(
        state.phraseTranslation(),
        mapListOfAddedToPhraseWordDomainToPhraseWord(state.phraseWords),
        mapListOfNotAddedToPhraseWordToWordlistWord(state.notAddedToPhraseWords).sortedBy { it.wordlistPosition },
        state.trainingProgressPercent,
        PhrasePuzzleTrainingState.TrainingProcessState.PhraseTrainingState.PHRASE_CREATION
    )

/**
 * A phrase awaiting a check also sends an empty wordlist, and its words are mapped as UNCHECKED,
 * since no result exists yet.
 */
fun mapNeedCheckingStateDomainToTrainingProcessState(state: PhrasePuzzleTrainingStateDomain.NeedCheckingStateDomain) =
    PhrasePuzzleTrainingState.TrainingProcessState(
        state.phraseTranslation(),
        mapListOfAddedToPhraseWordDomainToPhraseWord(state.createdPhraseWords),
        emptyList(),
        state.trainingProgressPercent,
        PhrasePuzzleTrainingState.TrainingProcessState.PhraseTrainingState.NEED_CHECKING
    )

fun mapListOfAddedToPhraseWordDomainToPhraseWord(words: List<PhrasePuzzleWordDomain.AddedToPhraseWord>) = words.map {
    mapToPhraseWord(it)
}

fun mapListOfNotAddedToPhraseWordToWordlistWord(words: List<PhrasePuzzleWordDomain.NotAddedToPhraseWord>) = words.map {
    mapToWordlistWord(it)
}

fun mapToPhraseWord(word: PhrasePuzzleWordDomain.AddedToPhraseWord) = PhrasePuzzleWordWithPositionInWordlist.PhraseWord(
    word.text,
    word.positionInWordsList,
    PhrasePuzzleWordWithPositionInWordlist.WordPositionInPhraseCheckingState.UNCHECKED
)

/**
 * The third argument comes from containsLetterCharacters on the word's text; the last argument is
 * true here and false in the NotAddedToPhraseWord overload below.
 */
fun mapToWordlistWord(word: PhrasePuzzleWordDomain.AddedToPhraseWord) = PhrasePuzzleWordWithPositionInWordlist.WordlistWord(
    word.text,
    word.positionInWordsList,
    word.text.containsLetterCharacters(),
    true
)

fun mapToWordlistWord(word: PhrasePuzzleWordDomain.NotAddedToPhraseWord) = PhrasePuzzleWordWithPositionInWordlist.WordlistWord(
    word.text,
    word.positionInWordsList,
    word.text.containsLetterCharacters(),
    false
)

fun mapListOfCheckedAddedToPhraseWord(checkedWords: List<PhrasePuzzleWordDomain.CheckedAddedToPhraseWord>) = checkedWords.map {
    mapToPhraseWord(it)
}

/**
 * Only SUCCESS becomes CORRECT; every other check state is shown as INCORRECT.
 */
fun mapToPhraseWord(checkedWord: PhrasePuzzleWordDomain.CheckedAddedToPhraseWord) = PhrasePuzzleWordWithPositionInWordlist.PhraseWord(
    checkedWord.text,
    checkedWord.positionInWordsList,
    if (checkedWord.checkState == PhrasePuzzleWordDomain.CheckStateDomain.SUCCESS) {
        PhrasePuzzleWordWithPositionInWordlist.WordPositionInPhraseCheckingState.CORRECT
    } else {
        PhrasePuzzleWordWithPositionInWordlist.WordPositionInPhraseCheckingState.INCORRECT
    }
)

fun mapToPhrasePuzzleAddedXpWithLearnedCount(
    phrasesWithXpInfo: PhrasePuzzleTrainedPhrasesWithXpInfoDomain,
    isShowUnsaved: Boolean
): PhrasePuzzleAddedXpWithLearnedCount {
    val addedXp = phrasesWithXpInfo.addedXp
    val hungryPoints = phrasesWithXpInfo.hungryPoints
    // The two counts split the phrases by the same condition, so together they always equal the
    // list size; for example, 5 phrases with 3 LEARNED_CORRECT give 3 learned and 2 not learned.
    val learnedCount = phrasesWithXpInfo.phrases.count { it.learningState == PhrasePuzzlePhraseDomain.PhrasePuzzleLearningState.LEARNED_CORRECT }
    val notLearnedCount = phrasesWithXpInfo.phrases.count { it.learningState != PhrasePuzzlePhraseDomain.PhrasePuzzleLearningState.LEARNED_CORRECT }

    return PhrasePuzzleAddedXpWithLearnedCount(
        addedXp,
        hungryPoints,
        learnedCount,
        notLearnedCount,
        isShowUnsaved
    )
}

/**
 * Each domain phrase keeps only its phrase and translation, and the input order is kept.
 */
fun mapToPhrasePuzzleFinishedPhrases(
    isCompletedPhrases: Boolean,
    phrases: List<PhrasePuzzlePhraseDomain>
) = PhrasePuzzleFinishedPhrases(
    isCompletedPhrases,
    phrases.map { mapToPhrasePuzzleFinishedPhraseInfo(it) }
)

fun mapToPhrasePuzzleFinishedPhraseInfo(phrase: PhrasePuzzlePhraseDomain) =
    PhrasePuzzleFinishedPhrases.PhrasePuzzleFinishedPhraseInfo(phrase.phrase, phrase.translation)
