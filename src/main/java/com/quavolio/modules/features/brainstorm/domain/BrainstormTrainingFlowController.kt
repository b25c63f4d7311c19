/*
 * Drives one word training session through a fixed number of steps. start rejects fewer than five
 * word ids, builds a pass/tries state for each word and mechanic plus a table of predefined steps,
 * and emits the first step on a BehaviorSubject. Each next call emits the predefined step for the
 * current index, or else the first unpassed mechanic of the next word that is neither trained nor
 * blocked. It completes the stream when the counter exceeds the limit or nothing is left.
 * updateState feeds those choices, and finish folds shown cards and tried mechanics into a result.
 */
package com.quavolio.modules.features.brainstorm.domain

import com.quavolio.modules.features.brainstorm.domain.errors.NotEnoughWordsException
import com.quavolio.modules.features.brainstorm.domain.models.BrainstormTrainingResult
import com.quavolio.modules.features.brainstorm.domain.models.BrainstormTrainingStep
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.IBrainstormTrainingFlowController
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining.State
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining.Type
import com.quavolio.modules.utils.extensions.rotateLeft

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class BrainstormTrainingFlowController @Inject constructor() : IBrainstormTrainingFlowController<BrainstormTrainingStep, BrainstormTrainingResult> {

    private companion object {
        const val TRAINING_STEPS_COUNT = 24
        const val MIN_WORDS_COUNT = 5
        const val MAX_TRIES_COUNT = 3
    }

    private var step = 0
    private var currentWord = 0

    /**
     * A BehaviorSubject replays the latest step, or a stored error or completion, to anyone who
     * subscribes late.
     */
    private val source = BehaviorSubject.create<BrainstormTrainingStep>()
    private var words: List<Int> = emptyList()

    private var flowState: Map<Int, Map<Type, ResultState>> = emptyMap()
    /**
     * WORD_CARD shows are tracked only here, not in flowState, and a repeated card adds nothing.
     */
    private val cardShown = mutableSetOf<Int>()

    private var predefinedSteps = emptyMap<Int, BrainstormTrainingStep>()

    private val mechanicsList = listOf(
        Type.WORD_TRANSLATE,
        Type.PUZZLE,
        Type.AUDIO
    )

    /**
     * After a predefined step the scan restarts at the first word, otherwise at the word after the
     * current one. Example: for words [a,b,c,d,e] with currentWord c, the index is 3. Before any
     * step currentWord is 0, so if 0 is not among the ids, indexOf gives -1 and the index is 0.
     */
    private val getStartIndex = {
        if (predefinedSteps.containsKey(step - 1)) {
            0
        } else {
            words.indexOf(currentWord) + 1
        }
    }

    override fun start(data: List<Int>): Observable<BrainstormTrainingStep> {
        // preparePredefinedSteps reads words[0] through words[4], so shorter lists are refused
        // before that runs.
        if (data.size < MIN_WORDS_COUNT) {
            // The error goes onto the same subject that is returned, so the subscriber receives it
            // instead of a step.
            source.onError(NotEnoughWordsException())
            return source
        }
        words = data

        // Every word starts with a fresh, unpassed ResultState for each of the three mechanics.
        flowState = data.associateWith { mechanicsList.associateWith { ResultState() } }
        predefinedSteps = preparePredefinedSteps()
        processNext()
        return source
    }

    override fun next() {
        processNext()
    }

    override fun updateState(wordId: Int, training: Type, state: State) {
        when (state) {
            State.PASSED -> processPassedState(wordId, training)
            else -> processFailedState(wordId, training)
        }
    }

    private fun processPassedState(wordId: Int, training: Type) {
        // An id missing from flowState throws at the !!, while a type outside mechanicsList, such
        // as WORD_CARD, gets null and is ignored.
        flowState.getTrainingState(wordId, training)?.apply {
            isPassed = true
            triesCount++
        }
    }

    private fun processFailedState(wordId: Int, training: Type) {
        flowState.getTrainingState(wordId, training)?.apply {
            isPassed = false
            // A failure also counts as a try, and the blocking check in getNextTraining reads that
            // count.
            triesCount++
        }
    }


    private fun processNext() {
        // Steps 0 to TRAINING_STEPS_COUNT are emitted, so at most 25 steps come out.
        if (step > TRAINING_STEPS_COUNT) {
            finishFlow()
            return
        }
        // The predefined table wins at its indices. This local shadows the field, hence this.step
        // below.
        val step = getPredefined() ?: getNextTraining()
        if (step == null) {
            finishFlow()
            return
        }
        if (step.trainingType == Type.WORD_CARD) {
            cardShown.add(step.wordId)
        }
        currentWord = step.wordId
        source.onNext(step)
        this.step++
    }

    private fun getNextTraining(): BrainstormTrainingStep? {
        val ids = words.rotateLeft(getStartIndex.invoke()).iterator()
        while (ids.hasNext()) {
            val wordId = ids.next()
            // The !! accesses below hold because flowState has an entry for each word and each
            // mechanic.
            if (flowState[wordId].isCompletelyTrainedOrBlocked()) {
                continue
            }
            // Mechanics are tried in list order, so translate comes before puzzle, and puzzle
            // before audio.
            mechanicsList.forEach {
                if (!flowState[wordId]!![it]!!.isPassed) {
                    return BrainstormTrainingStep(wordId, it)
                }
            }
        }
        return null
    }

    override fun finish(): Single<BrainstormTrainingResult> {
        val result = mutableMapOf<Type, MutableMap<Int, State>>()

        // Each shown card is reported as PASSED.
        result += Pair(Type.WORD_CARD, cardShown.associateWith { State.PASSED }
            .toMutableMap())
        flowState.forEach { (key, value) ->
            value.forEach { (type, state) ->
                if (state.isPassed) {
                    result.getOrPut(type, ::mutableMapOf)[key] = State.PASSED
                } else if (state.triesCount > 0) {
                    result.getOrPut(type, ::mutableMapOf)[key] = State.FAILED
                }
            }
        }

        return Single.just(BrainstormTrainingResult(
            result = result
        ))
    }

    private fun finishFlow() {
        source.onComplete()
    }

    /**
     * Подготавливает фиксированную последовательность тренировок для случая,
     * когда во флоу 5 слов для тренеровки и каждому из них нужно пройти WORD_CARD, WORD_TRANSLATE, PUZZLE и AUDIO
     * Типы тренировок проходятся в порядке вызова mechanicsList
     */
    private fun preparePredefinedSteps() = mapOf(
        0 to BrainstormTrainingStep(words[0], Type.WORD_CARD),

        1 to BrainstormTrainingStep(words[1], Type.WORD_CARD),
        2 to BrainstormTrainingStep(words[0], Type.WORD_TRANSLATE),

        3 to BrainstormTrainingStep(words[2], Type.WORD_CARD),
        4 to BrainstormTrainingStep(words[1], Type.WORD_TRANSLATE),

        //5 - пропускаем пазл

        6 to BrainstormTrainingStep(words[3], Type.WORD_CARD),
        7 to BrainstormTrainingStep(words[2], Type.WORD_TRANSLATE),

        //8 - Пропускаем Аудио
        //9 - Пропускаем Пазл

        10 to BrainstormTrainingStep(words[4], Type.WORD_CARD),
        11 to BrainstormTrainingStep(words[3], Type.WORD_TRANSLATE),

        //12 - Пропускаем Аудио
        //13 - Пропускаем Пазл

        14 to BrainstormTrainingStep(words[4], Type.WORD_TRANSLATE)

        //15 - Пропускаем Аудио
        //16 - Пропускаем Пазл

        // Повторы
    )

    // A word is blocked as soon as one mechanic failed MAX_TRIES_COUNT times;
    // otherwise the last mechanic in order decides whether it is trained.
    private fun Map<Type, ResultState>?.isCompletelyTrainedOrBlocked(): Boolean {
        var result = true
        this?.values?.forEach {
            if (!it.isPassed && it.triesCount == MAX_TRIES_COUNT) {
                return true
            }
            // Example: translate passed, puzzle failed once, audio passed gives true. A null map
            // also gives true.
            result = it.isPassed
        }
        return result
    }

    private fun Map<Int, Map<Type, ResultState>>.getTrainingState(id: Int, training: Type): ResultState? {
        return this[id]!![training]
    }

    private fun getPredefined(): BrainstormTrainingStep? = predefinedSteps[step]

    /**
     * The fields are vars, so updateState changes these objects in place inside the read-only
     * maps.
     */
    private data class ResultState(
        var triesCount: Int = 0,
        var isPassed: Boolean = false,
    )
}
