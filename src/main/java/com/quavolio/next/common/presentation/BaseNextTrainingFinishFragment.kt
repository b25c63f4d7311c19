package com.quavolio.next.common.presentation

import android.view.View
import androidx.core.view.isVisible
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentNextBaseWordTrainingFinishBinding
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.next.core.model.training.TrainingFinishItemType

/**
 * Result screen of a word training: a button to leave and, when the training is repeatable, one
 * to train it again. Sound stops when the screen is no longer seen.
 */
abstract class BaseNextTrainingFinishFragment<S, E> :
    BaseFragment<S, E>(R.layout.fragment_next_base_word_training_finish) {

    protected val binding: FragmentNextBaseWordTrainingFinishBinding
            by viewBindingFragment(FragmentNextBaseWordTrainingFinishBinding::bind)

    open val isRepeatable: Boolean
        get() = true

    abstract fun onCloseTraining(view: View)

    abstract fun onRepeatTraining(view: View)

    abstract fun onPlaySoundClicked(itemPosition: Int, item: TrainingFinishItemType.TrainingResultModel)

    abstract fun stopSound()

    override fun initView() {
        binding.exitButton.setOnClickListener(::onCloseTraining)
        binding.backButton.setOnClickListener(::onCloseTraining)
        binding.continueButton.setOnClickListener(::onRepeatTraining)
    }

    /** Shows the result (or hides it while there is none); "again" only for a repeatable training. */
    protected fun showContent(isHaveContent: Boolean) {
        binding.contentLayout.isVisible = isHaveContent
        binding.continueButton.isVisible = isHaveContent && isRepeatable
    }

    /** Marks the result line at [itemPosition] as playing its sound or not. */
    protected fun updateSoundView(itemPosition: Int, isPlaying: Boolean) {
        binding.finishTrainingView.getChildAt(itemPosition)?.isActivated = isPlaying
    }

    override fun onStop() {
        super.onStop()
        stopSound()
    }
}
