/*
 * Drives a quiz by keeping its usable screens in a doubly linked list of FlowScreen nodes and
 * publishing the node under currentScreen as QuizUiState. loadFlow must run first. It builds the
 * list from the first flow's screens, sets step 1 and sends the start analytics event, or posts
 * NavigateNext when no screen can be shown. continueQuiz reads the chosen button, drops branch
 * screens inserted earlier after the current one, splices in that button's next screen, then
 * advances or finishes. previousPage walks back along previous links, and totalSteps follows the
 * list as nodes are added or removed.
 */
package com.quavolio.modules.features.quiz.presentation

import androidx.lifecycle.viewModelScope
import com.quavolio.modules.features.quiz.analytics.JungleQuizAnalytics
import com.quavolio.modules.features.quiz.domain.model.JungleQuizScreen
import com.quavolio.modules.features.quiz.domain.usecase.GetJungleQuizFlowUseCase
import com.quavolio.modules.features.quiz.model.QuizPageUi
import com.quavolio.modules.features.quiz.model.SingleChoiceQuizPageUi
import com.quavolio.next.common.presentation.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QuizViewModel @Inject constructor(
    private val getJungleQuizFlow: GetJungleQuizFlowUseCase,
    private val analytics: JungleQuizAnalytics
) : BaseViewModel<QuizUiState, QuizEvent>(QuizUiState()) {
    override val eventReplay: Int = 1

    /**
     * Node whose page is shown; it stays null until loadFlow builds a non-empty list, which also
     * blocks any later load.
     */
    private var currentScreen: FlowScreen? = null
    /**
     * Set only once loading succeeds; continueQuiz sends result and finish analytics only while it
     * is non-null.
     */
    private var flowName: String? = null
    private var currentStep: Int = 0
    /**
     * Count of nodes now in the list, raised by loading and insertion and lowered when inserted
     * nodes are removed.
     */
    private var totalSteps: Int = 0
    /**
     * Mirrors the state's selection and is cleared whenever a screen is shown, so a choice never
     * carries over to another page.
     */
    private var selectedOptionId: String? = null
    private var loadJob: Job? = null

    fun loadFlow(flowName: String) {
        // Once a flow is loading or showing, later calls are ignored.
        if (currentScreen != null || loadJob?.isActive == true) {
            return
        }

        loadJob = viewModelScope.launch {
            val flow = getJungleQuizFlow(flowName)
            // Only the first flow's screens are used, and a missing flow or screen list also ends
            // in NavigateNext.
            val screens = flow?.flows?.firstOrNull()?.screens

            if (screens == null) {
                postEvent(QuizEvent.NavigateNext)
                return@launch
            }

            var firstScreen: FlowScreen? = null
            var previousScreen: FlowScreen? = null
            // Disabled screens and those toPageUi cannot map are skipped, so steps count only
            // screens that can be shown, and each kept node links to the one kept before it.
            screens.forEach { screen ->
                if (!screen.isEnabled) {
                    return@forEach
                }

                val pageUi = screen.toPageUi() ?: return@forEach
                val flowScreen = FlowScreen(
                    screen = screen,
                    page = pageUi,
                    isInserted = false,
                    previous = previousScreen,
                )

                previousScreen?.next = flowScreen
                previousScreen = flowScreen
                totalSteps += 1
                if (firstScreen == null) {
                    firstScreen = flowScreen
                }
            }

            currentScreen = firstScreen
            if (currentScreen == null) {
                postEvent(QuizEvent.NavigateNext)
            } else {
                this@QuizViewModel.flowName = flowName
                currentStep = 1
                showCurrentScreen()
                // Analytics runs in a child coroutine, so the first screen is published without
                // waiting for it.
                launch { analytics.sendStart(flowName) }
            }
        }
    }

    fun selectOption(optionId: String) {
        val state = uiState.value
        // Choices are recorded only while a single-choice page is shown.
        if (state.page !is SingleChoiceQuizPageUi) {
            return
        }

        selectedOptionId = optionId
        updateState(state.copy(selectedOptionId = optionId))
    }

    fun continueQuiz() {
        val state = uiState.value
        // A single-choice page needs a selection before the quiz moves on.
        if (state.page is SingleChoiceQuizPageUi && selectedOptionId == null) {
            return
        }
        val screen = currentScreen ?: return
        // Removes branch screens inserted by an earlier answer, so going back and answering again
        // does not stack branches. Example: with A, inserted B, then C and current at A, A links
        // straight to C and totalSteps drops by one.
        removeInsertedScreensAfterCurrent()

        // The option id ends with the button index after the last ':'
        val selectedButton = selectedOptionId
            ?.substringAfterLast(':')
            ?.toIntOrNull()
            ?.let { screen.screen.buttons?.getOrNull(it) }
        // An id ending in ":2" picks buttons[2], while a non-numeric tail or an index past the
        // list leaves no button, so no result event and no branch. The local copy lets the null
        // check cover its use inside the coroutine.
        val flowName = flowName
        if (selectedButton != null && flowName != null) {
            viewModelScope.launch {
                analytics.sendResult(
                    flowName = flowName,
                    signupSurveyType = screen.screen.signupSurveyType,
                    buttonTitle = selectedButton.title,
                )
            }
        }
        // An enabled, mappable next screen of the chosen button is spliced in right after the
        // current node, so screen.next below reaches it first.
        selectedButton
            ?.nextScreen
            ?.takeIf { it.isEnabled }
            ?.let { nextScreen ->
                nextScreen.toPageUi()?.let { pageUi ->
                    insertAfterCurrent(nextScreen, pageUi)
                }
            }
        val nextScreen = screen.next
        // No next node means the quiz is over: the final count is published, then finish is sent
        // before NavigateNext inside one coroutine, so that order holds.
        if (nextScreen == null) {
            updateState(
                uiState.value.copy(
                    totalSteps = totalSteps,
                )
            )
            viewModelScope.launch {
                flowName?.let { analytics.sendFinish(it) }
                postEvent(QuizEvent.NavigateNext)
            }
            return
        }

        currentScreen = nextScreen
        currentStep += 1
        showCurrentScreen()
    }

    fun previousPage(): Boolean {
        // Returns false on the first node so the caller can handle back navigation itself.
        val previous = currentScreen?.previous ?: return false
        currentScreen = previous
        currentStep -= 1
        showCurrentScreen()
        return true
    }

    private fun removeInsertedScreensAfterCurrent() {
        var cursor = currentScreen ?: return
        while (cursor.next?.isInserted == true) {
            val removedScreen = cursor.next ?: return
            cursor.next = removedScreen.next
            removedScreen.next?.previous = cursor
            removedScreen.previous = null
            removedScreen.next = null
            totalSteps -= 1
        }
    }

    private fun insertAfterCurrent(screen: JungleQuizScreen, pageUi: QuizPageUi) {
        val current = currentScreen ?: return
        val nextScreen = current.next
        val newScreen = FlowScreen(
            screen = screen,
            page = pageUi,
            isInserted = true,
            previous = current,
            next = nextScreen,
        )

        current.next = newScreen
        nextScreen?.previous = newScreen
        totalSteps += 1
    }

    private fun showCurrentScreen() {
        val screen = currentScreen ?: return
        // Builds a fresh state instead of copying, so the field and the state both lose the
        // selection.
        selectedOptionId = null
        updateState(
            QuizUiState(
                page = screen.page,
                currentStep = currentStep,
                totalSteps = totalSteps,
                selectedOptionId = null,
            )
        )
    }

    /**
     * Doubly linked node; isInserted marks nodes added from a button's nextScreen, the only ones
     * removeInsertedScreensAfterCurrent takes out.
     */
    private class FlowScreen(
        val screen: JungleQuizScreen,
        val page: QuizPageUi,
        val isInserted: Boolean,
        var previous: FlowScreen? = null,
        var next: FlowScreen? = null,
    )

}
