/*
 * A ConstraintLayout that inflates its own content when it is built. It is then filled by two
 * calls: setParams for the animation, text and arrow, and one of the two button calls. setParams
 * shows at most one arrow and hides the rest.
 */
package com.quavolio.modules.features.leo_guide.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quavolio.android.databinding.ViewLeoGuideTalkBinding

/**
 * Talking Leo of the guide: animation, speech text, an arrow towards the highlighted element and
 * an optional continue button.
 */
class LeoGuideTalkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** Which arrow points from the speech to the highlighted element; NONE shows no arrow. */
    enum class ArrowDirection {
        /**
         * Matches none of the checks in setParams, so all five arrows are hidden.
         */
        NONE,
        CENTER_TO_BOTTOM_LEFT,
        CENTER_TO_UP_LEFT,
        LEFT_TO_BOTTOM_RIGHT,
        RIGHT_TO_BOTTOM_RIGHT,
        RIGHT_TO_UP_LEFT
    }

    /**
     * Inflated with attachToRoot true, so the talk layout becomes this view's child during
     * construction.
     */
    private val binding: ViewLeoGuideTalkBinding =
        ViewLeoGuideTalkBinding.inflate(LayoutInflater.from(context), this, true)

    fun setParams(@RawRes leoAnimRes: Int, @StringRes leoTextRes: Int, arrowDirection: ArrowDirection) =
        with(binding) {
            // Loads the given raw animation and starts it at once; a later setParams call loads
            // and plays the new one.
            animationLeoGude.setAnimation(leoAnimRes)
            animationLeoGude.playAnimation()
            textStageTitle.setText(leoTextRes)
            // Every arrow is set on each call, so switching direction hides the old arrow. For
            // example, CENTER_TO_UP_LEFT leaves only imageArrowCenterToUpLeft visible.
            imageArrowCenterToBottomLeft.isVisible = arrowDirection == ArrowDirection.CENTER_TO_BOTTOM_LEFT
            imageArrowCenterToUpLeft.isVisible = arrowDirection == ArrowDirection.CENTER_TO_UP_LEFT
            imageArrowLeftToBottomRight.isVisible = arrowDirection == ArrowDirection.LEFT_TO_BOTTOM_RIGHT
            imageArrowRightToBottomRight.isVisible = arrowDirection == ArrowDirection.RIGHT_TO_BOTTOM_RIGHT
            imageArrowRightToUpLeft.isVisible = arrowDirection == ArrowDirection.RIGHT_TO_UP_LEFT
        }

    fun setContinueButtonGone() {
        // isVisible false sets View.GONE, so the button also gives up its space in the layout.
        binding.buttonNextStage.isVisible = false
    }

    fun setContinueButtonVisibleAndSettings(@StringRes buttonTextRes: Int, onClick: () -> Unit) =
        with(binding.buttonNextStage) {
            isVisible = true
            setText(buttonTextRes)
            // Replaces any earlier listener, so only the latest onClick runs.
            setOnClickListener { onClick() }
        }
}
