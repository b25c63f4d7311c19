/*
 * Hosts the grammar-training navigation and turns the view model's events into moves between its
 * screens. The view model is scoped to this activity, so it outlives the fragments it replaces.
 * Its event flow is collected only while the activity is started. Each OpenMechanic event picks
 * the destination for the step's mechanic and passes the step's sentence id as the argument the
 * mechanic screens read; OpenFinish opens the finish screen.
 */
package com.quavolio.next.ui.grammar_training

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.quavolio.android.R
import com.quavolio.android.databinding.ActivityGrammarTrainingBinding
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.findRootView
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingActivityWithCallbacks
import com.quavolio.next.common.presentation.BaseActivity
import com.quavolio.next.core.model.grammar_training.GrammarMechanicsDomain
import com.quavolio.next.ui.grammar_training.GrammarTrainingViewModel.UiEvent
import com.quavolio.next.ui.grammar_training.common.MECHANIC_SENTENCE_ID_KEY
import kotlinx.coroutines.launch

/**
 * Grammar training: the topics, the dialog that starts the training of the chosen one, a mechanic
 * screen per step of the training and the finish screen (graph res/xml/grammar_training_graph.xml).
 */
class GrammarTrainingActivity : BaseActivity(R.layout.activity_grammar_training) {

    private val viewModel: GrammarTrainingViewModel by viewModels { GrammarTrainingViewModel.Factory }

    private val binding by viewBindingActivityWithCallbacks(emptyVbCallback()) {
        ActivityGrammarTrainingBinding.bind(findRootView(it))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection stops on onStop and starts again on each onStart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvent.collect(::handleEvent)
            }
        }
    }

    private fun handleEvent(event: UiEvent) {
        val navController = binding.navHostContainer.findNavController()
        // Each step takes the place of the one before it, above the topics.
        val options = navOptions { popUpTo(R.id.grammarTrainingTopicsFragment) }
        when (event) {
            is UiEvent.OpenMechanic -> navController.navigate(
                when (event.step.mechanic) {
                    GrammarMechanicsDomain.CHOOSE -> R.id.mechanicChooseFragment
                    GrammarMechanicsDomain.ENTER -> R.id.mechanicEnterFragment
                    GrammarMechanicsDomain.MAKE -> R.id.mechanicMakeFragment
                },
                bundleOf(MECHANIC_SENTENCE_ID_KEY to event.step.sentenceId),
                options
            )
            // The finish screen also replaces the last step, so Back from it lands on the topics.
            // For example, after CHOOSE then ENTER the stack is topics, finish.
            UiEvent.OpenFinish -> navController.navigate(R.id.grammarFinishFragment, null, options)
        }
    }
}
