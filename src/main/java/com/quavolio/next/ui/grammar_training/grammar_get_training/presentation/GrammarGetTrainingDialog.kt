/*
 * Each load shows the loader and, in a coroutine of the view's lifecycle, picks the topic by mode
 * and starts the training through the use case. It then dismisses when the activity's view model
 * accepts the training, or shows the error. Mode and tense are read lazily from the arguments,
 * once. The binding exists only between onCreateView and onDestroyView, and the show methods skip
 * their work outside that span.
 */
package com.quavolio.next.ui.grammar_training.grammar_get_training.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.DialogGrammarGetTrainingBinding
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.errors.NotFoundException
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain
import com.quavolio.next.core.model.grammar_training.TopicModelDomain
import com.quavolio.next.core.utils.bindError
import com.quavolio.next.data.repository.grammar_training.GrammarTrainingRepository
import com.quavolio.next.domain.grammar_training.GetGrammarTrainingUseCase
import com.quavolio.next.domain.grammar_training.LoadGrammarTrainingUseCase
import com.quavolio.next.ui.grammar_training.GrammarTrainingViewModel
import kotlinx.coroutines.launch

/**
 * Starts a grammar training on the server while showing a loader: the topic GRAMMAR_TENSE after the
 * topics screen, or the topic of the last training again after the finish screen. The started
 * training is kept by the repository for the mechanic screens and handed to the activity's training,
 * which walks its steps. A failure (or a training without steps) shows the error view; a tap on it
 * tries again.
 */
class GrammarGetTrainingDialog : DialogFragment() {

    private var binding: DialogGrammarGetTrainingBinding? = null

    /**
     * Taken from the app component on first use, so ComponentManager must already hold it when the
     * first load starts.
     */
    private val repository: GrammarTrainingRepository by lazy {
        ComponentManager.getInstance().appComponent.provideGrammarTrainingRepository()
    }

    /**
     * Scoped to the activity rather than the dialog, so the accepted training outlives the
     * dismiss.
     */
    private val trainingViewModel: GrammarTrainingViewModel by activityViewModels { GrammarTrainingViewModel.Factory }

    /**
     * A missing or wrong-typed argument falls back to AFTER_TOPICS_SCREEN.
     */
    private val mode: GetTrainingDialogMode by lazy {
        (arguments?.getSerializable(MODE_KEY) as? GetTrainingDialogMode) ?: GetTrainingDialogMode.AFTER_TOPICS_SCREEN
    }

    /**
     * Null when the argument is absent; startTraining then returns a NotFoundException without
     * calling the server.
     */
    @Suppress("DEPRECATION")
    private val tense: TopicModelDomain? by lazy { arguments?.getParcelable(TENSE_KEY) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogGrammarGetTrainingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.setNavigationOnClickListener { dismiss() }
        // A retry runs the whole load again, including the last-training lookup in finish mode.
        binding?.errorView?.setOnClickListener { loadTraining() }
        loadTraining()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun loadTraining() {
        showLoading()
        // The scope belongs to the view's lifecycle, so this coroutine is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A successful start still shows a NotFoundException when the view model's
            // startTraining returns false.
            when (val result = startTraining()) {
                is Result.Success ->
                    if (trainingViewModel.startTraining(result.data)) dismiss() else showError(NotFoundException())
                is Result.Error -> showError(result.exception)
            }
        }
    }

    /**
     * Example: in AFTER_FINISH_SCREEN mode the last training is fetched and its tense reused; if
     * that fetch fails, its error is returned unchanged. A null topic from either branch ends in
     * Result.Error(NotFoundException) before LoadGrammarTrainingUseCase is called.
     */
    private suspend fun startTraining(): Result<GrammarTrainingDomain> {
        val topic = when (mode) {
            GetTrainingDialogMode.AFTER_TOPICS_SCREEN -> tense
            GetTrainingDialogMode.AFTER_FINISH_SCREEN ->
                when (val last = GetGrammarTrainingUseCase(repository)()) {
                    is Result.Success -> last.data.tense
                    is Result.Error -> return last
                }
        } ?: return Result.Error(NotFoundException())
        return LoadGrammarTrainingUseCase(repository)(topic)
    }

    private fun showLoading() {
        val binding = binding ?: return
        binding.loaderLayout.isVisible = true
        binding.errorView.isVisible = false
    }

    private fun showError(error: Throwable) {
        val binding = binding ?: return
        binding.loaderLayout.isVisible = false
        binding.errorView.bindError(error)
        binding.errorView.isVisible = true
    }

    companion object {
        private const val MODE_KEY = "GET_TRAINING_DIALOG_MODE_KEY"
        private const val TENSE_KEY = "GRAMMAR_TENSE"

        enum class GetTrainingDialogMode { AFTER_TOPICS_SCREEN, AFTER_FINISH_SCREEN }
    }
}
