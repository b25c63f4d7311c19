/*
 * Holds the story blocks as a plain list that setStories replaces whole, redrawing every row
 * unless the new list equals the current one. Each row shows a title and an image, and the image
 * is faded for viewed blocks.
 */
package com.quavolio.next.ui.study_stories

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.databinding.ItemStoriesViewBinding
import com.quavolio.next.core.model.stories.StoriesBlock
import com.quavolio.next.core.utils.extension.downloadImage

/** Row of story blocks on the dashboard; a tap on a block opens it. */
class StoriesBlocksAdapter(
    private val listener: StoriesBlockClickListener
) : RecyclerView.Adapter<StoriesBlocksAdapter.ViewHolder>() {

    private var stories: List<StoriesBlock> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setStories(stories: List<StoriesBlock>) {
        // List equality compares elements with equals, so an equal list of new objects also skips
        // the redraw.
        if (this.stories == stories) return
        this.stories = stories
        notifyDataSetChanged()
    }

    override fun getItemCount() = stories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemStoriesViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(stories[position])

    inner class ViewHolder(
        private val binding: ItemStoriesViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(block: StoriesBlock) = with(binding) {
            // The row uses the same story layout as the full-screen dialog, whose loader and
            // arrows must stay hidden here.
            loader.isVisible = false
            previous.isVisible = false
            next.isVisible = false
            storiesButton.text = block.title
            storiesImage.downloadImage(block.imageUrl)
            storiesImage.alpha = if (block.isViewed) VIEWED_ALPHA else 1f
            // The row and its button report the same block, so a tap on either opens it.
            root.setOnClickListener { listener.onStoriesBlockClicked(block) }
            storiesButton.setOnClickListener { listener.onStoriesBlockClicked(block) }
        }
    }

    private companion object {
        const val VIEWED_ALPHA = 0.6f
    }
}
