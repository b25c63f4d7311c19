/*
 * Shows reviews in a paging carousel whose adapter reads the view's own reviews list, with a tab
 * strip kept in step with the pages as the indicator. setReviews swaps that list, tells the
 * adapter to rebind, and shows the content group only when there is at least one review.
 */
package com.quavolio.modules.features.premium_with_trial.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.quavolio.android.clean.models.ReviewModel
import com.quavolio.android.databinding.ItemReviewBinding
import com.quavolio.android.databinding.ViewCarouselReviewsBinding

/**
 * Carousel of user reviews with a dot indicator; hidden content until reviews arrive.
 */
class PremiumReviewsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCarouselReviewsBinding =
        ViewCarouselReviewsBinding.inflate(LayoutInflater.from(context), this, true)

    private var reviews: List<ReviewModel> = emptyList()

    init {
        // Set before attach below, since TabLayoutMediator throws when the pager has no adapter.
        binding.viewPagerReviews.adapter = ReviewsAdapter()
        // The empty configure block leaves each tab blank, one per page; the mediator follows
        // adapter changes, so the tab count tracks the review count.
        TabLayoutMediator(binding.slideIndicator, binding.viewPagerReviews) { _, _ -> }.attach()
        binding.groupContent.isVisible = false
    }

    fun setReviews(reviews: List<ReviewModel>) {
        this.reviews = reviews
        binding.viewPagerReviews.adapter?.notifyDataSetChanged()
        // An empty list hides the carousel and indicator together, as at start.
        binding.groupContent.isVisible = reviews.isNotEmpty()
    }

    private inner class ReviewsAdapter : RecyclerView.Adapter<ReviewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReviewHolder(
            ItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount() = reviews.size

        override fun onBindViewHolder(holder: ReviewHolder, position: Int) = holder.bind(reviews[position])
    }

    private class ReviewHolder(private val binding: ItemReviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(review: ReviewModel) {
            binding.reviewAuthorTxt.text = review.author
            binding.reviewMessageTxt.text = review.message
            // RatingBar takes a float, so the rating is converted.
            binding.reviewRatingBar.rating = review.rating.toFloat()
        }
    }
}
