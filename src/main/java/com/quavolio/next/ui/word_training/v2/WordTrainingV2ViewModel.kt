/*
 * Holds one training session as a queue of steps loaded from the repository, plus the step on
 * screen and the counters behind progress. startTraining fills the queue and calls nextStep, which
 * polls a step and posts a navigation event. The puzzle and translate handlers update UiState and
 * end in onWordAnswered, and closing the word dialog calls nextStep again through dialogDismiss.
 * An empty queue ends the session through openFinishResultPage, which sends the learned word ids.
 * Screen data goes out as a StateFlow, and one-off actions go out as UiEvent values on a
 * SharedFlow.
 */
package com.quavolio.next.ui.word_training.v2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.training.WordSituationModel
import com.quavolio.next.core.model.training.WordTrainingMechanic
import com.quavolio.next.core.model.training.WordTrainingSituationApiModel
import com.quavolio.next.core.model.training.WordTrainingSituationStepsModel
import com.quavolio.next.core.model.training.WordTrainingSituationWordsModel
import com.quavolio.next.core.model.training.WordTranslateResult
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswer
import com.quavolio.next.core.ui.view.letter_input_view.NextCharacterInputModel
import com.quavolio.next.core.ui.view.letter_input_view.NextStatusCharacter
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository
import com.quavolio.next.domain.media.GetSoundFileUseCase
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase
import com.quavolio.next.ui.word_training.models.NextPuzzleTraining
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.util.LinkedList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Leads a situation training (WordTrainingV2Activity): loads its steps, opens the mechanic of each
 * step, checks the answers of the puzzle and translate mechanics and sends the result. A word
 * answered wrongly (or with a hint) goes back to the end of the queue; progress counts the steps
 * answered right. The activity and its mechanic fragments share this view model and all of them
 * collect [uiEvent].
 */
