/*
 * Runs a quiz flow whose name arrives as an intent extra. The activity injects its view-model
 * factory, quits at once when no flow name is given, and otherwise renders a Compose screen. A
 * QuizViewModel loads the flow and exposes UI state. The current page in that state picks a
 * single-choice or an image screen inside a one-entry NavDisplay, and the step counts feed the
 * scaffold. When the view model emits NavigateNext, the activity returns RESULT_OK and finishes,
 * with window transitions turned off on entry and exit.
 */
package com.quavolio.modules.features.quiz

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import com.quavolio.modules.core.di.viewmodel.ViewModelFactory
import com.quavolio.modules.features.quiz.components.QuizContentContainer
import com.quavolio.modules.features.quiz.components.QuizScaffold
import com.quavolio.modules.features.quiz.di.QuizComponent
import com.quavolio.modules.features.quiz.model.ImageQuizPageUi
import com.quavolio.modules.features.quiz.model.SingleChoiceQuizPageUi
import com.quavolio.modules.features.quiz.navigation.QuizRoute
import com.quavolio.modules.features.quiz.presentation.ImageQuizScreen
import com.quavolio.modules.features.quiz.presentation.QuizEvent
import com.quavolio.modules.features.quiz.presentation.QuizViewModel
import com.quavolio.modules.features.quiz.presentation.SingleChoiceQuestionScreen
import com.quavolio.modules.features.user_profile.presentation.view.activity.ui.theme.QuavolioTheme
import javax.inject.Inject

class QuizActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before the viewModel call at the setContent step reads the
        // lateinit factory, which would otherwise throw.
        QuizComponent.create().inject(this)
        super.onCreate(savedInstanceState)
        disableActivityTransition()
        val flowName = intent.getStringExtra(EXTRA_FLOW_NAME)
        // A missing or blank extra, such as "" or "  ", still finishes with RESULT_OK, so a caller
        // sees the same result as for a completed quiz.
        if (flowName.isNullOrBlank()) {
            finishQuiz()
            return
        }
        // Back presses are swallowed while the quiz is shown.
        onBackPressedDispatcher.addCallback(this) { }
        enableEdgeToEdge()

        setContent {
            QuavolioTheme {
                val backStack = rememberNavBackStack(QuizRoute.Start)
                val viewModel: QuizViewModel = viewModel(factory = viewModelFactory)
                val uiState = viewModel.uiState.collectAsStateWithLifecycle()

                // Keyed on the view model, this effect calls loadFlow once and then suspends in
                // collect for the composition's lifetime. After activity recreation the
                // composition restarts, so loadFlow runs again on the retained view model.
                LaunchedEffect(viewModel) {
                    viewModel.loadFlow(flowName)
                    viewModel.uiEvent.collect { event ->
                        when (event) {
                            QuizEvent.NavigateNext -> finishQuiz()
                        }
                    }
                }

                QuizScaffold(
                    currentStep = uiState.value.currentStep,
                    totalSteps = uiState.value.totalSteps
                ) { innerPadding ->
                    QuizContentContainer(modifier = Modifier.padding(innerPadding)) {
                        // Only QuizRoute.Start is registered and the back stack never grows. Every
                        // page change happens inside this single entry by re-reading uiState, not
                        // by pushing routes.
                        val entryProvider = entryProvider<NavKey> {
                            entry<QuizRoute.Start> {
                                when (val page = uiState.value.page) {
                                    is SingleChoiceQuizPageUi -> SingleChoiceQuestionScreen(
                                        question = page,
                                        selectedOptionId = uiState.value.selectedOptionId,
                                        onOptionSelected = viewModel::selectOption,
                                        onContinue = viewModel::continueQuiz
                                    )

                                    is ImageQuizPageUi -> ImageQuizScreen(
                                        page = page,
                                        onContinue = viewModel::continueQuiz
                                    )

                                    // The page is null until the flow loads, and then nothing is
                                    // drawn.
                                    null -> Unit
                                }
                            }
                        }

                        // The empty onBack matches the swallowed system back press. The decorators
                        // give the entry its own saveable state and ViewModelStore.
                        NavDisplay(
                            backStack = backStack,
                            modifier = Modifier.fillMaxSize(),
                            onBack = { },
                            entryDecorators = listOf(
                                rememberSaveableStateHolderNavEntryDecorator(),
                                rememberViewModelStoreNavEntryDecorator()
                            ),
                            entryProvider = entryProvider
                        )
                    }
                }
            }
        }
    }

    private fun finishQuiz() {
        setResult(Activity.RESULT_OK)
        finish()
        // This is called after finish so the closing animation is also suppressed.
        disableActivityTransition()
    }

    private fun disableActivityTransition() {
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    companion object {
        private const val EXTRA_FLOW_NAME = "extra_flow_name"

        /**
         * Callers build the intent here, which keeps the extra's key private to this class.
         */
        fun createIntent(context: Context, flowName: String): Intent =
            Intent(context, QuizActivity::class.java).apply {
                putExtra(EXTRA_FLOW_NAME, flowName)
            }
    }
}
