package com.quavolio.next.domain.training.v2

import com.quavolio.next.domain.training.model.v2.TrainingV2Screen
import java.util.LinkedList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Leads a V2 training through its queue of screens. Each move emits the next screen; null is
 * emitted once the queue is empty and the training is over. A screen answered wrongly goes back to
 * the end of the queue as correction work. Progress counts the finished steps (null before start).
 */
abstract class TrainingV2FlowController {

    private val queue = LinkedList<TrainingV2Screen>()
    private var screens: Channel<TrainingV2Screen?>? = null
    private val progressFlow = MutableStateFlow<Int?>(null)

    val progress: StateFlow<Int?> = progressFlow.asStateFlow()

    var currentScreen: TrainingV2Screen? = null
        private set

    fun start(screensQueue: LinkedList<TrainingV2Screen>): Flow<TrainingV2Screen?> {
        clearCache()
        queue.addAll(screensQueue)
        progressFlow.value = 0
        val channel = Channel<TrainingV2Screen?>(Channel.UNLIMITED)
        screens = channel
        nextScreen()
        return channel.receiveAsFlow()
    }

    fun nextScreen() {
        val next = queue.poll()
        currentScreen = next
        screens?.trySend(next)
    }

    fun onAnswerCorrect() {
        nextScreen()
    }

    fun onAnswerIncorrect() {
        currentScreen?.let { queue.add(it.copy(isCorrectionWork = true)) }
        nextScreen()
    }

    fun incProgress() {
        progressFlow.value = (progressFlow.value ?: 0) + 1
    }

    /** Keeps only the waiting screens that match [predicate]; the current one is not touched. */
    fun filterScreenQueue(predicate: (TrainingV2Screen?) -> Boolean) {
        queue.removeAll { !predicate(it) }
    }

    fun clearCache() {
        queue.clear()
        currentScreen = null
        screens?.close()
        screens = null
        progressFlow.value = null
    }
}
