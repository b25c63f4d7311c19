package com.quavolio.modules.features.phrazepuzzle.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.core.corerepository.IPhrasePuzzleRepository
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzlePhraseDomain
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzlePhraseDomain.PhrasePuzzleLearningState
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleTrainingStateDomain
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleTrainingStateDomain.CheckingCompletedStateDomain
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleTrainingStateDomain.InsertAnswersStateDomain
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleTrainingStateDomain.NeedCheckingStateDomain
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleWordDomain
import com.quavolio.modules.features.phrazepuzzle.presentation.dto.PhrasePuzzleTrainingState
import com.quavolio.modules.features.phrazepuzzle.presentation.dto.mapTrainingStateDomainToTrainingState
import com.quavolio.modules.features.phrazepuzzle.presentation.view.IPhrasePuzzleTrainingView
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The phrase puzzle: the user builds each phrase from its shuffled words, then checks it. A phrase
 * checked right at the first try is learned, one failed or given up ("don't know") is to repeat.
 * A saved state resumes the puzzle where it was left; otherwise new phrases are fetched. When no
 * unlearned phrase is left the training ends ([PhrasePuzzleTrainingState.FinishState]).
 */
@InjectViewState
class PhrasePuzzleTrainingPresenter(
    private val repository: IPhrasePuzzleRepository
) : MvpPresenter<IPhrasePuzzleTrainingView>() {

    private val disposables = CompositeDisposable()
    private var phrases: List<PhrasePuzzlePhraseDomain> = emptyList()
    private var state: PhrasePuzzleTrainingStateDomain? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading()
        val resumed = repository.getSelectedTrainingState()
            .flatMap { saved -> repository.getSelectedTrainingPhrases().map { it to saved } }
        val started = repository.getNewTrainingPhrases()
            .flatMap { newPhrases ->
                if (newPhrases.isEmpty()) return@flatMap Single.error<Pair<List<PhrasePuzzlePhraseDomain>, PhrasePuzzleTrainingStateDomain>>(
                    IllegalStateException("No phrases to train"))
                repository.setTrainingPhrasesAsSelected(newPhrases)
                    .andThen(repository.saveSelectedTrainingPhrasesToDisk())
                    .toSingleDefault(newPhrases to startPhrase(newPhrases, newPhrases.first()))
            }
        disposables.add(
            resumed.switchIfEmpty(started)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (trainingPhrases, trainingState) ->
                    phrases = trainingPhrases
                    applyState(trainingState)
                }, {
                    it.printStackTrace()
                    viewState.showErrorAndClose()
                })
        )
    }

    /** A tap on a word of the word list puts it at the end of the phrase. */
    fun onWordlistWordClick(wordlistPosition: Int) {
        val current = state as? InsertAnswersStateDomain ?: return
        val word = current.notAddedToPhraseWords.firstOrNull { it.positionInWordsList == wordlistPosition } ?: return
        val phraseWords = current.phraseWords + word.toAddedToPhraseWord()
        val rest = current.notAddedToPhraseWords.filter { it.positionInWordsList != wordlistPosition }
        applyState(
            if (rest.isEmpty()) NeedCheckingStateDomain(current.phrase, current.trainingProgressPercent, phraseWords)
            else InsertAnswersStateDomain(current.phrase, current.trainingProgressPercent, phraseWords, rest)
        )
    }

    /** A tap on a word of the phrase sends it back to the word list (not once the phrase is right). */
    fun onPhraseWordClick(wordlistPosition: Int) {
        val current = state ?: return
        val (phraseWords, notAdded) = when (current) {
            is InsertAnswersStateDomain -> current.phraseWords to current.notAddedToPhraseWords
            is NeedCheckingStateDomain -> current.createdPhraseWords to emptyList<PhrasePuzzleWordDomain.NotAddedToPhraseWord>()
            is CheckingCompletedStateDomain -> {
                if (current.isPhraseSuccess()) return
                current.checkedCreatedPhraseWords.map { it.toAddedToPhraseWord() } to emptyList<PhrasePuzzleWordDomain.NotAddedToPhraseWord>()
            }
        }
        val word = phraseWords.firstOrNull { it.positionInWordsList == wordlistPosition } ?: return
        applyState(
            InsertAnswersStateDomain(
                current.phrase,
                current.trainingProgressPercent,
                phraseWords.filter { it.positionInWordsList != wordlistPosition },
                notAdded + word.toNotAddedToPhraseWord()
            )
        )
    }

    /** Checks the built phrase word by word against the original. */
    fun onCheckClick() {
        val current = state as? NeedCheckingStateDomain ?: return
        val original = current.originalSplittedPhrase()
        val checked = current.createdPhraseWords.mapIndexed { index, word ->
            word.asChecked(
                if (word.text == original.getOrNull(index)) PhrasePuzzleWordDomain.CheckStateDomain.SUCCESS
                else PhrasePuzzleWordDomain.CheckStateDomain.FAILED
            )
        }
        val isSuccess = checked.none { it.checkState == PhrasePuzzleWordDomain.CheckStateDomain.FAILED }
        val learningState = if (isSuccess && learningStateOf(current.phrase) != PhrasePuzzleLearningState.LEARNED_INCORRECT) {
            PhrasePuzzleLearningState.LEARNED_CORRECT
        } else {
            PhrasePuzzleLearningState.LEARNED_INCORRECT
        }
        markPhrase(current.phrase, learningState)
        applyState(CheckingCompletedStateDomain(current.phrase, progress(), checked))
    }

    /** Gives the phrase up: it is to repeat, and the right phrase is shown. */
    fun onDontKnowClick() {
        val current = state ?: return
        if (current is CheckingCompletedStateDomain && current.isPhraseSuccess()) return
        markPhrase(current.phrase, PhrasePuzzleLearningState.LEARNED_INCORRECT)
        val rightWords = current.originalSplittedPhrase().mapIndexed { index, text ->
            PhrasePuzzleWordDomain.CheckedAddedToPhraseWord(text, index, PhrasePuzzleWordDomain.CheckStateDomain.SUCCESS)
        }
        applyState(CheckingCompletedStateDomain(current.phrase, progress(), rightWords))
    }

    /** Goes on to the next unlearned phrase, or ends the training when none is left. */
    fun onNextClick() {
        val next = phrases.firstOrNull { it.learningState == PhrasePuzzleLearningState.UNLEARNED }
        if (next != null) {
            applyState(startPhrase(phrases, next))
            return
        }
        state = null
        disposables.add(
            repository.clearSelectedTrainingState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showTrainingState(PhrasePuzzleTrainingState.FinishState) }, {
                    it.printStackTrace()
                    viewState.showTrainingState(PhrasePuzzleTrainingState.FinishState)
                })
        )
    }

    private fun startPhrase(trainingPhrases: List<PhrasePuzzlePhraseDomain>, phrase: PhrasePuzzlePhraseDomain) =
        InsertAnswersStateDomain(
            phrase,
            progress(trainingPhrases),
            emptyList(),
            phrase.splittedPhrase.shuffled().mapIndexed { index, text -> PhrasePuzzleWordDomain.NotAddedToPhraseWord(text, index) }
        )

    /** Share of the phrases already trained (learned or to repeat), from 0 to 1. */
    private fun progress(trainingPhrases: List<PhrasePuzzlePhraseDomain> = phrases): Double =
        if (trainingPhrases.isEmpty()) 0.0
        else trainingPhrases.count { it.learningState != PhrasePuzzleLearningState.UNLEARNED }.toDouble() / trainingPhrases.size

    private fun learningStateOf(phrase: PhrasePuzzlePhraseDomain) =
        phrases.firstOrNull { it.id == phrase.id }?.learningState ?: phrase.learningState

    private fun markPhrase(phrase: PhrasePuzzlePhraseDomain, learningState: PhrasePuzzleLearningState) {
        phrases = phrases.map { if (it.id == phrase.id) it.toPhraseWithLearningState(learningState) else it }
        save(repository.setTrainingPhrasesAsSelected(phrases).andThen(repository.saveSelectedTrainingPhrasesToDisk()))
    }

    private fun applyState(newState: PhrasePuzzleTrainingStateDomain) {
        state = newState
        save(repository.setTrainingStateAsSelected(newState).andThen(repository.saveSelectedTrainingStateToDisk()))
        viewState.showTrainingState(mapTrainingStateDomainToTrainingState(newState))
    }

    private fun save(completable: Completable) {
        disposables.add(completable.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
