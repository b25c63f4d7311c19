package com.quavolio.next.ui.grammar_training.common

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.ViewGrammarTrainingInputBinding
import com.quavolio.next.core.model.grammar_training.GrammarStatusDomain
import com.quavolio.next.core.ui.dialog.showAlertDialogWithOneButton
import com.quavolio.next.core.ui.view.grammar.GrammarTrainingInputView
import com.quavolio.next.domain.grammar_training.GetGrammarTrainingUseCase
import com.quavolio.next.domain.grammar_training.GetSentenceForTrainingUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.ui.city.CityAnalytics

/** Argument of the mechanic screens: the id of the sentence of the step (their @Named("MechanicSentenceId")). */
const val MECHANIC_SENTENCE_ID_KEY = "MechanicSentenceId"

/** The sentence id the mechanic screen was opened with; null when it has none. */
fun Fragment.mechanicSentenceId(): Long? =
    arguments?.takeIf { it.containsKey(MECHANIC_SENTENCE_ID_KEY) }?.getLong(MECHANIC_SENTENCE_ID_KEY)

/** Builds a mechanic view model from the app component's repositories and the screen's sentence id. */
inline fun <reified VM : ViewModel> Fragment.mechanicViewModelFactory(
    crossinline create: (GetSentenceForTrainingUseCase, GetGrammarTrainingUseCase, GetNextUserProfileFlowUseCase, CityAnalytics, Long?) -> VM
): ViewModelProvider.Factory = viewModelFactory {
    initializer {
        val app = ComponentManager.getInstance().appComponent
        val grammar = app.provideGrammarTrainingRepository()
        create(
            GetSentenceForTrainingUseCase(grammar),
            GetGrammarTrainingUseCase(grammar),
            GetNextUserProfileFlowUseCase(app.provideUserNextRepository()),
            CityAnalytics(app.provideCompoundAnalyticsTracker()),
            mechanicSentenceId()
        )
    }
}

/** The views of the sentence with its answer field. */
fun GrammarTrainingInputView.sentenceViews(): ViewGrammarTrainingInputBinding =
    ViewGrammarTrainingInputBinding.bind(getChildAt(0))

/**
 * The sentence around its gap: the right answer once answered, with a wrong answer shown beside it;
 * before that the gap shows [gap].
 */
fun ViewGrammarTrainingInputBinding.bindSentence(
    left: String?,
    right: String?,
    gap: String?,
    status: GrammarStatusDomain?,
    answer: String?,
    userAnswer: String?
) {
    textStart.text = left
    textEnd.text = right
    answerText.text = if (status == null) gap else answer
    answerWrong.text = userAnswer
    answerWrong.isVisible = status == GrammarStatusDomain.FAILURE
}

/** Shows the result of the answer; a tap on it hands the result on ([onContinue]). */
fun TextView.bindMechanicResult(status: GrammarStatusDomain?, answer: String?, onContinue: (GrammarStatusDomain) -> Unit) {
    text = when (status) {
        GrammarStatusDomain.SUCCESS -> context.getString(R.string.grammar_mechanic_success)
        GrammarStatusDomain.FAILURE -> context.getString(R.string.grammar_mechanic_failure, answer.orEmpty())
        else -> null
    }
    isVisible = status != null
    setOnClickListener { status?.let(onContinue) }
}

/** A sentence that cannot be loaded ends the training, as the finish screen's error does. */
fun Fragment.showMechanicError() {
    context?.let { ctx ->
        showAlertDialogWithOneButton(
            context = ctx,
            messageText = getString(R.string.next_neo_dictionary_unknown_error_message),
            positiveButtonText = getString(R.string.next_neo_grammar_welcome_ok),
            isCancelable = true,
            onPositivePressed = { activity?.finish() }
        )
    }
}
