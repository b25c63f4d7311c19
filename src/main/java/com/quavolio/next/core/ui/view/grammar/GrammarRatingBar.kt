/*
 * Three star views from the inflated layout, lit or dimmed by setRating. No rating value is
 * stored, so the stars themselves are the only state.
 */
package com.quavolio.next.core.ui.view.grammar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.android.databinding.ViewGrammarRatingBarBinding

/**
 * Three-star result of a grammar training.
 */
class GrammarRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewGrammarRatingBarBinding =
        ViewGrammarRatingBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The first [rating] stars are lit (activated), the rest dimmed; values outside 0..3 are
     * clamped.
     */
    fun setRating(rating: Int) {
        // Rating 2 lights indexes 0 and 1 and dims index 2 to 0.3 alpha. Rating 5 lights all
        // three, and 0 or a negative value lights none.
        listOf(binding.rating1, binding.rating2, binding.rating3).forEachIndexed { index, star ->
            val isLit = index < rating
            star.isActivated = isLit
            star.alpha = if (isLit) 1f else UNRATED_ALPHA
        }
    }

    private companion object {
        const val UNRATED_ALPHA = 0.3f
    }
}
