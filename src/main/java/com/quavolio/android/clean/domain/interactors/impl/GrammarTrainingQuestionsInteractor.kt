/*
 * Drives a grammar training session as a chain of states kept in the state repository. Most public
 * methods load the stored GrammarTrainingStateModel and check that it is the kind the step
 * expects. They then derive the next state and return the Single from putTrainingStateWithGetIt. A
 * session starts as a WordTranslationProcess on the first sentence and advances word by word as
 * answers arrive. After the last answerable word it becomes a SentenceTranslationFinish, from
 * which the sentence is retried, the next sentence begins, or TrainingFinished is stored.
 * Punctuation words are skipped when moving between words and are attached to the displayed answer
 * text.
 */
package com.quavolio.android.clean.domain.interactors.impl

import com.quavolio.android.clean.domain.interactors.IGrammarTrainingQuestionsInteractor
import com.quavolio.android.clean.domain.mappers.mapToGrammarTrainingTranslatedSentenceModel
import com.quavolio.android.clean.models.GetFileResult
import com.quavolio.android.clean.models.GrammarRulesModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentenceModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentenceState
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingStateModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingWordModel
import com.quavolio.android.clean.models.grammar_training.TrainingAnsweredWordModel
import com.quavolio.android.clean.repositories.IFileRepository
import com.quavolio.android.clean.repositories.IGrammarRulesRepository
import com.quavolio.android.clean.repositories.IGrammarTrainingSentenceRepository
import com.quavolio.android.clean.repositories.IGrammarTrainingStateRepository
import com.quavolio.android.clean.repositories.IGrammarTrainingTranslatedSentenceRepository
import com.quavolio.android.droidkit.LeoDevConfig
import com.quavolio.modules.utils.extensions.moveToHead
import com.quavolio.modules.utils.extensions.replace
import com.quavolio.modules.utils.extensions.subListFromBeginTo
import com.quavolio.modules.utils.extensions.subListFromPositionToEnd
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Keeps no progress of its own. Each call works from whatever state was stored last, so callers
 * must follow the order of states each method checks for.
 */