@Suppress("TooManyFunctions")
class WordTrainingV2ViewModel @AssistedInject constructor(
    private val repository: NextWordTrainingRepository,
    private val getSoundVolumeStream: GetSoundVolumeListenerUseCase,
    private val getSoundFile: GetSoundFileUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // Shared (not a channel) because the activity and the current mechanic fragment both collect.
    private val _uiEvent = MutableSharedFlow<UiEvent>(extraBufferCapacity = 64)
    val uiEvent: Flow<UiEvent> = _uiEvent

    /**
     * These three are read from savedStateHandle on every access, not cached. A missing key yields
     * null, which startTraining and openFinishResultPage turn into an error event.
     */
    private val situationId: Int? get() = savedStateHandle.get<Int>("situation_id")
    private val interestId: Int? get() = savedStateHandle.get<Int>("interest_id")
    private val tense: String? get() = savedStateHandle.get<String>("tense")

    /**
     * Non-null once a load has succeeded. startTraining uses it as its already-loaded guard, and
     * nextStep and onWordAnswered look up step words in it by index.
     */
    private var training: WordTrainingSituationApiModel? = null
    /**
     * Steps still to show. A step answered with a mistake is appended again, so the queue can be
     * polled more often than totalSteps.
     */
    private val queue = LinkedList<WordTrainingSituationStepsModel>()
    private var currentStep: WordTrainingSituationStepsModel? = null
    /**
     * Denominator of progress. It is set to the loaded step count and only lowered by
     * confirmDisableListening; requeued steps never raise it.
     */
    private var totalSteps = 0
    /**
     * Counts word steps answered without a mistake or hint. A requeued step adds here only when a
     * later showing of it is clean.
     */
    private var doneSteps = 0
    /**
     * Reset by nextStep for each step shown. Wrong letters, wrong translations and both hints set
     * it.
     */
    private var currentStepHasMistake = false
    /**
     * Insertion-ordered and free of duplicates; openFinishResultPage sends it as a list.
     */
    private val learnedWordIds = linkedSetOf<Int>()
    /**
     * Stays true until the volume stream emits its first value.
     */
    private var isSoundEnabled = true
    /**
     * Downloaded sound files keyed by URL, kept for the view model's lifetime, so replaying a
     * sound skips getSoundFile.
     */
    private val soundFiles = mutableMapOf<String, File>()
    private var loadJob: Job? = null

    init {
        // Runs for the whole view model lifetime; onPlaySound reads the latest value.
        viewModelScope.launch {
            getSoundVolumeStream().collect { isSoundEnabled = it }
        }
    }

    /** Loads the training once; later calls (a recreated activity, a closed paywall) keep it. */
    fun startTraining() {
        // A finished load leaves training set and a running load leaves loadJob active, so neither
        // case starts a second request.
        if (training != null || loadJob?.isActive == true) return
        val situationId = situationId
        val interestId = interestId
        val tense = tense
        // All three arguments are required. Without any one of them nothing is loaded and only the
        // INIT error is posted.
        if (situationId == null || interestId == null || tense == null) {
            postEvent(UiEvent.ShowErrorView(ErrorStep.INIT))
            return
        }
        updateState { copy(isLoading = true, toolbarVisible = true) }
        loadJob = viewModelScope.launch {
            when (val result = repository.startTrainingBySituationId(situationId, interestId, tense)) {
                is Result.Success -> {
                    training = result.data
                    // Word steps come before grammar steps, and a missing section adds nothing.
                    // Example: 6 word steps and 2 grammar steps give a queue of 8 and totalSteps
                    // of 8.
                    val steps = result.data.wordsTraining?.wordTrainingSituationConfigModel?.steps.orEmpty() +
                        result.data.grammarTraining?.wordTrainingSituationConfigModel?.steps.orEmpty()
                    queue.clear()
                    queue.addAll(steps)
                    totalSteps = steps.size
                    doneSteps = 0
                    learnedWordIds.clear()
                    updateState { copy(isLoading = false, progress = 0) }
                    // If the training has no steps the queue is empty, so nextStep goes straight
                    // to openFinishResultPage.
                    nextStep()
                }
                is Result.Error -> {
                    // training stays null here, so a later startTraining call tries again.
                    updateState { copy(isLoading = false) }
                    postEvent(UiEvent.ShowErrorView(ErrorStep.INIT))
                }
            }
        }
    }

    /** Drops the loaded training and starts it again from its first step. */
    fun reinitTraining() {
        // Cancelling makes loadJob inactive, so the guard in startTraining lets the new load run.
        loadJob?.cancel()
        training = null
        queue.clear()
        currentStep = null
        // The default UiState has isLoading true, so the loading view shows until the new load
        // ends.
        _uiState.value = UiState()
        startTraining()
    }

    fun selectCloseTraining() {
        postEvent(UiEvent.DialogCloseTraining)
    }

    fun confirmDialogCloseTraining() {
        postEvent(UiEvent.FinishTraining(isSuccessTraining = false))
    }

    /** Removes the listening steps still to come; a listening step now on screen is left. */
    fun confirmDisableListening() {
        // Example: totalSteps 10 with 2 listening steps still queued becomes 8. If the step on
        // screen is also a listening step, it becomes 7 and nextStep moves past it. doneSteps is
        // unchanged, so the percentage can only rise.
        val listening = queue.filter { it.mechanicType() == WordTrainingMechanic.AUDIO }
        queue.removeAll(listening.toSet())
        totalSteps -= listening.size
        if (currentStep?.mechanicType() == WordTrainingMechanic.AUDIO) {
            totalSteps--
            updateProgress()
            nextStep()
        } else {
            updateProgress()
        }
    }

    fun selectFinishTrainingResultPage() {
        openFinishResultPage()
    }

    /** Sends the learned words and opens the result page; a failed send shows a retry. */
    fun openFinishResultPage() {
        // Without a situation id nothing is sent and the FINISH error is posted.
        val situationId = situationId ?: return postEvent(UiEvent.ShowErrorView(ErrorStep.FINISH))
        updateState { copy(isLoading = true) }
        viewModelScope.launch {
            // Every grammar sentence id of the loaded training is sent, whatever was answered;
            // sentences without an id are dropped.
            val grammarIds = training?.grammarTraining?.sentences.orEmpty().mapNotNull { it.id }
            when (repository.finishTrainingBySituationId(situationId, learnedWordIds.toList(), grammarIds)) {
                is Result.Success -> {
                    // isLoading stays true on success; hideLoading clears it.
                    updateState { copy(toolbarVisible = false) }
                    // The result screen receives an empty bundle.
                    navigateTo(UiEvent.Navigation.TrainingResult(bundleOf()))
                }
                is Result.Error -> {
                    updateState { copy(isLoading = false) }
                    postEvent(UiEvent.ShowErrorView(ErrorStep.FINISH))
                }
            }
        }
    }

    fun hideLoading() {
        updateState { copy(isLoading = false) }
    }

    /** The word result dialog was closed: the training goes on with the next step. */
    fun dialogDismiss(wordTranslateResult: WordTranslateResult) {
        // The dialog's result is not read here. Whether the word goes back in the queue was
        // already decided in onWordAnswered.
        nextStep()
    }

    fun navigateTo(navigation: UiEvent.Navigation) {
        postEvent(navigation)
    }

    fun onPuzzleCharacterClick(item: NextCharacterInputModel) {
        // Does nothing unless a puzzle is shown and letters remain. correctAnswer is a queue that
        // is consumed letter by letter as the user types.
        val puzzle = uiState.value.wordToPuzzle ?: return
        val expected = puzzle.trainingModel.correctAnswer.peek() ?: return
        // A tap is right when it matches the next expected letter, ignoring case, and the tile
        // still has uses left. Example: for chunks b, o, o, k the o tile starts with 2 uses. After
        // two right taps it has 0, and further o taps count as mistakes.
        if (item.character.equals(expected, ignoreCase = true) && item.countCharacterRepeat > 0) {
            puzzle.trainingModel.correctAnswer.poll()
            // The tile model is changed in place. The new PuzzleWord copy, with a longer
            // userAnswerText, is what makes the state flow emit.
            item.status = NextStatusCharacter.CORRECT_CHARACTER
            item.countCharacterRepeat--
            val answered = puzzle.copy(userAnswerText = puzzle.userAnswerText + expected)
            updateState { copy(wordToPuzzle = answered) }
            // The last right letter empties correctAnswer and hands the word to onWordAnswered.
            if (puzzle.trainingModel.correctAnswer.isEmpty()) onWordAnswered()
        } else {
            item.status = NextStatusCharacter.INCORRECT_CHARACTER
            currentStepHasMistake = true
            // A wrong tap leaves correctAnswer as it is, so the user must still type the same
            // letter.
            updateState { copy(wordToPuzzle = puzzle.copy(mistakes = puzzle.mistakes + 1)) }
        }
    }

    /** Enters the next letter for the user; the word then counts as not known. */
    fun onPuzzleHintClicked() {
        val puzzle = uiState.value.wordToPuzzle ?: return
        val expected = puzzle.trainingModel.correctAnswer.peek() ?: return
        // Picks the first tile that can still take the expected letter; if there is none, the hint
        // does nothing.
        val item = puzzle.trainingModel.chunkedWords.firstOrNull {
            it.character.equals(expected, ignoreCase = true) && it.countCharacterRepeat > 0
        } ?: return
        // Set before the click, so the word is requeued even when the hint types its last letter.
        currentStepHasMistake = true
        updateState { copy(hintIsEnable = false) }
        onPuzzleCharacterClick(item)
    }

    /** Marks the right translation; the word then counts as not known. */
    fun getTranslateHintVariables() {
        // Does nothing unless a translate word is shown. isHint marks the right option without
        // selecting it, so the user still has to choose.
        val (word, answers) = uiState.value.wordToTranslate ?: return
        currentStepHasMistake = true
        updateState {
            copy(
                hintIsEnable = false,
                isAutoPlay = false,
                wordToTranslate = word to answers.map { if (it.isCorrect) it.copy(isHint = true) else it }
            )
        }
    }

    fun chooseTranslate(answer: NextAnswer) {
        val (word, answers) = uiState.value.wordToTranslate ?: return
        // One answer per word: later taps, before the next word comes, are ignored.
        if (answers.any { it.isSelected }) return
        // A wrong choice makes onWordAnswered put the word back in the queue.
        if (!answer.isCorrect) currentStepHasMistake = true
        updateState {
            copy(
                isAutoPlay = false,
                wordToTranslate = word to answers.map {
                    // The tapped option is marked selected and every other wrong option is
                    // flagged, so after a wrong pick the right option is the only one left
                    // unflagged.
                    when {
                        it == answer -> it.copy(isSelected = true)
                        !it.isCorrect -> it.copy(isWrong = true)
                        else -> it
                    }
                }
            )
        }
        onWordAnswered()
    }

    fun onPlaySound(soundUrl: String) {
        // Checks run in this order: sound muted, blank URL, cached file, then a download.
        if (!isSoundEnabled) return postEvent(UiEvent.ShowSoundVolumeDown)
        if (soundUrl.isBlank()) return postEvent(UiEvent.ShowSoundNotAvailable)
        soundFiles[soundUrl]?.let { return postEvent(UiEvent.PlaySound(it)) }
        viewModelScope.launch {
            // A failed download is not cached, so the next tap tries again.
            when (val result = getSoundFile(soundUrl)) {
                is Result.Success -> {
                    soundFiles[soundUrl] = result.data
                    postEvent(UiEvent.PlaySound(result.data))
                }
                is Result.Error -> postEvent(UiEvent.ShowSoundNotAvailable)
            }
        }
    }

    private fun nextStep() {
        // poll returns null on an empty queue, and that ends the session.
        val step = queue.poll()
        currentStep = step
        // Reset before the empty check, so each step starts without a mistake.
        currentStepHasMistake = false
        if (step == null) {
            openFinishResultPage()
            return
        }
        // wordIndex points into the training's word list; a missing index or one out of range
        // gives null.
        val words = step.wordIndex?.let { training?.wordsTraining?.words?.getOrNull(it) }
        when {
            // Grammar is checked first, so grammar steps never need word data.
            step.isGrammar() -> {
                // The grammar screens read their sentence themselves.
                navigateTo(grammarNavigation(step))
            }
            // A non-grammar step without word data opens the Intermediate screen.
            words == null -> navigateTo(UiEvent.Navigation.Intermediate)
            else -> when (step.mechanicType()) {
                WordTrainingMechanic.PUZZLE -> {
                    // A new puzzle is built for each showing, so a requeued word starts again with
                    // all tiles and letters.
                    updateState { copy(hintIsEnable = true, isAutoPlay = false, wordToPuzzle = PuzzleWord(words.asPuzzle())) }
                    navigateTo(UiEvent.Navigation.Puzzle)
                }
                WordTrainingMechanic.WORD_TRANSLATE, WordTrainingMechanic.TRANSLATE_WORD -> {
                    updateState {
                        // isAutoPlay is set only here, once for each new translate word; the hint
                        // and a choice both turn it off.
                        copy(hintIsEnable = true, isAutoPlay = true, wordToTranslate = words.word to words.answers())
                    }
                    navigateTo(UiEvent.Navigation.Translate)
                }
                // The listening and card screens get no word data in UiState from this method.
                WordTrainingMechanic.AUDIO -> navigateTo(UiEvent.Navigation.Listening)
                // A mechanic string that matches no enum name gives null, which opens the Remember
                // screen.
                WordTrainingMechanic.CARD, null -> navigateTo(UiEvent.Navigation.Remember)
            }
        }
    }

    /** A right answer without mistakes counts the word as learned; any other goes back in the queue. */
    private fun onWordAnswered() {
        // Only a step with a known word is counted; for any other step nothing changes and no
        // dialog is posted.
        val step = currentStep ?: return
        val words = step.wordIndex?.let { training?.wordsTraining?.words?.getOrNull(it) } ?: return
        val isCorrect = !currentStepHasMistake
        if (isCorrect) {
            // A requeued step that is later answered cleanly is counted here too.
            doneSteps++
            words.word.id?.let { learnedWordIds.add(it) }
            updateProgress()
        } else {
            // Appended at the end, so the word returns after all other queued steps; totalSteps is
            // unchanged.
            queue.add(step)
        }
        // The next step is not shown here. Dismissing this dialog calls dialogDismiss, which moves
        // on.
        postEvent(
            UiEvent.ShowWordResultDialog(
                wordTranslateResult = isCorrect,
                word = words.word.text.orEmpty(),
                translate = words.word.translations?.word.orEmpty(),
                mediaUrl = words.word.pronounce,
                fact = words.word.fact,
            )
        )
    }

    private fun updateProgress() {
        // Integer division rounds down. Example: 3 done out of 8 gives 3 * 100 / 8 = 37. With no
        // steps progress stays 0 instead of dividing by zero.
        val progress = if (totalSteps > 0) doneSteps * 100 / totalSteps else 0
        updateState { copy(progress = progress) }
    }

    /**
     * Compares the step's mechanic string with the enum names, ignoring case; no match gives null.
     */
    private fun WordTrainingSituationStepsModel.mechanicType(): WordTrainingMechanic? =
        WordTrainingMechanic.values().firstOrNull { it.name.equals(mechanic, ignoreCase = true) }

    /**
     * A step is a grammar step only when its type reads grammar, in any case.
     */
    private fun WordTrainingSituationStepsModel.isGrammar(): Boolean =
        type.equals("grammar", ignoreCase = true)

    private fun grammarNavigation(step: WordTrainingSituationStepsModel): UiEvent.Navigation =
        when {
            // Grammar mechanics other than puzzle and input open the sentence word screen.
            step.mechanic.equals("puzzle", ignoreCase = true) -> UiEvent.Navigation.GrammarSentencePuzzle
            step.mechanic.equals("input", ignoreCase = true) -> UiEvent.Navigation.GrammarSentenceInput
            else -> UiEvent.Navigation.GrammarSentenceWord
        }

    /** Same chunking as the word training puzzle: blank and punctuation chunks are not typed. */
    private fun WordTrainingSituationWordsModel.asPuzzle(): NextPuzzleTraining {
        // Drops chunks made only of whitespace or only of punctuation. Example: chunks o, k and !
        // keep o and k.
        val chunks = puzzle.filterNot { it.matches("([\\s]+)|([\\p{Punct}]+)".toRegex()) }
        // One tile for each distinct lowercase chunk, carrying its count. Example: B, o, o, k give
        // tiles b with 1, o with 2 and k with 1.
        val characters = chunks.map { it.lowercase() }.toSet().map { letter ->
            NextCharacterInputModel(letter, chunks.count { it.equals(letter, true) })
        }
        return NextPuzzleTraining(
            wordId = word.id?.toLong() ?: 0L,
            questionText = word.translations?.word.orEmpty(),
            word = word.text.orEmpty(),
            transcription = word.transcript,
            fact = word.fact,
            mediaUrl = word.pronounce,
            chunkedWords = characters.shuffled(),
            correctAnswer = LinkedList(chunks),
        )
    }

    /** The right translation among those of the similar words, in random order. */
    private fun WordTrainingSituationWordsModel.answers(): List<NextAnswer> {
        val correct = word.translations?.word.orEmpty()
        // Example: with right translation cat and similar translations dog, cat, dog and a blank
        // one, the options are dog and cat.
        val wrong = similarWords.mapNotNull { it.translations?.word }
            .filter { it.isNotBlank() && it != correct }
            .distinct()
            .map { NextAnswer(it, false) }
        return (wrong + NextAnswer(correct, true)).shuffled()
    }

    private fun updateState(transform: UiState.() -> UiState) {
        // update retries the transform against the latest value, so concurrent updates from
        // coroutines are not lost.
        _uiState.update { it.transform() }
    }

    private fun postEvent(event: UiEvent) {
        // tryEmit never suspends. With no collector the event is lost, and when 64 events are
        // already waiting for a slow collector it returns false and drops the event.
        _uiEvent.tryEmit(event)
    }

    /**
     * The defaults describe the loading screen before any step is shown.
     */
    data class UiState(
        val isLoading: Boolean = true,
        /** Percent of the steps answered right. */
        val progress: Int = 0,
        val toolbarVisible: Boolean = true,
        val hintIsEnable: Boolean = true,
        /** Set with a new word to translate, so its sound plays once when it is shown. */
        val isAutoPlay: Boolean = false,
        val wordToPuzzle: PuzzleWord? = null,
        val wordToTranslate: Pair<WordSituationModel, List<NextAnswer>>? = null,
    )

    /** The puzzle on screen and the letters the user has entered so far. */
    data class PuzzleWord(
        val trainingModel: NextPuzzleTraining,
        val userAnswerText: String = "",
        val mistakes: Int = 0,
    )

    /**
     * Tells which request failed: INIT for loading the training, FINISH for sending its results.
     */
    enum class ErrorStep { INIT, FINISH }

    // Not sealed: the activity handles its events and leaves PlaySound to the mechanic fragments.
    abstract class UiEvent {
        sealed class Navigation : UiEvent() {
            object Puzzle : Navigation()
            object Remember : Navigation()
            object Translate : Navigation()
            object Listening : Navigation()
            object Intermediate : Navigation()
            object GrammarSentenceWord : Navigation()
            object GrammarSentenceInput : Navigation()
            object GrammarSentencePuzzle : Navigation()
            data class TrainingResult(val trainingFinishBundle: Bundle) : Navigation()
            data class TrainingReward(val reward: Int, val trainingId: Int, val trainingFinishBundle: Bundle) : Navigation()
            data class Streak(val streakDays: Int, val reward: Int, val trainingFinishBundle: Bundle) : Navigation()
        }

        /**
         * wordTranslateResult is true only for an answer given without mistakes or hints.
         */
        data class ShowWordResultDialog(
            val wordTranslateResult: Boolean,
            val word: String,
            val translate: String,
            val mediaUrl: String?,
            val fact: String?,
        ) : UiEvent()

        data class PlaySound(val soundFile: File) : UiEvent()
        object ShowSoundNotAvailable : UiEvent()
        object ShowSoundVolumeDown : UiEvent()
        data class FinishTraining(val isSuccessTraining: Boolean) : UiEvent()
        data class ShowErrorView(val step: ErrorStep) : UiEvent()
        object ShowDisableSoundSteps : UiEvent()
        object DialogCloseTraining : UiEvent()
        data class ShowStreakDialog(val streakDays: Int, val dismissCode: Int) : UiEvent()
        object ShowPaywall : UiEvent()
    }

    /**
     * Dagger builds the view model with the SavedStateHandle passed at creation and injects the
     * rest.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): WordTrainingV2ViewModel
    }
}
