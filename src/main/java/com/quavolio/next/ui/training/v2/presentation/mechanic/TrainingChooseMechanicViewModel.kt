/*
 * A view model for a fill-in-the-gap training step, where the learner picks one of several answer
 * options to complete a phrase. It reads the TrainingV2Screen from the SavedStateHandle and
 * resolves a Phrase from either a grammar entity or a word's linked phrase. When it is built, it
 * fills UiState with the sentence split around the gap, the completed sentence and the answer
 * options. initTrainingHeaderState lays a header and a notice choice over that state. onAnswer
 * compares the chosen text with the phrase answer and posts a success or a wrong event, and
 * failures reported through onError become UiEvent.Error events.
 */
package com.quavolio.next.ui.training.v2.presentation.mechanic

import androidx.lifecycle.SavedStateHandle
import com.quavolio.modules.utils.capitalizeStr
import com.quavolio.next.core.model.errors.UnknownException
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswer
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.domain.training.mapper.optionsToAnswers
import com.quavolio.next.domain.training.model.v2.CompositeWords
import com.quavolio.next.domain.training.model.v2.GrammarDefaultInfo
import com.quavolio.next.domain.training.model.v2.GrammarEntity
import com.quavolio.next.domain.training.model.v2.GrammarTipInfo
import com.quavolio.next.domain.training.model.v2.HeaderType
import com.quavolio.next.domain.training.model.v2.Phrase
import com.quavolio.next.domain.training.model.v2.TrainingHeaderState
import com.quavolio.next.domain.training.model.v2.TrainingV2Screen
import com.quavolio.next.domain.training.model.v2.TrainingV2Type
import com.quavolio.next.domain.training.model.v2.WordEntity
import com.quavolio.next.ui.training.v2.presentation.mechanic.common.BaseTrainingV2MechanicViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class TrainingChooseMechanicViewModel @AssistedInject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseTrainingV2MechanicViewModel<TrainingChooseMechanicViewModel.UiState, TrainingChooseMechanicViewModel.UiEvent>(
    TrainingChooseMechanicViewModel.UiState()
) {

    /**
     * This is null when the key is absent, which makes phrase null as well.
     */
    private val screen = savedStateHandle.get<TrainingV2Screen>("TRAINING_SCREEN")

    /**
     * The phrase is resolved once, at construction; any other entity type, or a word without a
     * linked phrase, leaves it null.
     */
    private val phrase: Phrase? =
        when (val entity = screen?.entity) {
            is GrammarEntity -> entity.grammar
            is WordEntity -> entity.words.word.linkedPhrase?.phrase
            else -> null
        }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block sits
     * after screen and phrase, which are therefore already set when startMechanic reads them.
     */
    init {
        startMechanic()
    }

    /**
     * Every field starts empty or null until startMechanic copies the phrase data in.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val word: String? = null,
        val fact: String? = null,
        val translate: String? = null,
        val mediaUrl: String? = null,
        val fullSentence: String? = null,
        val firstPart: String? = null,
        val secondPart: String? = null,
        val answers: List<NextAnswer> = emptyList(),
        val trainingHeaderState: TrainingHeaderState? = null,
        val imageUrl: String? = null,
        val translateAsCompositeWords: CompositeWords? = null,
    )

    sealed class UiEvent {
        data class MechanicSuccess(val answer: NextAnswer) : UiEvent()
        data class MechanicWrong(val answer: NextAnswer) : UiEvent()
        data class Error(val throwable: Throwable) : UiEvent()
    }

    /**
     * Only trainingHeaderState is replaced; a copy of the given state receives the computed header
     * and notice, and the other UiState fields are kept.
     */
    fun initTrainingHeaderState(
        trainingHeaderState: TrainingHeaderState,
        title: String,
        description: String
    ) {
        val oldState = uiState.value
        val trainingType = screen?.trainingType

        // Grammar trainings show a tip in the header, the rest a plain info block
        val headerType =
            if (trainingType == TrainingV2Type.NEW_GRAMMAR ||
                trainingType == TrainingV2Type.PRACTICE) {

                // A phrase hint supplies the composite tip text; without one, the plain title
                // becomes the tip text.
                val hint = phrase?.phraseHint?.let { phraseHint ->
                    HeaderType.Tip(
                        GrammarTipInfo(
                            compositePhraseHint = phraseHint.text,
                            titleComposite = phraseHint.titleComposite,
                        )
                    )
                } ?: HeaderType.Tip(GrammarTipInfo(phraseHint = title))

                hint
            } else {
                HeaderType.Info(
                    GrammarDefaultInfo(title = title, description = description)
                )
            }

        // For PRACTICE, PRACTICE_CORRECTION_WORK is kept and any other notice, null included,
        // becomes REPEAT_GRAMMAR; for WORD, only CORRECTION_WORK survives; every other type gets
        // no notice.
        val noticeType =
            when (trainingType) {
                TrainingV2Type.PRACTICE -> {
                    when (trainingHeaderState.noticeType) {
                        TrainingHeaderState.NoticeType.PRACTICE_CORRECTION_WORK ->
                            trainingHeaderState.noticeType
                        else ->
                            TrainingHeaderState.NoticeType.REPEAT_GRAMMAR
                    }
                }
                TrainingV2Type.WORD -> {
                    when (trainingHeaderState.noticeType) {
                        TrainingHeaderState.NoticeType.CORRECTION_WORK -> trainingHeaderState.noticeType
                        else -> null
                    }
                }

                else -> null
            }

        updateState(
            oldState.copy(
                trainingHeaderState =
                    trainingHeaderState.copy(
                        noticeType = noticeType,
                        headerType = headerType
                    )
            )
        )
    }

    private fun startMechanic() {
        scope.launch {
            if (phrase != null) {
                // The template marks the gap for the word; the parts around it are shown separately
                val split = phrase.template.split("{{TEMPLATE_KEY}}")

                updateState(
                    uiState.value.copy(
                        word = phrase.word,
                        fact = phrase.fact,
                        translate = phrase.translate,
                        mediaUrl = phrase.pronounce,
                        fullSentence = phrase.template.replace("{{TEMPLATE_KEY}}", phrase.answer)
                            .capitalizeStr(),
                        firstPart = split.getOrNull(0)?.trim() ?: "",
                        secondPart = split.getOrNull(1)?.trimStart() ?: "",
                        answers = phrase.options.optionsToAnswers(),
                        imageUrl = screen?.imageLink,
                        translateAsCompositeWords = phrase.translateComposite
                    )
                )
            } else {
                // Without a phrase the screen gets no content and only an error event is posted.
                onError(UnknownException("mechanic_entity_not_found"))
            }
        }
    }

    fun onAnswer(answer: NextAnswer) {
        scope.launch {
            // The comparison ignores case and trims only the chosen text, so "  Went" matches an
            // answer "went"; when phrase is null the right side is null and every answer counts as
            // wrong.
            if (answer.answerText.trim().lowercase() == phrase?.answer?.lowercase()) {
                postEvent(UiEvent.MechanicSuccess(answer))
            } else {
                postEvent(UiEvent.MechanicWrong(answer))
            }
        }
    }

    /**
     * Errors go out as one-off events, and uiState stays as it was.
     */
    override suspend fun onError(throwable: Throwable) {
        postEvent(UiEvent.Error(throwable))
    }

    /**
     * Assisted injection takes the SavedStateHandle at creation time, while the repository comes
     * from the dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TrainingChooseMechanicViewModel
    }
}