class GrammarTrainingQuestionsInteractor(private val grammarTrainingSentenceRepository: IGrammarTrainingSentenceRepository,
                                         private val grammarRulesRepository: IGrammarRulesRepository,
                                         private val grammarTrainingStateRepository: IGrammarTrainingStateRepository,
                                         private val grammarTrainingTranslatedSentenceRepository: IGrammarTrainingTranslatedSentenceRepository,
                                         private val fileRepository: IFileRepository) : IGrammarTrainingQuestionsInteractor {

    /**
     * Starts a session. It loads the selected sentences and the selected rule's title together,
     * then stores a WordTranslationProcess at word 0 of sentence 0 with no answers. With three
     * sentences the per-sentence states are CURRENTLY_RUN, UNANSWERED, UNANSWERED. It fails if no
     * rule is selected or the sentence list is empty.
     */
    override fun createNewTrainingAndGetFirstWordInFirstSentenceState(): Single<GrammarTrainingStateModel> {
        // andThen subscribes to the zip only after clearing completes. Translated sentences from
        // an earlier training therefore never mix with this one.
        return grammarTrainingTranslatedSentenceRepository.removeAllTranslatedSentences()
                .andThen(
                        Single.zip(grammarTrainingSentenceRepository.getSelectedGrammarTrainingSentences(),
                                grammarRulesRepository.getSelectedForLearn().switchIfEmpty(Single.error(RuntimeException("Training rule was not set"))).map { trainingRule -> trainingRule.title },
                                BiFunction { sentencesList: List<GrammarTrainingSentenceModel>, trainingName: String -> Pair(sentencesList, trainingName) })
                        .flatMap { (sentences, trainingName) ->
                            Single.just(sentences)
                                    .map {
                                        // This check runs before the state list is built, so an
                                        // empty list never reaches
                                        // createSentenciesStatesForStartTraining.
                                        if (it.isNotEmpty()) it[0]
                                        else throw RuntimeException("Trainings must be non empty")
                                    }
                                    .flatMap { firstSentence -> getSentenceWithOrderedWordVariants(firstSentence, 0) }
                                    .flatMap { firstSentenceWithOrderedFirstWordModel ->
                                        createSentenciesStatesForStartTraining(sentences.size).map { startSentenciesTranslationStates ->
                                            GrammarTrainingStateModel.WordTranslationProcess(0,
                                                                                             startSentenciesTranslationStates,
                                                                                             trainingName,
                                                                                             firstSentenceWithOrderedFirstWordModel,
                                                                                             0,
                                                                                             mutableListOf())
                                        }
                                    }
                                    .flatMap { firstTrainingState -> grammarTrainingStateRepository.putTrainingStateWithGetIt(firstTrainingState) }
                        }
                )
    }

    /**
     * Scores the variant at answerPos for the current word. It stores the next word's state or,
     * past the sentence's last answerable word, a SentenceTranslationFinish. It needs a stored
     * WordTranslationProcess, and an answerPos at or beyond the variant count gives an error.
     */
    override fun addAnswerWordAndCheckForCorrectWithGetNextWordState(answerPos: Int): Single<GrammarTrainingStateModel> {
        // switchIfEmpty turns a missing stored state into an error, so the steps below always get
        // a state.
        return grammarTrainingStateRepository.getTrainingState()
                .switchIfEmpty(Single.error(RuntimeException("Training state was not attached")))
                .map {
                    // A finished sentence or finished training cannot take an answer, so any other
                    // state type becomes an error here.
                    if (it is GrammarTrainingStateModel.WordTranslationProcess) it
                    else throw RuntimeException("Incorrect state for adding answer")
                }
                .flatMap { wordTranslationProcessState: GrammarTrainingStateModel.WordTranslationProcess ->
                    checkAnswerAndGetWithNextWordIndexIfNotEnd(answerPos,
                                                               wordTranslationProcessState.currentTrainingWord,
                                                               wordTranslationProcessState.currentTrainingWordIndex,
                                                               wordTranslationProcessState.currentSentence)
                            .flatMap { answerWordWithOptNextIndex ->
                                createNextWordOrFinishTranslationState(answerWordWithOptNextIndex.first,
                                                                       answerWordWithOptNextIndex.second,
                                                                       wordTranslationProcessState)
                            }
                }.flatMap { nextWordOrFinishState -> grammarTrainingStateRepository.putTrainingStateWithGetIt(nextWordOrFinishState) }
    }

    /**
     * Retries the finished sentence from its first non-punctuation word with an empty answer list.
     * It keeps the sentence index and every per-sentence state. For words ["(", "a", "b"] the new
     * word index is 1.
     */
    override fun getFirstWordOfCurrentSentenceState(): Single<GrammarTrainingStateModel> {
        return grammarTrainingStateRepository.getTrainingState()
                .switchIfEmpty(Single.error(RuntimeException("Training state was not attached")))
                .map {
                    // Only a SentenceTranslationFinish can be restarted; any other stored state
                    // fails the chain.
                    if (it is GrammarTrainingStateModel.SentenceTranslationFinish) it
                    else throw RuntimeException("Incorrect state for adding answer")
                }.flatMap { previousFinishState ->
                    calculateOffsetOfPunctuationsLetters(previousFinishState.currentSentence.words)
                            .map { offsetOfFirstWord ->
                                GrammarTrainingStateModel.WordTranslationProcess(offsetOfFirstWord,
                                                                                 previousFinishState.allSentencesTranslationStates,
                                                                                 previousFinishState.trainingName,
                                                                                 previousFinishState.currentSentence,
                                                                                 previousFinishState.currentSentenceIndex,
                                                                                 mutableListOf())
                            }
                }.flatMap { trainingStateWithFirstWordInCurrentSentenceState -> grammarTrainingStateRepository.putTrainingStateWithGetIt(trainingStateWithFirstWordInCurrentSentenceState) }
    }

    /**
     * Moves on from a finished sentence. It reloads the selected sentences and stores either the
     * next sentence's first-word state or TrainingFinished.
     */
    override fun getNextSentenceOrFinishState(): Single<GrammarTrainingStateModel> {
        return grammarTrainingStateRepository.getTrainingState()
                .switchIfEmpty(Single.error(RuntimeException("Training state was not attached")))
                .map {
                    // A sentence still being answered cannot be left, because this step needs
                    // SentenceTranslationFinish.
                    if (it is GrammarTrainingStateModel.SentenceTranslationFinish) it
                    else throw RuntimeException("Sentence translation must be finished for step to next")
                }.flatMap { previousSentenceFinishState -> grammarTrainingSentenceRepository.getSelectedGrammarTrainingSentences()
                        .flatMap { sentences -> getNextSentenceOrFinishStateBySentencesListAndPreviousState(sentences, previousSentenceFinishState) }
                }.flatMap { trainingState -> grammarTrainingStateRepository.putTrainingStateWithGetIt(trainingState) }
    }

    /**
     * Only reads. It fetches the finished sentence's sound file through getFileAsyncOrError and
     * stores nothing, so the stored state is unchanged.
     */
    override fun getSoundFileForFinishedTraining(): Single<File> {
        return grammarTrainingStateRepository.getTrainingState()
                .switchIfEmpty(Single.error(RuntimeException("Training state was not attached")))
                .map {
                    if (it is GrammarTrainingStateModel.SentenceTranslationFinish) it
                    else throw RuntimeException("Sentence translation must be finished for step to next")
                }.flatMap { previousSentenceFinishState -> fileRepository.getFileAsyncOrError(previousSentenceFinishState.currentSentenceSoundUrl) }
    }

    /**
     * Unlike the other methods here, it sets its own schedulers: the lookup runs on the io
     * scheduler and results arrive on the Android main thread.
     */
    override fun getSelectedForLearnGrammarRulesModel(): Single<GrammarRulesModel> {
        return grammarRulesRepository.getSelectedForLearn()
                .switchIfEmpty(Single.error(RuntimeException("Training rule was not set")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Steps back one answerable word in the current sentence, drops the last answer and stores the
     * result. At the first answerable word the offset is 0, so the index and the answers stay as
     * they were. An empty answer list is replaced by a new mutable list, and otherwise the list is
     * copied.
     */
    override fun getPreviousWordState(): Single<GrammarTrainingStateModel> {
        return grammarTrainingStateRepository.getTrainingState()
                .switchIfEmpty(Single.error(RuntimeException("Training state was not attached")))
                .map { state -> state as? GrammarTrainingStateModel.WordTranslationProcess ?: throw RuntimeException("Unsupported navigation to previous word in any state excluding WordTranslationProcess") }
                .flatMap { translationState: GrammarTrainingStateModel.WordTranslationProcess ->
                    calculateOffsetForStepToPreviousTranslatedWord(translationState)
                            .flatMap { offsetToPreviousWordInUntranslatedList ->
                                Single.zip(Single.fromCallable { translationState.currentAnsweredWords.dropLast(if (offsetToPreviousWordInUntranslatedList > 0) 1 else 0) },
                                           Single.fromCallable { translationState.currentTrainingWordIndex - offsetToPreviousWordInUntranslatedList },
                                           BiFunction { t1, t2 -> Pair(t1, t2) })
                                        .map { (translatedWordsWithCurrentlyRun, updatedTrainingIndex) ->
                                            GrammarTrainingStateModel.WordTranslationProcess(updatedTrainingIndex,
                                                                                             translationState.allSentencesTranslationStates,
                                                                                             translationState.trainingName,
                                                                                             translationState.currentSentence,
                                                                                             translationState.currentSentenceIndex,
                                                                                             if (translatedWordsWithCurrentlyRun.isNotEmpty()) translatedWordsWithCurrentlyRun.toMutableList()
                                                                                             else mutableListOf())
                                        }
                            }
                }.flatMap { trainingState -> grammarTrainingStateRepository.putTrainingStateWithGetIt(trainingState) }
    }

    /**
     * Builds the state after an answer. With a next index, the answer is appended and the next
     * word's variants are ordered. With null, the sentence is scored, its sound file is fetched
     * with getFileAsync and true, and a SentenceTranslationFinish is built and recorded as a
     * translated sentence.
     */
    private fun createNextWordOrFinishTranslationState(currentAnswer: TrainingAnsweredWordModel,
                                                       nextWordIndex: Int?,
                                                       translationState: GrammarTrainingStateModel.WordTranslationProcess): Single<GrammarTrainingStateModel> {
        // defer delays choosing the branch, and all work in it, until subscription.
        return Single.defer {
            if (nextWordIndex != null) getSentenceWithOrderedWordVariants(translationState.currentSentence, nextWordIndex).map { currentSentenceWithCorrectWord ->
                GrammarTrainingStateModel.WordTranslationProcess(nextWordIndex,
                                                                 translationState.allSentencesTranslationStates,
                                                                 translationState.trainingName,
                                                                 currentSentenceWithCorrectWord,
                                                                 translationState.currentSentenceIndex,
                                                                 (translationState.currentAnsweredWords + currentAnswer).toMutableList())
            } else {
                // The new answer is appended because currentAnsweredWords does not hold it yet.
                // The result is CORRECT only if every answer is correct. It replaces the
                // sentence's entry only when that entry is not already INCORRECT, so a retried
                // sentence stays INCORRECT even after a correct retry.
                checkAllWordsHaveCorrectlyTranslated(translationState.currentAnsweredWords + currentAnswer)
                        .flatMap { allWordsTranslatedSuccess ->
                            Single.zip(
                                    createAnswerSentenceTypeByAllWordsTranslatedParam(allWordsTranslatedSuccess)
                                            .map { sentenceState ->
                                                if (translationState.currentSentenceTranslationState != GrammarTrainingSentenceState.INCORRECT) translationState.allSentencesTranslationStates.replace(translationState.currentSentenceIndex,
                                                                                                                                                       sentenceState)
                                                else translationState.allSentencesTranslationStates
                                            },
                                    fileRepository.getFileAsync(translationState.currentSentence.soundUrl, true),
                                    BiFunction { newSentencesTranslationStates: List<GrammarTrainingSentenceState>, soundFile: GetFileResult -> Pair(newSentencesTranslationStates, soundFile) }
                            ).flatMap { (newSentencesTranslationStates, soundFile) ->
                                return@flatMap Single.fromCallable {
                                    // The recording below depends on the sentence's state before
                                    // this attempt. A correct retry of an INCORRECT sentence
                                    // records nothing. A wrong attempt in any state but
                                    // CURRENTLY_RUN goes to replaceLastOrAddTranslatedSentence.
                                    // Every other case, such as a first attempt, uses
                                    // addLastTranslatedSentence. The finish state is emitted only
                                    // after the write completes.
                                    GrammarTrainingStateModel.SentenceTranslationFinish(allWordsTranslatedSuccess,
                                                                                        soundFile,
                                                                                        newSentencesTranslationStates,
                                                                                        translationState.trainingName,
                                                                                        translationState.currentSentence,
                                                                                        translationState.currentSentenceIndex,
                                                                                        (translationState.currentAnsweredWords + currentAnswer).toMutableList())
                                }
                            }.flatMap { finishStateModel ->
                                if (allWordsTranslatedSuccess &&
                                    translationState.currentSentenceTranslationState == GrammarTrainingSentenceState.INCORRECT) Single.just(finishStateModel)
                                else Single.fromCallable { finishStateModel.mapToGrammarTrainingTranslatedSentenceModel() }
                                        .flatMapCompletable { translatedSentence ->
                                            if (!allWordsTranslatedSuccess &&
                                                translationState.currentSentenceTranslationState != GrammarTrainingSentenceState.CURRENTLY_RUN) grammarTrainingTranslatedSentenceRepository.replaceLastOrAddTranslatedSentence(translatedSentence)
                                            else grammarTrainingTranslatedSentenceRepository.addLastTranslatedSentence(translatedSentence)
                                        }
                                        .andThen(Single.just(finishStateModel))
                            }
                        }
            }
        }
    }

    /**
     * Picks what follows a finished sentence. With three sentences, finishing index 2 gives
     * TrainingFinished. Finishing index 0 makes sentence 1 current: its state becomes
     * CURRENTLY_RUN, its first word index skips leading punctuation, and that word's variants are
     * ordered.
     */
    private fun getNextSentenceOrFinishStateBySentencesListAndPreviousState(sentences: List<GrammarTrainingSentenceModel>,
                                                                            previousSentenceFinishState: GrammarTrainingStateModel.SentenceTranslationFinish): Single<GrammarTrainingStateModel> {
        return Single.defer {
            if (previousSentenceFinishState.currentSentenceIndex == sentences.size - 1) Single.just(GrammarTrainingStateModel.TrainingFinished)
            else Single.fromCallable { previousSentenceFinishState.currentSentenceIndex + 1 }
                    .flatMap { newSentenceIndex ->
                        calculateOffsetOfPunctuationsLetters(sentences[newSentenceIndex].words)
                                .flatMap { firstWordIndex ->
                                    val source = Single.fromCallable {
                                        // Every other sentence's state, including earlier CORRECT
                                        // or INCORRECT results, is carried over as it was.
                                        val allSentencesTranslationStates = previousSentenceFinishState.allSentencesTranslationStates
                                        allSentencesTranslationStates.replace(newSentenceIndex, GrammarTrainingSentenceState.CURRENTLY_RUN)
                                    }
                                    // Both sources use the same newSentenceIndex and
                                    // firstWordIndex, so the state list and the current sentence
                                    // refer to the same sentence.
                                    Single.zip(source,
                                               getSentenceWithOrderedWordVariants(sentences[newSentenceIndex], firstWordIndex),
                                               BiFunction { updTranslationStates: List<GrammarTrainingSentenceState>, sentenceWithOrderedFirstWord: GrammarTrainingSentenceModel ->
                                                   GrammarTrainingStateModel.WordTranslationProcess(firstWordIndex,
                                                                                                    updTranslationStates,
                                                                                                    previousSentenceFinishState.trainingName,
                                                                                                    sentenceWithOrderedFirstWord,
                                                                                                    newSentenceIndex,
                                                                                                    mutableListOf())
                                               })
                                }
                    }
        }
    }

    /**
     * Builds a new sentence model whose word list has the word at wordIndex replaced, with id,
     * pageId, spelling, translation and soundUrl passed through. Outside test mode the word itself
     * is unchanged and only the list is rebuilt.
     */
    private fun getSentenceWithOrderedWordVariants(sentence: GrammarTrainingSentenceModel, wordIndex: Int): Single<GrammarTrainingSentenceModel> {
        return Single.defer {
            // An out-of-range wordIndex throws inside defer, so it reaches subscribers as an error
            // of the Single.
            val model = sentence.words[wordIndex]
            // In test mode the correct spelling is moved to the first variant
            if (LeoDevConfig.isTestMode()) createWordWithSpellingInFirstItem(model)
            else Single.just(model)
        }.map { modifiedWord -> sentence.words.replace(wordIndex, modifiedWord) }
                .map { modifiedWords ->
                    GrammarTrainingSentenceModel(sentence.id,
                                                 modifiedWords,
                                                 sentence.pageId,
                                                 sentence.spelling,
                                                 sentence.translation,
                                                 sentence.soundUrl)
                }
    }

    /**
     * Moves the correct spelling to the front of the variants, so in test mode position 0 is the
     * right answer. The position comes from indexOf, which gives -1 when the spelling is not among
     * the variants.
     */
    private fun createWordWithSpellingInFirstItem(word: GrammarTrainingWordModel): Single<GrammarTrainingWordModel> {
        return Single.fromCallable { word.variants.indexOf(word.spelling) }
                .map { indexOfSpelling -> moveToHead(word.variants, indexOfSpelling) }
                .map { modifiedVariants -> GrammarTrainingWordModel(word.spelling, modifiedVariants, word.isPunctuation) }
    }

    /**
     * Turns the sentence result into its per-sentence state: true gives CORRECT and false gives
     * INCORRECT.
     */
    private fun createAnswerSentenceTypeByAllWordsTranslatedParam(isAllWordsTranslatedSuccess: Boolean): Single<GrammarTrainingSentenceState> {
        return Single.fromCallable {
            if (isAllWordsTranslatedSuccess) GrammarTrainingSentenceState.CORRECT
            else GrammarTrainingSentenceState.INCORRECT
        }
    }

    /**
     * The first sentence starts as CURRENTLY_RUN and every later one as UNANSWERED; a count of 0
     * gives an empty list.
     */
    private fun createSentenciesStatesForStartTraining(count: Int): Single<List<GrammarTrainingSentenceState>> {
        return Single.fromCallable {
            Array(count) { index ->
                if (index == 0) GrammarTrainingSentenceState.CURRENTLY_RUN
                else GrammarTrainingSentenceState.UNANSWERED
            }.toList()
        }
    }

    /**
     * Uses all, so an empty answer list counts as fully correct.
     */
    private fun checkAllWordsHaveCorrectlyTranslated(answeredWords: List<TrainingAnsweredWordModel>): Single<Boolean> {
        return Single.fromCallable { answeredWords.all { answeredWord -> answeredWord.isCorrectTranslation } }
    }

    /**
     * An answer is correct when the chosen variant equals the word's spelling. For words ["a",
     * "b", ",", "c"] at position 1, one punctuation word follows, so the next index is 1 + 1 + 1 =
     * 3. For ["a", "b", "."] at position 1 the next index is also 3, which equals the list size,
     * so null is returned.
     */
    private fun checkAnswerAndGetWithNextWordIndexIfNotEnd(answerPos: Int,
                                                            word: GrammarTrainingWordModel,
                                                            wordPosInSentence: Int,
                                                            sentence: GrammarTrainingSentenceModel): Single<Pair<TrainingAnsweredWordModel, Int?>> {
        // The range check comes first because word.variants[answerPos] is also read directly as an
        // argument below, outside any Single.
        if (word.variants.size <= answerPos) return Single.error(Exception("Array out of range"))
        val source = Single.fromCallable { word.variants[answerPos] }
        // Function3 joins three sources into one TrainingAnsweredWordModel: the correctness flag,
        // the display string with punctuation attached, and the expected spelling.
        return Single.zip(
                source.map { savedWord -> savedWord == word.spelling },
                buildWordStringWithPunctuationLettersAndOffset(word.variants[answerPos], wordPosInSentence, sentence.words),
                Single.fromCallable { word.spelling },
                Function3 { isCorrect: Boolean, translatedWordWithSymbols: String, spelling: String ->
                    TrainingAnsweredWordModel(translatedWordWithSymbols, spelling, isCorrect)
                }).flatMap { answerModel ->
            // Punctuation right after the answered word is skipped; null index means the sentence is over
            calculateOffsetOfPunctuationsLetters(sentence.getWordsSubListFromPositionToEnd(wordPosInSentence + 1))
                    .map { wordsOffset ->
                        wordPosInSentence + wordsOffset + 1
                    }.map { nextWordIndex ->
                        if (nextWordIndex < sentence.words.size) Pair(answerModel, nextWordIndex)
                        else Pair(answerModel, null)
                    }
        }

    }

    // Counts the leading punctuation words, from the end of the list when calculateFromFirstItem is false
    private fun calculateOffsetOfPunctuationsLetters(nextOrPreviousWords: List<GrammarTrainingWordModel>,
                                                     calculateFromFirstItem: Boolean = true): Single<Int> {
        // Counts consecutive punctuation words and stops at the first non-punctuation word; an
        // empty list gives 0. For [",", ".", "a", ","] the count is 2 from the front and 1 from
        // the back.
        return Single.fromCallable {
            if (!calculateFromFirstItem) nextOrPreviousWords.reversed()
            else nextOrPreviousWords
        }.map { iterateList ->
            var index = 0
            for (word in iterateList) {
                if (!word.isPunctuation) break
                else index++
            }
            index
        }
    }

    /**
     * Builds the text shown for an answer. Punctuation directly after the word is appended. All
     * earlier words are prepended only when every one of them is punctuation. For ["(", "a", ")"]
     * at index 1 with variant "a" the result is "(a)".
     */
    private fun buildWordStringWithPunctuationLettersAndOffset(wordString: String,
                                                               wordIndex: Int,
                                                               allWords: List<GrammarTrainingWordModel>): Single<String> {
        // The first source counts the punctuation right after the word. The second is true only if
        // there is at least one earlier word and all earlier words are punctuation.
        return Single.zip(
                Single.fromCallable { allWords.subListFromPositionToEnd(wordIndex + 1) }
                        .flatMap { wordsAfterCurrent -> calculateOffsetOfPunctuationsLetters(wordsAfterCurrent) },
                Single.fromCallable { allWords.subListFromBeginTo(wordIndex) }
                        .flatMap { wordsBeforeCurrent ->
                            calculateOffsetOfPunctuationsLetters(wordsBeforeCurrent, false)
                                    .map { wordsWithPunctuationOffsetBeforeCurrent -> wordsBeforeCurrent.isNotEmpty() && wordsWithPunctuationOffsetBeforeCurrent == wordsBeforeCurrent.size }
                        },
                BiFunction { wordsOffsetAfter: Int, allWordsBeforeIsPunctuation: Boolean ->
                    var wordsAfterString = ""
                    // joinToString with no arguments separates items with ", ", so two leading
                    // marks show with a comma and space between them.
                    val wordsBeforeString = if (allWordsBeforeIsPunctuation) allWords.subListFromBeginTo(wordIndex)
                            .map { word -> word.spelling }
                            .joinToString()
                    else ""

                    // With an offset of 0 this range is empty and nothing is appended. Otherwise
                    // it covers exactly the punctuation run after the word, so every index stays
                    // inside the list.
                    for (index in (wordIndex + 1)..(wordIndex + wordsOffsetAfter)) {
                        val nextWordSpelling = allWords[index].spelling
                        wordsAfterString += nextWordSpelling
                    }
                    wordsBeforeString + wordString + wordsAfterString
                })
    }

    /**
     * The step back is 0 at the first answerable word. Otherwise it is the count of punctuation words at the
     * end of the words before the current index, plus one. With a count of 1, index 3 steps back
     * to 1.
     */
    private fun calculateOffsetForStepToPreviousTranslatedWord(translationState: GrammarTrainingStateModel.WordTranslationProcess): Single<Int> {
        // The result is also 0 when every word before the index is punctuation. For ["(", "a"] at
        // index 1 the trailing count equals the index, so the index does not move and no answer is
        // dropped.
        return Single.defer {
            if (translationState.currentTrainingWordIndex > 0)
                // The words before the current index are read from the end, so the count covers
                // only the punctuation directly before the current word.
                calculateOffsetOfPunctuationsLetters(translationState.currentSentence.getWordsSubListFromBeginTo(translationState.currentTrainingWordIndex), false)
                        .map { if (it == translationState.currentTrainingWordIndex) 0 else it + 1 }
            else Single.just(0)
        }
    }
}
