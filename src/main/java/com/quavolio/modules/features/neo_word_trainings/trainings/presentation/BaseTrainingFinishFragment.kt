/*
 * Subclasses supply the view model, the header image and the state and event handlers, and
 * onViewCreated wires the shared layout to them. Button clicks go to the abstract onCloseTraining
 * and onRepeatTraining, which reach the activity through navigator.
 */
package com.quavolio.modules.features.neo_word_trainings.trainings.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentBrainstormTrainingFinishBinding
import com.quavolio.commonui.view.WordTrainingResultView
import com.quavolio.modules.core.EventObserver
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment

/**
 * Result screen of a word training: the trained words, a button to leave and, when the training
 * is repeatable, one to train again. The hosting activity is the [Navigator].
 */
abstract class BaseTrainingFinishFragment<S, A> : Fragment(R.layout.fragment_brainstorm_training_finish) {

    /** What the finish screen asks of the activity running the training. */
    interface Navigator {
        fun closeTraining()
        fun startTraining()
    }

    abstract val viewModel: BaseTrainingFinishViewModel<S, A>

    protected val binding: FragmentBrainstormTrainingFinishBinding
            by viewBindingFragment(FragmentBrainstormTrainingFinishBinding::bind)

    /**
     * Created with the fragment, not with the view, so it outlives view recreation and is set on
     * the new list in each onViewCreated.
     */
    protected val adapter = WordTrainingResultView.BaseAdapter()

    /**
     * Casts the hosting activity on each access. It throws ClassCastException if the activity does
     * not implement Navigator, and IllegalStateException when the fragment is not attached.
     */
    protected val navigator: Navigator
        get() = requireActivity() as Navigator

    /**
     * True when there are no arguments or the key is absent; putArgs sets the value for
     * subclasses' instances.
     */
    open val isRepeatable: Boolean
        get() = arguments?.getBoolean(IS_REPEATABLE_KEY, true) ?: true

    @DrawableRes
    abstract fun headerDrawableRes(): Int

    abstract fun handleState(state: S)

    abstract fun handleEvent(event: A)

    abstract fun onCloseTraining(view: View)

    abstract fun onRepeatTraining(view: View)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.resultView.serHeaderImageResource(headerDrawableRes())
        binding.resultView.list.adapter = adapter
        binding.exitButton.setOnClickListener(::onCloseTraining)
        binding.continueButton.setOnClickListener(::onRepeatTraining)
        // Both observers use viewLifecycleOwner, so they stop with the view and never call the
        // handlers after binding is gone.
        viewModel.uiState.observe(viewLifecycleOwner) { handleState(it) }
        viewModel.event.observe(viewLifecycleOwner, EventObserver { handleEvent(it) })
    }

    protected fun putArgs(isRepeatable: Boolean): Bundle = bundleOf(IS_REPEATABLE_KEY to isRepeatable)

    companion object {
        const val IS_REPEATABLE_KEY = "IS_REPEATABLE_KEY"
    }
}
